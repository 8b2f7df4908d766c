/*
 * Declares the three roles for showing one hotel's details: the view receives the loaded dto, the
 * presenter exposes actions, and the repository issues asynchronous network calls.
 */
package app.hotel.info;

import com.xx.common.entity.HotelInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface InfoContract {

  interface InfoCallback {
    void onInfoLoaded(HotelInfoAppDto dto);
  }

  interface InfoActions {

    void track(String actionKey, String extra);

    void loadInfo(int id, long startTime, long endTime);
  }

  interface InfoRepository {

    void postTrack(String eventKey, String payload, ApiCallback<String> callback);

    void fetchInfo(int id, long startTime, long endTime, ApiCallback<HotelInfoAppDto> callback);
  }
}
