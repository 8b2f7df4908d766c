package app.dream.publish;

import com.xx.module.club365.dream.publish.DreamPublishActivity;

import base.mvp.BasePresenter;
import base.net.callback.ApiCallback;
import base.widget.ToastUtil;

public class DreamPublishPresenter extends BasePresenter<DreamPublishActivity, DreamPublishModel, DreamPublishContract.Publisher> {
    @Override
    public DreamPublishModel createModel() {
        return new DreamPublishModel(this);
    }

    @Override
    public DreamPublishContract.Publisher getActions() {
        return new DreamPublishContract.Publisher() {
            @Override
            public void publish(boolean isAnonymous, Long clubId, String content) {
                if (model != null) {
                    if (getView() != null)getView().showLoading();
                    model.createDataSource().publish(isAnonymous,clubId,content, new ApiCallback<String>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getMessageView().showMessage("Success");
                            }
                        }
                    });
                }
            }
        };
    }
}
