/*
 * Turns each ActiveOrderApi request into a call on the shared API service from ServiceLocator.
 * Every method builds the call from its arguments, enqueues it, and wraps the presenter's
 * ApiCallback in an ApiCallbackAdapter, which passes the response on as onSuccess or onError. The
 * presenter given to the constructor goes to BaseModel, and getContract returns a new anonymous
 * implementation on every call, holding no state of its own.
 */
package app.activeorder.ui;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class ActiveOrderModel extends BaseModel<ActiveOrderPresenter, ActiveOrderContract.ActiveOrderApi> {

    public ActiveOrderModel(ActiveOrderPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveOrderContract.ActiveOrderApi getContract() {
        return new ActiveOrderContract.ActiveOrderApi() {
            @Override
            public void sendTrackEvent(String type, String extra, ApiCallback<String> callback) {
                // Without extra data the single-argument endpoint is used.
                if (extra == null || extra.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statisticEvent(type)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statistic(type, extra)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchCardMoney(ApiCallback<CardMoneyAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getCardMoney().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void saveOrder(int activityId, String userInfo, String money, boolean requirement, String operatorType, Integer operatorId, Integer couponId, Integer couponSendId,
                                  int input, ApiCallback<Integer> callback) {
                // Arguments are passed on in the order given, and the callback receives the
                // Integer the service returns.
                ServiceLocator.getInstance().getApiService().saveActivityCourseOrder(activityId, userInfo, money, requirement,
                        operatorType, operatorId, couponId, couponSendId, input).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchOrderList(int orderListType, Integer orderStatus, int eventId, ApiCallback<List<ListAppDto>> callback) {
                // orderStatus is boxed and passed on unchanged, so a null reaches the service as
                // null.
                ServiceLocator.getInstance().getApiService().getActivityCourseOrderCoupons(orderListType, orderStatus, eventId).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
