/*
 * Splits the coupon record screen into three roles. The presenter implements CouponView and the
 * fragment calls it. The fragment implements CouponListView and the presenter calls back through
 * it. The model implements CouponDataSource and the presenter uses it.
 */
package points.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface CouponContract {
    /**
     * Presenter提供给Fragment调用的操作
     */
    interface CouponView {
        void trackEvent(String event, String location);
        //加载数据
        void loadData(boolean isRefresh);

    }

    /**
     * Fragment提供给Presenter调用的界面回调
     */
    interface CouponListView {
        //展示列表
        void showItems(List<PointsGoodsUserAppDto> items, boolean isRefresh);

        //加载完成
        void finished();
    }

    /**
     * 数据源
     */
    interface CouponDataSource {
        //分页获取类型为COUPON的记录
        void fetchCoupons(int pageIndex, int pageSize, ApiCallback<Paginable<PointsGoodsUserAppDto>> apiCallback);
        void trackEvent(String event, String location, ApiCallback<String> apiCallback);

    }
}
