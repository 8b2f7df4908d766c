/*
 * Submits a signup. It shows the view's loading indicator and sends the fields through a new
 * loader from the model. It hides the indicator on either reply, toasting the message on error or
 * passing the returned id to the view on success. The view is checked for null in each reply
 * because the request is asynchronous.
 */
package club.alrevo.submit;

import com.xx.module.community.g9.active.submit.ActiveSubmitActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class ActiveSubmitPresenter extends BasePresenter<ActiveSubmitActivity, ActiveSubmitModel, ActiveSubmitContract.ActiveSubmitAction> {

    @Override
    public ActiveSubmitContract.ActiveSubmitAction getContract() {
        return new ActiveSubmitContract.ActiveSubmitAction() {
            @Override
            public void submitActive(int spaceId, String name, String remark, int count, String phone) {
                // A missing model drops the submission before any loading state is shown.
                if (model == null) {
                    return;
                }

                if (getView() != null) getView().showLoading();
                model.getContract().submitRemote(spaceId, name, remark, count, phone, new ApiCallback<Integer>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(Integer data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Here the ActiveSubmitCallback comes from the view's getContract, as
                            // in the list and detail presenters.
                            getView().getContract().onSubmitted(data);
                        }
                    }
                });
            }
        };
    }

    @Override
    public ActiveSubmitModel createModel() {
        return new ActiveSubmitModel(this);
    }
}
