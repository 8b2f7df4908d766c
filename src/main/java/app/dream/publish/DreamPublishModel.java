package app.dream.publish;

import base.mvp.BaseModel;
import base.net.ServiceLocator;
import base.net.callback.ApiCallback;
import base.net.callback.CallbackAdapter;

public class DreamPublishModel extends BaseModel<DreamPublishPresenter, DreamPublishContract.PublishModel> {
    public DreamPublishModel(DreamPublishPresenter presenter) {
        super(presenter);
    }

    @Override
    public DreamPublishContract.PublishModel createDataSource() {
        return new DreamPublishContract.PublishModel() {
            @Override
            public void publish(boolean isAnonymous, Long clubId, String content, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApi().publishDream(isAnonymous, clubId, content)
                        .enqueue(new CallbackAdapter<>(callback));
            }
        };
    }
}
