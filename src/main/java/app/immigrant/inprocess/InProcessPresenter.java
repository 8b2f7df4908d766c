/*
 * Bridges the in-process screen and its repository. createModel builds the repository, and the
 * tracker from getContract forwards tracking events and load requests to it. Each asynchronous
 * result is then routed back to the view.
 */
package app.immigrant.inprocess;

import com.xx.common.bean.InprocessDto;
import com.xx.immigrant.ui.inprocess.InProcessActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class InProcessPresenter extends BasePresenter<InProcessActivity, InProcessRepository, InProcessContract.InProcessTracker> {
    @Override
    public InProcessRepository createModel() {
        return new InProcessRepository(this);
    }

    @Override
    public InProcessContract.InProcessTracker getContract() {
        // A new anonymous tracker is built on each call; it holds no state of its own and reads
        // model and the view from the presenter when each method runs.
        return new InProcessContract.InProcessTracker() {
            @Override
            public void trackEvent(String event, String specification) {
                // Without a model the event is dropped silently; both outcomes are only written to
                // the debug log.
                if (model!=null){
                    model.getContract().postTracking(event, specification, new ApiCallback<String>() {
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
            }

            @Override
            public void loadInProcess() {
                model.getContract().fetchInProcess(new ApiCallback<List<InprocessDto>>() {
                    @Override
                    public void onError(int code, String message) {
                        // The view may be gone by the time the request finishes, so the error
                        // message is shown as a toast, and the list is delivered, only while the
                        // view is still attached.
                        if (getView()!=null){
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(List<InprocessDto> weChatd) {
                        if (getView()!=null){
                            getView().getContract().onInProcessLoaded(weChatd);
                        }
                    }
                });
            }
        };
    }
}
