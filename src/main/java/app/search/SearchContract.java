/*
 * Defines the search screen's contracts. SearchActions covers event tracking and local history.
 * SearchView is empty. SearchApi holds the tracking request, the only network operation here.
 */
package app.search;

import com.xx.common.entity.SearchInfoDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface SearchContract {

    interface SearchActions {
        void trackEvent(String eventType, String param);

        List<SearchInfoDto> loadHistory();

        boolean deleteHistoryItem(SearchInfoDto searchInfoDto);

        boolean saveHistory(String key);

        boolean clearHistory(List<SearchInfoDto> list);
    }

    interface SearchView {

    }

    interface SearchApi{
        /**
         * 埋点
         */
        void trackEvent(String eventType, String param, ApiCallback<String> callback);
    }
}
