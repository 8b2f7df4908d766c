/*
 * Drives the feedback screen: the actions it hands out call the model's API, show a loading state
 * around submissions, and route results back to the FeedbackActivity view. A successful submission
 * goes to the view's MessageCallback and a failure goes to a toast; tracking results are only
 * logged. Every callback rechecks getView because responses arrive asynchronously and the view may
 * already be gone.
 */
package app.feedback;

import com.xx.module.user_center.feedback.FeedbackActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import app.notification.route.DebugLog;
import com.xx.common.util.ToastUtil;

public class FeedbackPresenter extends BasePresenter<FeedbackActivity, FeedbackModel, FeedbackContract.FeedbackActions> {
    @Override
    public FeedbackModel createModel() {
        return new FeedbackModel(this);
    }

    @Override
    public FeedbackContract.FeedbackActions getContract() {
        return new FeedbackContract.FeedbackActions() {
            @Override
            public void submitFeedback(String emailOrMobile) {
                // Without a model nothing is sent and no loading state is shown.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().submitFeedback(emailOrMobile, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Loading is hidden only while a view still exists; if the view has
                            // detached, the response is dropped.
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showMessage(data);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(message);
                            }
                        }
                    });
                }
            }

            @Override
            public void trackEvent(String type, String content) {
                if (model != null) {
                    // Tracking is fire-and-forget: no loading indicator is shown, and both
                    // outcomes only write a debug log entry that the user never sees.
                    model.getContract().trackEvent(type, content, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            DebugLog.error("埋点成功");
                        }

                        @Override
                        public void onError(int code, String message) {
                            DebugLog.error("埋点失败");
                        }
                    });
                }
            }
        };
    }
}
