/*
 * Contract for the paged hotel list. The view receives each page together with the flag saying
 * whether it began a fresh list, or a finished signal once no pages remain. The repository takes
 * an explicit page number and size.
 */
package app.hotel.list;

import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

import com.xx.common.net.callback.ApiCallback;

public interface ListContract {

    interface ListCallback {

        void onListLoaded(boolean refreshed, List<HotelAppDto> items);

        void finished();
    }

    interface ListActions {

        void track(String actionKey, String extra);

        void loadList(boolean reset, String keyword, String city, long checkIn, long checkOut);
    }

    interface ListRepository {

        void postTrack(String eventKey, String payload, ApiCallback<String> callback);

        void fetchList(int page, int pageSize, String keyword, String category,
                long checkIn, long checkOut, ApiCallback<Paginable<HotelAppDto>> callback);
    }
}
