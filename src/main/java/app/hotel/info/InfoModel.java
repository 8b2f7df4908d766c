/*
 * Repository side of the hotel-detail screen. Each call takes the shared API from the service
 * locator, builds a request and enqueues it. The presenter's callback is wrapped in an adapter, so
 * results arrive asynchronously rather than as return values.
 */
package app.hotel.info;

import com.xx.common.entity.HotelInfoAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class InfoModel extends BaseModel<InfoPresenter, InfoContract.InfoRepository> {

  public InfoModel(InfoPresenter host) {
    super(host);
  }

  @Override
  public InfoContract.InfoRepository getContract() {
    return new InfoContract.InfoRepository() {
      @Override
      public void postTrack(String eventKey, String payload,
          ApiCallback<String> callback) {
        // An absent or empty payload selects the tracking call without data; any other text is
        // sent along with the event.
        if (payload == null || payload.isEmpty()) {
          ServiceLocator.getInstance().getApiService().statisticEvent(eventKey)
              .enqueue(new ApiCallbackAdapter<>(callback));
        } else {
          ServiceLocator.getInstance().getApiService().statistic(eventKey, payload)
              .enqueue(new ApiCallbackAdapter<>(callback));
        }
      }

      @Override
      public void fetchInfo(int id, long startTime, long endTime,
          ApiCallback<HotelInfoAppDto> callback) {
        // The id and the start and end times pass through unchanged; nothing is checked here.
        ServiceLocator.getInstance().getApiService().getHotelInfo(id, startTime, endTime).enqueue(
            new ApiCallbackAdapter<>(callback));
      }
    };
  }
}
