/*
 * Implements the property bill API by forwarding each call to the matching request on the shared
 * service API and enqueuing it, with the caller's callback wrapped in ApiCallbackAdapter. Each
 * getContract call builds a new stateless wrapper, and the presenter calls it once per request, so
 * no request state lives here.
 */
package app.community.pay.property;

import com.xx.common.bean.PropertyDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class PropertyModel extends BaseModel<PropertyPresenter, PropertyContract.PropertyApi> {

    public PropertyModel(PropertyPresenter presenter) {
        super(presenter);
    }

    @Override
    public PropertyContract.PropertyApi getContract() {
        return new PropertyContract.PropertyApi() {
            @Override
            public void postEvent(String eventName, String eventValue, ApiCallback<String> callback) {
                // A null or empty value falls back to the name-only request; for example
                // postEvent("open", "") calls statisticEvent("open"), while a non-empty value sends
                // both name and value.
                if (eventValue != null && !"".equals(eventValue)) {
                    ServiceLocator.getInstance().getApiService().statistic(eventName, eventValue).enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(eventName).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchCount(String houseId, String type, String data, ApiCallback<Integer> callback) {
                // The three strings pass through in order, and the presenter's submitOrder hands
                // its own arguments here unchanged.
                ServiceLocator.getInstance().getApiService().otherSaveSubmit(houseId, type, data).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchBillsByKeyword(int page, int size, int status, String keyword, ApiCallback<Paginable<PropertyDto>> callback) {
                // Page, size, status and keyword are passed as given; no paging arithmetic happens
                // in this layer.
                ServiceLocator.getInstance().getApiService().getOtherFeeBillLists(page, size, status, keyword).enqueue(new ApiCallbackAdapter<>(callback));
            }


            @Override
            public void fetchBills(int page, int size, int status, ApiCallback<Paginable<PropertyDto>> callback) {
                ServiceLocator.getInstance().getApiService().getPropertyFeeList(page, size, status).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
