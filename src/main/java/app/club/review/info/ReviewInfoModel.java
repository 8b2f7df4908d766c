/*
 * Provides review detail data access: getContract returns a new loader each call, and
 * loadReviewInfo queues an asynchronous getActivityReviewInfo request for the id, with ApiCallbackAdapter
 * forwarding the outcome to the presenter's callback.
 */
package app.club.review.info;

import com.xx.common.entity.ActivityReviewInfoAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class ReviewInfoModel extends BaseModel<ReviewInfoPresenter, ReviewInfoContract.ReviewInfoLoader> {
    public ReviewInfoModel(ReviewInfoPresenter mBasePresenter) {
        super(mBasePresenter);
    }

    @Override
    public ReviewInfoContract.ReviewInfoLoader getContract() {
        return new ReviewInfoContract.ReviewInfoLoader() {
            @Override
            public void loadReviewInfo(int id, ApiCallback<ActivityReviewInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getActivityReviewInfo(id).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
