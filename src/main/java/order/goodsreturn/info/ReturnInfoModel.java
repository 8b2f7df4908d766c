/*
 * Implements the return-info API by building each request on the shared API service and queuing it
 * asynchronously. The caller's ApiCallback is wrapped in an ApiCallbackAdapter so the queued call
 * reports back through it. The presenter is handed to the base class, and the model keeps no
 * request state of its own.
 */
package order.goodsreturn.info;

import com.xx.common.entity.OrderReturnInfoAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class ReturnInfoModel extends BaseModel<ReturnInfoPresenter, ReturnInfoContract.ReturnInfoApi> {
    
    public ReturnInfoModel(ReturnInfoPresenter target) {
        super(target);
    }

    @Override
    public ReturnInfoContract.ReturnInfoApi getContract() {
        // A new anonymous implementation is built on every call; it holds no fields, so callers
        // may request it each time without caching it.
        return new ReturnInfoContract.ReturnInfoApi() {
            @Override
            public void fetchReturnInfo(int orderId, ApiCallback<OrderReturnInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getOrderReturnInfo(orderId).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void postReturn(int orderId, String reason, String jsonImages, ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().applyReturn(orderId, reason, jsonImages).enqueue(new ApiCallbackAdapter<>(apiCallback));
            }
        };
    }
}
