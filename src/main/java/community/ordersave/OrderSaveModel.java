/*
 * Implements the order-confirmation network calls for OrderSavePresenter. Each method gets the API
 * service from ServiceLocator, builds one request and enqueues it, and ApiCallbackAdapter delivers
 * the result to the given callback. Only saveRemark chooses between two endpoints.
 */
package community.ordersave;

import com.xx.common.entity.UserInfoAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class OrderSaveModel extends BaseModel<OrderSavePresenter, OrderSaveContract.OrderSaveApi> {
    public OrderSaveModel(OrderSavePresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderSaveContract.OrderSaveApi getContract() {
        // 真实的 API 接口实现集合（由 model 实现）
        return new OrderSaveContract.OrderSaveApi() {

            @Override
            public void loadUserInfo(ApiCallback<UserInfoAppDto> userInfoAppDto) {
                ServiceLocator.getInstance().getApiService().getUserCenter().enqueue(new ApiCallbackAdapter<>(userInfoAppDto));
            }

            @Override
            public void saveRemark(String orderId,String remark, ApiCallback<String> shopAppDto) {
                // A null or empty remark goes to statisticEvent with only the order id, so no
                // remark text is sent. For example, "" calls statisticEvent(orderId), while "no
                // onions" calls statistic(orderId, "no onions"). A remark made only of spaces is
                // not empty and takes the second path.
                if(remark == null || remark.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statisticEvent(orderId).enqueue(new ApiCallbackAdapter<>(shopAppDto));
                }else{
                    ServiceLocator.getInstance().getApiService().statistic(orderId,remark).enqueue(new ApiCallbackAdapter<>(shopAppDto));
                }
            }

            @Override
            public void updateCount(int id, int count, ApiCallback<Integer> shopAppDto) {
                // The item id and the new count are sent through addGoodsCarCounta, and the Integer in
                // the reply is what the presenter later passes to showCount.
                ServiceLocator.getInstance().getApiService().addGoodsCarCounta(id,count).enqueue(new ApiCallbackAdapter<>(shopAppDto));
            }

            @Override
            public void submitOrder(String addressId, String deliveryType, String orderType, String message, String couponCodes, ApiCallback<Integer> shopAppDto) {
                ServiceLocator.getInstance().getApiService().saveGoodsOrdera(addressId,deliveryType,orderType,message,couponCodes).enqueue(new ApiCallbackAdapter<>(shopAppDto));
            }
        };
    }
}
