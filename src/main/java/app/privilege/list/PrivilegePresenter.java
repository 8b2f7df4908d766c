/*
 * Connects the privilege list screen to its model. loadPrivileges shows a loading state, fetches
 * the list, and hides the loading state on both success and error. trackEvent posts a tracking
 * event and only logs the outcome. Every view call is guarded by a null check, so results are
 * dropped when no view is attached, and neither action does anything while the model is null.
 */
package app.privilege.list;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.club365.privilege_list.activity.PrivilegeListActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class PrivilegePresenter extends BasePresenter<PrivilegeListActivity, PrivilegeModel, PrivilegeContract.PrivilegeActions> {
    @Override
    public PrivilegeModel createModel() {
        return new PrivilegeModel(this);
    }

    @Override
    public PrivilegeContract.PrivilegeActions getContract() {
        return new PrivilegeContract.PrivilegeActions() {
            @Override
            public void loadPrivileges() {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchPrivileges(new ApiCallback<List<KeyValueAppDto<Integer, String>>>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // Errors surface as a toast with the server's message;
                                // showPrivileges is not called, so the list keeps its previous
                                // entries.
                                ToastUtil.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(List<KeyValueAppDto<Integer, String>> data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showPrivileges(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void trackEvent(String tagName, String statisticsType) {
                if (model != null) {
                    // Tracking results never reach the user: both outcomes are only written to the
                    // debug log, at error level.
                    model.getContract().postTrack(tagName, statisticsType, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String data) {
                            DebugLog.error("埋点成功");
                        }

                    });
                }
            }
        };
    }
}
