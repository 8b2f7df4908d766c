/*
 * Loads home data for an activity id through the model's loader and delivers it to the view's
 * callback, without showing any loading indicator. On error it toasts the message and still calls
 * onHomeLoaded, with null. So while the view is attached, every request produces exactly one
 * onHomeLoaded call.
 */
package club.alrevo.list;

import com.xx.common.entity.ClubActivityHomeAppDto;
import com.xx.module.community.g9.active.list.ActiveListActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class ActiveListPresenter extends BasePresenter<ActiveListActivity, ActiveListModel, ActiveListContracts.ActiveListIdAction> {
    @Override
    public ActiveListContracts.ActiveListIdAction getContract() {
        return new ActiveListContracts.ActiveListIdAction() {
            @Override
            public void onActiveSelected(int activityId) {
                // Without a model the request is dropped and the view receives no callback at all.
                if (model == null) {
                    return;
                }

                model.getContract().fetchHome(activityId, new ApiCallback<ClubActivityHomeAppDto>() {
                    @Override public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtil.show(message);
                            // Receivers of onHomeLoaded must accept null, which here means the
                            // request failed.
                            getView().getContract().onHomeLoaded(null);
                        }
                    }

                    @Override public void onSuccess(ClubActivityHomeAppDto data) {
                        if (getView() != null) {
                            getView().getContract().onHomeLoaded(data);
                        }
                    }
                });
            }
        };
    }

    @Override
    public ActiveListModel createModel() {
        return new ActiveListModel(this);
    }

}
