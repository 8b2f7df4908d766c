/*
 * Loads one review's details when the view supplies its id. The loading indicator is shown before
 * the request and hidden on either outcome; an error is shown as a toast and a success passes the
 * info to the view's callback.
 */
package app.club.review.info;

import com.xx.common.entity.ActivityReviewInfoAppDto;
import com.xx.module.club365.review_info.ReviewInfoActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class ReviewInfoPresenter extends BasePresenter<ReviewInfoActivity, ReviewInfoModel, ReviewInfoContract.ReviewIdCallback> {
    @Override
    public ReviewInfoModel createModel() {
        return new ReviewInfoModel(this);
    }

    @Override
    public ReviewInfoContract.ReviewIdCallback getContract() {
        return new ReviewInfoContract.ReviewIdCallback() {
            @Override
            public void onReviewId(int reviewId) {
                // Without a model no request is made, so the view gets neither a loading indicator
                // nor a callback.
                if (model == null) return;
                if (getView() != null) getView().showLoading();
                model.getContract().loadReviewInfo(reviewId, new ApiCallback<ActivityReviewInfoAppDto>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) return;
                        getView().hideLoading();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(ActivityReviewInfoAppDto activityReviewInfoAppDto) {
                        // The view may be gone when the response arrives; the result is then
                        // dropped.
                        if (getView() == null) return;
                        getView().hideLoading();
                        getView().getContract().onInfoLoaded(activityReviewInfoAppDto);
                    }
                });
            }
        };
    }
}
