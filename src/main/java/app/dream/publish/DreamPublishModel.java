/*
 * Connects publishing to the network layer. getContract returns a stateless object whose publish
 * passes the anonymity flag, club id and content to the wishSave endpoint from ServiceLocator. It
 * then enqueues the call with the caller's callback wrapped in an ApiCallbackAdapter.
 */
package app.dream.publish;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class DreamPublishModel extends BaseModel<DreamPublishPresenter, DreamPublishContract.PublishModel> {
    public DreamPublishModel(DreamPublishPresenter presenter) {
        super(presenter);
    }

    @Override
    public DreamPublishContract.PublishModel getContract() {
        return new DreamPublishContract.PublishModel() {
            @Override
            public void publish(boolean isAnonymous, Long clubId, String content, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().wishSave(isAnonymous, clubId, content)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
