/*
 * Forwards refund submissions and order-item lookups to the service API, enqueuing each call and
 * relaying its outcome to the caller's callback through an adapter.
 */
package refund;

import com.xx.common.bean.AllOrderDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class RefundModel extends BaseModel<RefundPresenter, RefundContract.RefundApi> {
    public RefundModel(RefundPresenter parentPresenter) {super(parentPresenter);}
    @Override
    public RefundContract.RefundApi getContract() {
        return new RefundContract.RefundApi() {
            @Override
            public void requestRefund(int orderId, String refundReason, String refundDes, ApiCallback<String> callback) {
                // The reason and description go to the API exactly as received, and the String
                // response is handed on as the callback's result.
                ServiceLocator.getInstance().getApiService().applyRefund(orderId, refundReason, refundDes)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestItem(int orderId, ApiCallback<AllOrderDto> callback) {
                // The item arrives already typed as an AllOrderDto, so no conversion happens here.
                ServiceLocator.getInstance().getApiService().getOrderListItem(orderId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
