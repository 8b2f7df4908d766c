/*
 * Declares the review detail hooks: the view passes a review id to the presenter, the model loads
 * that review's info, and the view receives the result.
 */
package app.club.review.info;

import com.xx.common.entity.ActivityReviewInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface ReviewInfoContract {

    interface ReviewIdCallback {
        void onReviewId(int reviewId);
    }

    interface ReviewInfoCallback {
        void onInfoLoaded(ActivityReviewInfoAppDto info);
    }

    interface ReviewInfoLoader {
        void loadReviewInfo(int id, ApiCallback<ActivityReviewInfoAppDto> callback);
    }
}
