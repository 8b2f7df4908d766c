/*
 * Supplies the goods model. Each request fetches the shared API service from ServiceLocator and
 * enqueues the call, so the result reaches the given ApiCallback later through ApiCallbackAdapter
 * rather than on return. getContract builds a new stateless implementation on every call, so callers
 * can fetch it per request. The presenter is handed to BaseModel.
 */
package app.integral.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class GoodsModelHolder extends BaseModel<GoodsListPresenter, GoodsListContract.GoodsModel> {
    public GoodsModelHolder(GoodsListPresenter presenter) {
        super(presenter);
    }

    @Override
    public GoodsListContract.GoodsModel getContract() {
        return new GoodsListContract.GoodsModel() {
            @Override
            public void requestGoodsPage(int pageNumber, int pageSize, ApiCallback<Paginable<GoodsAppDto>> callback) {
                ServiceLocator.getInstance().getApiService()
                        .getRandomGoods(pageNumber, pageSize)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestGoodsInfo(int id, ApiCallback<GoodsInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService()
                        .getGoodsInfo(id)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestExchange(int id, Long shopId, int quantity, ApiCallback<Integer> callback) {
                // The argument order differs from this method's: the API call takes shopId first,
                // then id. shopId may be null, which the presenter uses for no shop.
                ServiceLocator.getInstance().getApiService()
                        .saveGoodsCar(shopId, id, quantity)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
