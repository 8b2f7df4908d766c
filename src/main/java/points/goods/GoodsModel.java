/*
 * Performs the goods screen's fetch by passing the ApiCallback, wrapped in ApiCallbackAdapter, to
 * the shared API's records call; each getContract call returns a new, stateless data source.
 */
package points.goods;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

/**
 * 商品记录的数据层
 */
public class GoodsModel extends BaseModel<GoodsPresenter, GoodsContract.GoodsDataSource> {

    public GoodsModel(GoodsPresenter presenter) {
        super(presenter);
    }

    @Override
    public GoodsContract.GoodsDataSource getContract() {
        //构建数据源对象并返回
        return new GoodsContract.GoodsDataSource() {

            @Override
            public void fetchGoods(int pageIndex, int pageSize, ApiCallback<Paginable<PointsGoodsUserAppDto>> apiCallback) {
                // The "GOODS" type separates these records from coupons on the shared endpoint,
                // and page numbers start at 1 as the presenter sends them.
                ServiceLocator.getInstance().getApiService()
                        .getPointsExchangeList("GOODS", pageIndex, pageSize)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

        };
    }
}
