/*
 * Splits the goods record screen into roles: GoodsPresenter implements GoodsView for the fragment
 * to call, GoodsListFragment implements GoodsListView for callbacks, and GoodsModel implements
 * GoodsDataSource for paged fetches.
 */
package points.goods;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface GoodsContract {
    /**
     * Presenter提供给Fragment调用的操作
     */
    interface GoodsView {
        //加载数据
        void loadData(boolean isRefresh);

    }

    /**
     * Fragment提供给Presenter调用的界面回调
     */
    interface GoodsListView {
        //展示列表
        void showItems(List<PointsGoodsUserAppDto> items, boolean isRefresh);

        //加载完成
        void finished();
    }

    /**
     * 数据源
     */
    interface GoodsDataSource {
        //分页获取类型为GOODS的记录
        void fetchGoods(int pageIndex, int pageSize, ApiCallback<Paginable<PointsGoodsUserAppDto>> apiCallback);

    }
}
