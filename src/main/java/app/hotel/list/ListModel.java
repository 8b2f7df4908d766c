/*
 * Repository for the hotel list, sending tracking events and page requests through the shared API
 * from the service locator. Each request is enqueued asynchronously, with the caller's callback
 * wrapped in an adapter.
 */
package app.hotel.list;

import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.Paginable;

import app.client.base.mvp.BaseModel;
import app.client.base.net.ServiceLocator;
import app.client.base.net.callback.ApiCallback;
import app.client.base.net.callback.ApiCallbackAdapter;

public class ListModel extends BaseModel<ListPresenter, ListContract.ListRepository> {

    public ListModel(ListPresenter host) {
        super(host);
    }

    @Override
    public ListContract.ListRepository getContract() {
        return new ListContract.ListRepository() {
            @Override
            public void postTrack(String eventKey, String payload,
                          ApiCallback<String> callback) {
                // A null or empty payload uses the plain tracking call; otherwise the payload is
                // sent with the event.
                if (payload == null || payload.isEmpty()) {
                    ServiceLocator.getInstance().getApi().trackEvent(eventKey)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApi().trackEventWithData(eventKey, payload)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchList(int page, int pageSize, String keyword, String category,
                          long checkIn, long checkOut,
                          ApiCallback<Paginable<HotelAppDto>> callback) {
                // Arguments are reordered for getHotelList: keyword first, then the fixed string
                // "PRIVILEGE", the category, a null, then page, page size and the check-in and
                // check-out values.
                ServiceLocator.getInstance().getApi()
                        .getHotelList(keyword, "PRIVILEGE", category, null, page, pageSize, checkIn,
                                checkOut)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
