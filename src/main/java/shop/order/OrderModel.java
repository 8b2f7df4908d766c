/*
 * Implements the order screen's network requests. Every method fetches the shared API from
 * ServiceLocator at call time, queues one request and passes the result to the caller's callback
 * through ApiCallbackAdapter. The object built by getContract holds no state, so calling getContract
 * for every request, as OrderPresenter does, only creates a new wrapper.
 */
package shop.order;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class OrderModel extends BaseModel<OrderPresenter, OrderContract.OrderApi> {

    public OrderModel(OrderPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderContract.OrderApi getContract() {
        return new OrderContract.OrderApi() {

            @Override
            public void fetchCardMoney(ApiCallback<CardMoneyAppDto> urlCallback) {
                ServiceLocator.getInstance().getApiService().getCardMoney().enqueue(new ApiCallbackAdapter<>(urlCallback));
            }

            @Override
            public void fetchAddress(ApiCallback<AddressAppDto> urlCallback) {
                ServiceLocator.getInstance().getApiService().getDefaultAddress().enqueue(new ApiCallbackAdapter<>(urlCallback));
            }

            @Override
            public void trackEvent(String name, String json, ApiCallback<String> urlCallback) {
                // Null or empty json sends only the event name; otherwise the endpoint that
                // carries parameters is used, the same split CategoryModel makes.
                if (json != null && !json.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statistic(name,json).enqueue(new ApiCallbackAdapter<>(urlCallback));
                } else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(name).enqueue(new ApiCallbackAdapter<>(urlCallback));
                }
            }

            @Override
            public void fetchCoupons(String carIds, ApiCallback<List<ListAppDto>> urlCallback) {
                // carIds is passed through unchanged as one string, both here and in the order
                // submission.
                ServiceLocator.getInstance().getApiService().getGoodsCarOrderCoupons(carIds).enqueue(new ApiCallbackAdapter<>(urlCallback));
            }

            @Override
            public void fetchFreight(int command, int goodsId, ApiCallback<Integer> urlCallback) {
                ServiceLocator.getInstance().getApiService().addGoodsCarCount(command,goodsId).enqueue(new ApiCallbackAdapter<>(urlCallback));
            }

            @Override
            public void submitOrder(int addressId, String carIds, String remark, boolean isCardMoing, String password, Integer couponId, Integer siUserId, ApiCallback<Integer> urlCallback) {
                // All arguments are forwarded in their declared order, so a null couponId or
                // siUserId reaches the request as given. The callback receives the resulting order
                // id.
                ServiceLocator.getInstance().getApiService().saveGoodsCarOrder(addressId,carIds,remark,isCardMoing,password,couponId,siUserId).enqueue(new ApiCallbackAdapter<>(urlCallback));
            }


        };

    }

}
