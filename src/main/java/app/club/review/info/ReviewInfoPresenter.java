/*
 * Loads one review's details when the view supplies its id. The loading indicator is shown before
 * the request and hidden on either outcome; an error is shown as a toast and a success passes the
 * info to the view's callback.
 */
package app.club.review.info;

import com.xx.common.entity.ActivityReviewInfoAppDto;
import com.xx.module.club365.review_info.ReviewInfoActivity;

import app.base.mvp.BasePresenter;
import app.base.network.callback.ApiCallback;
import app.base.util.ToastUtil;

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
                if (mModel == null) return;
                if (getView() != null) getView().showLoading();
                mModel.getContract().loadReviewInfo(reviewId, new ApiCallback<ActivityReviewInfoAppDto>() {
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
