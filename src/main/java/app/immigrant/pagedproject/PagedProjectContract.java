/*
 * Declares the paged project list roles. loadPage takes a category and a refresh flag. The
 * callback receives each page tagged with that flag, or is told through finished that no pages
 * remain. The API fetches one numbered page of a given size.
 */
package app.immigrant.pagedproject;

import com.xx.common.bean.NationalProjectDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface PagedProjectContract {
    interface PagedTracker {
        void trackEvent(String event, String specification);
        void loadPage(int categoryId,int categoryType,boolean refresh);
    }
    interface PagedCallback {
        void onPageLoaded(boolean refresh, List<NationalProjectDto> policies);
        void finished();
    }
    interface PagedApi {
        void postTracking(String event, String specification, ApiCallback<String> callback);
        void fetchPage(int categoryId,int categoryType, int pageNum, int pageSize, ApiCallback<Paginable<NationalProjectDto>> callback);
    }
}
