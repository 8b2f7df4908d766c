/*
 * Turns feedback submissions and tracking events into asynchronous network calls through the
 * shared service locator. Each caller's ApiCallback is wrapped in an ApiCallbackAdapter, so
 * results arrive through onSuccess or onError.
 */
package app.feedback;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class FeedbackModel extends BaseModel<FeedbackPresenter, FeedbackContract.FeedbackApi> {
    public FeedbackModel(FeedbackPresenter presenter) {
        super(presenter);
    }

    @Override
    public FeedbackContract.FeedbackApi getContract() {
        // A fresh anonymous API object is built on every getContract call; it keeps no state, so
        // repeated creation costs only an allocation.
        return new FeedbackContract.FeedbackApi() {
            @Override
            public void submitFeedback(String emailOrMobile, ApiCallback<String> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .submitFeedback(emailOrMobile)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void trackEvent(String type, String content, ApiCallback<String> callback) {
                // Non-empty content selects the endpoint that carries extra data, while null or
                // empty content falls back to the type-only endpoint, e.g. trackEvent("x", "")
                // sends only the type.
                if (content != null && !content.isEmpty()) {
                    ServiceLocator.getInstance()
                            .getApiService()
                            .statistic(type, content)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance()
                            .getApiService()
                            .statisticEvent(type)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                }
            }
        };
    }
}
