package app.club.coupon.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * 代金券活动列表
 */
public interface CouponActiveListContract {

    /**
     * 加载分页数据
     */
    interface ActiveListDataSource{
        /**
         * 请求分页列表
         */
        void requestActivities(int typeId, int page, int pageSize, ApiCallback<Paginable<V1ActivityAppDto>> callback);
    }

    /**
     * 页面绑定
     */
    interface ActiveListView{
        /**
         * 数据加载完成
         */
        void onDataLoaded(List<V1ActivityAppDto> dataList);

        /**
         * 没有更多数据
         */
        void finished();
    }

    /**
     * 页面事件监听
     */
    interface PageLoadListener{
        /**
         * 请求一页数据
         */
        void loadPage(boolean isRefresh, int typeId);
    }
}
