/*
 * Contract for hotel ordering. The view gets the list of status strings or the result of a
 * submitted order. The presenter exposes status loading and order submission, and the repository
 * performs both over the network. Submission reports through a MessageCallback whose success
 * carries a string id plus an Integer, rather than a single result.
 */
package app.hotel.order;

import java.util.List;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.MessageCallback;

public interface OrderContract {

    interface OrderCallback {

        void onResult(String orderId, Integer privilegeId);

        void onStatusesLoaded(List<String> statuses);
    }

    interface OrderActions {

        void track(String actionKey, String extra);
        void loadStatuses();
        void submitOrder(int roomCount, int adultCount, int childCount, int nightCount, String phone, String name, long checkIn, long checkOut, String sessionId, String roomType, String specialRequest, Long userId, String goToType);
    }

    interface OrderRepository {

        void postTrack(String eventKey, String payload, ApiCallback<String> callback);
        void fetchStatuses(ApiCallback<List<String>> callback);
        void submitOrder(int roomCount, int adultCount, int childCount, int nightCount, String phone, String name, long checkIn, long checkOut, String sessionId, String roomType, String specialRequest, Long userId, String goToType, MessageCallback<Integer> callback);
    }
}
