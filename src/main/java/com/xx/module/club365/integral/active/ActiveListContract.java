/*
 * Names three roles for the paged activity list: the view that receives pages, the loader the view
 * drives with a refresh flag, and the API that fetches one page by number and size.
 */
package com.xx.module.club365.integral.active;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/** The integral activity list: the screen, its loader and the activity pages. */
public interface ActiveListContract {
    interface ActiveView {
        /**
         * refresh true means the list replaces what is shown; the presenter also passes a null
         * list here after a failed request.
         */
        void showActivities(List<V1ActivityAppDto> apps, boolean refresh);

        /**
         * Called when a load is asked for past the last known page.
         */
        void finished();
    }

    interface Loader {
        void loadActivities(boolean refresh);
    }

    interface ActiveApi {
        void fetchActivities(int page, int size, ApiCallback<Paginable<V1ActivityAppDto>> callback);
    }
}
