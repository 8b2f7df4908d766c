/*
 * Connects the publish screen to its model. publish shows the loading state, forwards its
 * arguments to the model's contract and, when the result arrives, hides loading and either toasts
 * the error text or asks the view's contract to show "Success". Every view update is guarded by a
 * null check on getView(), so a result that arrives when no view is present is dropped.
 */
package app.dream.publish;

import com.xx.module.club365.dream.publish.DreamPublishActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class DreamPublishPresenter extends BasePresenter<DreamPublishActivity, DreamPublishModel, DreamPublishContract.Publisher> {
    @Override
    public DreamPublishModel createModel() {
        return new DreamPublishModel(this);
    }

    @Override
    public DreamPublishContract.Publisher getContract() {
        return new DreamPublishContract.Publisher() {
            @Override
            public void publish(boolean isAnonymous, Long clubId, String content) {
                // Without a model nothing happens at all: no loading indicator, no request and no
                // callback.
                if (model != null) {
                    if (getView() != null)getView().showLoading();
                    model.getContract().publish(isAnonymous,clubId,content, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showMessage("Success");
                            }
                        }
                    });
                }
            }
        };
    }
}
