/*
 * Implements the order API by sending every request through the shared api service from
 * ServiceLocator. Each method enqueues its call and wraps the caller's ApiCallback in an
 * ApiCallbackAdapter, so results arrive later instead of being returned. The model holds no state
 * of its own, and arguments pass through unchanged. The presenter rewrites any sentinel values
 * before they get here.
 */
package app.order.confirm;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class OrderModel extends BaseModel<OrderConfirmPresenter, OrderConfirmContract.OrderApi> {

    public OrderModel(OrderConfirmPresenter iHxPresenter) {
        super(iHxPresenter);
    }

    @Override
    public OrderConfirmContract.OrderApi getContract() {
        // A new anonymous OrderApi is built on each getContract() call. This is fine because the
        // instance keeps no fields, and every method reaches the service through the singleton
        // lookup at call time.
        return new OrderConfirmContract.OrderApi() {
            // The endpoint depends on param. With null or "" it calls statisticEvent(eventType). With
            // a value such as "x" it calls statistic(eventType, "x").
            @Override
            public void trackEvent(String eventType, String param, ApiCallback<String> callback) {
                // 没有参数时走不带参数的接口
                if (param == null || param.isEmpty())
                    ServiceLocator.getInstance().getApiService().statisticEvent(eventType).enqueue(new ApiCallbackAdapter<String>(callback));
                else
                    ServiceLocator.getInstance().getApiService().statistic(eventType,param).enqueue(new ApiCallbackAdapter<String>(callback));
            }

            @Override
            public void fetchCardMoney(ApiCallback<CardMoneyAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getCardMoney().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchAddress(ApiCallback<AddressAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getDefaultAddress().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void submitOrder(int productType, int orderId, Long checkInCode, int overdueResult, String orderArea, boolean useBagRemark, String useBagMind, Integer mindPrice, Integer rangePrice, ApiCallback<Integer> callback) {
                // The nine arguments are forwarded in declared order. checkInCode may already be
                // null here when the presenter mapped -1 to null.
                ServiceLocator.getInstance().getApiService().saveGoodsOrder(productType,orderId,checkInCode,overdueResult,orderArea,useBagRemark,useBagMind,mindPrice,rangePrice).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchGoodsList(int productType, Long orderId, int userOrderId, ApiCallback<List<ListAppDto>> callback) {
                // orderId can be null when the presenter dropped a value of -1 or lower.
                ServiceLocator.getInstance().getApiService().getGoodsOrderCoupons(productType,orderId, userOrderId).enqueue(new ApiCallbackAdapter<>(callback));
            }

        };
    }
}
