/*
 * Supplies the review list's data access: each getContract call returns a fresh loader whose
 * loadPage queues an asynchronous getActivityReviewList request for the given page and page size, with
 * ApiCallbackAdapter relaying the outcome to the presenter's callback.
 */
package app.club.review.list;

import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class ReviewListModel extends BaseModel<ReviewListPresenter, ReviewListContract.PageLoader> {
    public ReviewListModel(ReviewListPresenter mBasePresenter) {
        super(mBasePresenter);
    }

    @Override
    public ReviewListContract.PageLoader getContract() {
        return new ReviewListContract.PageLoader() {
            @Override
            public void loadPage(int page, int pageSize, ApiCallback<Paginable<ActivityReviewAppDto>> callback) {
                ServiceLocator.getInstance().getApiService().getActivityReviewList(page, pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
