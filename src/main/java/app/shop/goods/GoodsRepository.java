/*
 * Builds the GoodsApi that the presenter calls. Each method maps onto one call of the shared
 * service API and queues it asynchronously. ApiCallbackAdapter wraps the caller's ApiCallback so
 * results arrive as onSuccess or onError. Each getContract call returns a new implementation that
 * holds no state, and the presenter calls getContract for every request.
 */
package app.shop.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class GoodsRepository extends BaseModel<GoodsPresenter, GoodsContract.GoodsApi> {
    public GoodsRepository(GoodsPresenter presenter) {
        super(presenter);
    }

    @Override
    public GoodsContract.GoodsApi getContract() {
        return new GoodsContract.GoodsApi() {
            @Override
            public void requestGoods(int page, int pageSize, long firstId, long secondId, ApiCallback<Paginable<GoodsAppDto>> callback) {
                // Only the paging values and the two ids vary; the third argument is always null
                // and the last is always an empty string.
                ServiceLocator.getInstance().getApiService()
                    .getGoodsList(page, pageSize, null, firstId, secondId, "")
                    .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestGoodsInfo(int id, ApiCallback<GoodsInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService()
                    .getGoodsInfo(id)
                    .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void addToCart(int goodsId, Long skuId, int count, ApiCallback<Integer> callback) {
                // skuId may be null for goods added without a SKU. The service takes the SKU id
                // first and the goods id second, the reverse of this method's parameter order.
                ServiceLocator.getInstance().getApiService()
                    .saveGoodsCar(skuId, goodsId, count)
                    .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
