/*
 * Repository for the hotel list, sending tracking events and page requests through the shared API
 * from the service locator. Each request is enqueued asynchronously, with the caller's callback
 * wrapped in an adapter.
 */
package app.hotel.list;

import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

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
                    ServiceLocator.getInstance().getApiService().statisticEvent(eventKey)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statistic(eventKey, payload)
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
                ServiceLocator.getInstance().getApiService()
                        .getHotelList(keyword, "PRIVILEGE", category, null, page, pageSize, checkIn,
                                checkOut)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
