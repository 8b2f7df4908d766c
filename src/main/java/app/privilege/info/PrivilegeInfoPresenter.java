/*
 * Presenter for the privilege detail screen. It loads the detail, toggles the collect entry,
 * requests the status update and reports click events through the model, then passes results to
 * the activity's getContract() view. Loading, collect and status share one pattern: show the
 * loading indicator, hide it in either callback, and toast the message on error. Click tracking is
 * silent and only writes a debug log line for success or failure. The new state shown comes from
 * the boolean the caller passes in, not from the server reply, so callers must pass the state
 * currently displayed.
 */
package app.privilege.info;

import com.xx.common.entity.PrivilegeServiceAppDto;
import com.xx.module.user_privilege.privilege_info.PrivilegeInfoActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

/**
 *  特权详情模块
 *
 */
public class PrivilegeInfoPresenter extends BasePresenter<PrivilegeInfoActivity, PrivilegeInfoModel, PrivilegeInfoContract.Presenter> {

    /**
     * A new implementation is returned each time, and it reads model and getView() when each
     * method runs.
     */
    @Override
    public PrivilegeInfoContract.Presenter getContract() {
        return new PrivilegeInfoContract.Presenter() {
            @Override
            public void trackClick(String eventCode, String actionId) {
                // Tracking needs no view, so only the model is checked and the callbacks never
                // touch getView().
                if (model == null) {
                    return;
                }

                model.getContract().updateInfo(eventCode, actionId, new ApiCallback<String>() {
                    @Override
                    public void onError(int code, String message) {
                        DebugLog.error("埋点失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                        DebugLog.error("埋点成功");
                    }
                });
            }

            @Override
            public void loadDetail(int privilegeId) {
                // Returning here, before the loading indicator is shown, leaves the view unchanged
                // when the model is missing.
                if (model == null) {
                    return;
                }

                if (getView() != null) getView().showLoading();

                model.getContract().queryDetail(privilegeId, new ApiCallback<PrivilegeServiceAppDto>() {
                    @Override
                    public void onError(int code, String message) {
                        // getView() is checked inside each callback because the reply comes later,
                        // and the view may be gone by then.
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(PrivilegeServiceAppDto detail) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showDetail(detail);
                        }
                    }
                });
            }

            @Override
            public void toggleFavorite(boolean collectStatus, String collectCode, int privilegeId) {
                if (model == null) {
                    return;
                }

                if (getView() != null) getView().showLoading();

                model.getContract().queryFavorite(collectCode, new ApiCallback<String>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(String message) {
                        // The String reply is ignored. For example, collectStatus true always
                        // yields onStatusChanged(false).
                        if (getView() != null) {
                            getView().hideLoading();
                            // 成功后切换为相反状态
                            getView().getContract().onStatusChanged(!collectStatus);
                        }
                    }
                });
            }

            @Override
            public void toggleStatus(boolean collectStatus, int privilegeId) {
                if (model == null) {
                    return;
                }

                if (getView() != null) getView().showLoading();

                model.getContract().queryStatus(privilegeId, new ApiCallback<Integer>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(Integer collectCount) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // A null count becomes 0 so it can be unboxed into the int parameter.
                            int count = collectCount != null ? collectCount : 0;
                            // The flag is again the inverse of the caller's: collectStatus false
                            // with a reply of 12 shows (true, 12).
                            getView().getContract().showFavoriteChanged(!collectStatus, count);
                        }
                    }
                });
            }
        };
    }

    @Override
    public PrivilegeInfoModel createModel() {
        return new PrivilegeInfoModel(this);
    }
}
