/*
 * Builds the payment Model. Each method takes the shared API from the ServiceLocator singleton,
 * enqueues one call and wraps the caller's ApiCallback in an ApiCallbackAdapter that forwards the
 * result. getContract returns a new stateless anonymous instance on every call, so callers can
 * create one for each request.
 */
package app.payment;

import com.xx.common.entity.AlipayPayAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.WeiXinPayAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;
import app.payment.PaymentContract.Model;

public class PaymentModelImpl extends BaseModel<PaymentPresenterImpl, Model> {

    public PaymentModelImpl(PaymentPresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public Model getContract() {
        return new Model() {
            @Override
            public void requestCardMoney(ApiCallback<CardMoneyAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getCardMoney()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestWeixinPay(Integer orderId, ApiCallback<WeiXinPayAppDto> callback) {
                // The three pay requests differ only in the fixed channel code sent with the order
                // id: WEIXIN here, and VIP_CARD and ZHIFUBAO below. These literals go to the
                // server unchanged, so they must match the codes it accepts for each method.
                ServiceLocator.getInstance().getApiService().getWeiXinPayOrder(orderId, "WEIXIN")
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestVipCardPay(Integer orderId, String gateWayCode, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().getTPasswordPayOrder(orderId, "VIP_CARD", gateWayCode)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestAlipayPay(Integer orderId, ApiCallback<AlipayPayAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getAliPayOrder(orderId, "ZHIFUBAO")
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void queryPayStatus(String orderNum, ApiCallback<String> callback) {
                // Status is looked up by the order number string, not by the integer order id used
                // to pay.
                ServiceLocator.getInstance().getApiService().payConfirm(orderNum)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
