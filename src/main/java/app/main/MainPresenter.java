/*
 * Runs the main screen's requests: each MainActions method checks that a model is attached, calls
 * the matching MainApi request and handles the reply. Tracking calls only write to the debug log.
 * Logout shows and hides loading and then reports to the view. refreshSession keeps the last
 * session id the server returned so later refreshes can reuse it. Every action does nothing while
 * the model is null.
 */
package app.main;

import com.xx.hwt.homepage.MainActivity2;

import app.notification.route.DebugLog;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class MainPresenter extends BasePresenter<MainActivity2, MainModel, MainContract.MainActions> {

    /**
     * Last non-empty session id from a successful refreshSession, reused when isFore is false;
     * starts null.
     */
    private String cachedSession;

    @Override
    public MainContract.MainActions getContract() {
        return new MainContract.MainActions() {
            @Override
            public void trackEvent(String jPushX, String deviceId) {
                if(model != null){
                    // The outcome is only logged, so a failed event is neither retried nor shown
                    // to the user.
                    model.getContract().postEvent(jPushX, deviceId, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            DebugLog.error("埋点成功");
                        }
                        @Override
                        public void onError(int code, String msg) {
                            DebugLog.error("埋点失败");
                        }
                    });
                }
            }

            @Override
            public void logout() {
                if (model != null){
                    // The view may already be detached, so every view access is null-checked,
                    // including inside callbacks that run later.
                    if (getView() != null){
                        getView().showLoading();
                    }
                    // Both outcomes hide the loading indicator shown above, so it does not stay
                    // visible after the request ends.
                    model.getContract().postLogout(new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null){
                                getView().hideLoading();
                                getView().getContract().onMessage("Success");
                            }
                        }
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null){
                                getView().hideLoading();
                                ToastUtil.show(code);
                            }
                        }
                    });
                }
            }

            @Override
            public void trackPageView(String sequenceNumber) {
                if (model != null){
                    model.getContract().postPageView(sequenceNumber, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data){
                            DebugLog.error("埋点成功");
                        }
                        @Override
                        public void onError(int code, String msg) {
                            DebugLog.error("埋点失败");
                        }
                    });
                }
            }

            @Override
            public void refreshSession(Boolean isFore) {
                if (model != null){
                    // When isFore is true, null is sent and the model requests a new session.
                    // Otherwise the cached id is sent: with cachedSession "abc", "abc" is
                    // refreshed, while before any success it is still null and a new session is
                    // requested.
                    String session = isFore ? null : cachedSession;
                    model.getContract().postSession(session, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Only a non-empty reply replaces the cache, so an empty reply keeps
                            // the previous id.
                            if (data != null && !data.isEmpty()){
                                DebugLog.error("前台" + data);
                                cachedSession = data;
                            }else {
                                DebugLog.error("后台");
                            }
                        }
                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }
            }
        };
    }

    @Override
    public MainModel createModel() {
        // Builds a fresh model bound to this presenter on each call.
        return new MainModel(this);
    }
}
