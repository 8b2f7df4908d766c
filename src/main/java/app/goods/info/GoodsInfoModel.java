/*
 * Implements GoodsInfoModelApi by forwarding each call to the shared API from ServiceLocator and
 * enqueuing the request that comes back. The caller's callback is wrapped in ApiCallbackAdapter,
 * so results arrive through ApiCallback onSuccess or onError. Apart from the presenter handed to
 * BaseModel it keeps no state, and every method builds and sends a fresh request.
 */
package app.goods.info;

import com.xx.common.entity.GoodsInfoAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class GoodsInfoModel extends BaseModel<GoodsInfoPresenter,GoodsInfoContract.GoodsInfoModelApi> {


    public GoodsInfoModel(GoodsInfoPresenter p) {
        super(p);
    }

    @Override
    public GoodsInfoContract.GoodsInfoModelApi getContract() {
        return new GoodsInfoContract.GoodsInfoModelApi() {

            @Override
            public void reportEvent(String event, String params, ApiCallback<String> callback) {
                if (params==null || params.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statisticEvent(event).enqueue(new ApiCallbackAdapter<>(callback));
                }else{
                    ServiceLocator.getInstance().getApiService().statistic(event,params).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchGoods(int id, ApiCallback<GoodsInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getGoodsInfo(id).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void changeFavorite(String id, ApiCallback<String> callback) {
                // No desired state is sent, only the fixed type "GOODS" and the id, so the
                // presenter infers the new state by inverting the one it had before the call.
                ServiceLocator.getInstance().getApiService().favoriteSave("GOODS",id).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchCartCount(ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApiService().getGoodsCarCount().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void reportExposure(String params, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().statisticPage(params).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void updateCartQuantity(Long id, int goodsId, int quantity, ApiCallback<Integer> callback) {
                // id may be null, from the presenter's -1 mapping, and is forwarded as is with
                // goodsId and quantity; the presenter treats a null Integer result as 0.
                ServiceLocator.getInstance().getApiService().saveGoodsCar(id,goodsId,quantity).enqueue(new ApiCallbackAdapter<>(callback));
            }

        };
    }
}
