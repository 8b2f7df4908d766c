/*
 * Repository side of the hotel-detail screen. Each call takes the shared API from the service
 * locator, builds a request and enqueues it. The presenter's callback is wrapped in an adapter, so
 * results arrive asynchronously rather than as return values.
 */
package app.hotel.info;

import com.xx.common.entity.HotelInfoAppDto;

import app.client.base.mvp.BaseModel;
import app.client.base.net.ServiceLocator;
import app.client.base.net.callback.ApiCallback;
import app.client.base.net.callback.ApiCallbackAdapter;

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
          ServiceLocator.getInstance().getApi().trackEvent(eventKey)
              .enqueue(new ApiCallbackAdapter<>(callback));
        } else {
          ServiceLocator.getInstance().getApi().trackEventWithData(eventKey, payload)
              .enqueue(new ApiCallbackAdapter<>(callback));
        }
      }

      @Override
      public void fetchInfo(int id, long startTime, long endTime,
          ApiCallback<HotelInfoAppDto> callback) {
        // The id and the start and end times pass through unchanged; nothing is checked here.
        ServiceLocator.getInstance().getApi().getHotelInfo(id, startTime, endTime).enqueue(
            new ApiCallbackAdapter<>(callback));
      }
    };
  }
}
