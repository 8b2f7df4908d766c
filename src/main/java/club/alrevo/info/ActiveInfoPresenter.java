/*
 * Handles a request for one activity's details. It shows the view's loading indicator and asks the
 * model's loader for the activity. When the reply arrives it hides the indicator, then either
 * toasts the error message or passes the data to the view's callback. Each reply checks the view
 * again because the request is asynchronous and the view may be detached by then.
 */
package club.alrevo.info;

import com.xx.common.entity.ClubActivityAppDto;
import com.xx.module.community.g9.active.info.ActiveInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class ActiveInfoPresenter extends BasePresenter<ActiveInfoActivity, ActiveInfoModel, ActiveInfoContracts.ActiveInfoIdAction> {
    @Override
    public ActiveInfoContracts.ActiveInfoIdAction getContract() {
        return new ActiveInfoContracts.ActiveInfoIdAction() {
            @Override
            public void onInfoRequested(int activityId) {
                // Without a model the request is dropped silently, and no loading state is shown
                // that would need hiding.
                if (model == null) {
                    return;
                }

                if (getView() != null) getView().showLoading();
                model.getContract().fetchInfo(activityId, new ApiCallback<ClubActivityAppDto>() {
                    @Override public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }

                    @Override public void onSuccess(ClubActivityAppDto data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().onInfoLoaded(data);
                        }
                    }
                });
            }
        };
    }

    @Override
    public ActiveInfoModel createModel() {
        return new ActiveInfoModel(this);
    }
}
