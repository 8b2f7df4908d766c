/*
 * Declares the review list hooks: the model's paged loader, the presenter's refresh entry with a
 * reset flag, and the view's callbacks for a loaded page and for the end of paging.
 */
package app.club.review.list;

import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ReviewListContract {
    interface PageLoader {
        void loadPage(int page, int pageSize, ApiCallback<Paginable<ActivityReviewAppDto>> callback);
    }

    interface RefreshCallback {
        void onRefresh(boolean isRefresh);
    }

    interface ListCallback {
        void onItemsLoaded(List<ActivityReviewAppDto> items);

        void finished();
    }
}
