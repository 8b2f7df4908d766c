/*
 * Supplies the ActiveApi for the activity list: each fetch enqueues the API service's activity
 * list call for the given page and size, and hands the caller's callback over wrapped in
 * ApiCallbackAdapter.
 */
package com.xx.module.club365.integral.active;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallbackAdapter;

/** One page of the activities shown for points, from the backend's activity list. */
public class ActiveListModel extends BaseModel<ActiveListPresenter, ActiveListContract.ActiveApi> {
    public ActiveListModel(ActiveListPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveListContract.ActiveApi getContract() {
        // Page and size go through unchanged; the presenter counts pages from 1.
        return (page, size, callback) -> ServiceLocator.getInstance().getApiService()
                .getActivityCourseRandList(page, size).enqueue(new ApiCallbackAdapter<>(callback));
    }
}
