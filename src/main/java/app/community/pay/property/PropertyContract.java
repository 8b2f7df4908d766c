/*
 * Defines the contracts of the property bill screen: an API that posts tracking events, counts
 * bills and fetches paged bill lists with or without a keyword. A list view receives replaced or
 * appended pages, a count with its date, or an end-of-data signal. The presenter actions drive
 * both, passing page numbers, a page size and a status filter to the paged requests.
 */
package app.community.pay.property;

import com.xx.common.bean.PropertyDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface PropertyContract {

    interface PropertyApi {
        void postEvent(String eventName, String eventValue, ApiCallback<String> callback);

        void fetchCount(String houseId, String type, String data, ApiCallback<Integer> callback);

        void fetchBillsByKeyword(int page, int size, int status, String keyword, ApiCallback<Paginable<PropertyDto>> callback);

        void fetchBills(int page, int size, int status, ApiCallback<Paginable<PropertyDto>> callback);
    }

    interface PropertyListView {
        void appendList(boolean refresh, List<PropertyDto> data);

        void showList(boolean refresh, List<PropertyDto> data);

        void showCount(Integer count, String date);

        void finished();
    }

    interface PropertyAction {
        void trackEvent(String eventName, String eventValue);

        void loadPage(int status, String keyword, boolean refresh);

        void loadNextPage(int status, boolean refresh);

        void submitOrder(String houseId, String type, String data);
    }
}
