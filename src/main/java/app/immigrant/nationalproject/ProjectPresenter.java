/*
 * Connects the project detail view to ProjectRepository. The tracker returned by getContract sends
 * tracking events and detail requests through the repository's API. It then hands a loaded project
 * back to the view's callback.
 */
package app.immigrant.nationalproject;

import com.xx.common.bean.NationalProjectDto;
import com.xx.immigrant.ui.info.InfoActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class ProjectPresenter extends BasePresenter<InfoActivity, ProjectRepository, ProjectContract.ProjectTracker> {
    @Override
    public ProjectRepository createModel() {
        return new ProjectRepository(this);
    }

    @Override
    public ProjectContract.ProjectTracker getContract() {
        // A fresh tracker is created on every call; it keeps no state and reads model and the view
        // from the presenter at call time.
        return new ProjectContract.ProjectTracker() {
            @Override
            public void trackEvent(String event, String specification) {
                // Without a model the event is dropped; success and failure are only written to
                // the debug log and are never shown to the user.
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
            public void loadProjectDetail(String title,int id) {
                // title and id pass straight to the repository, which picks the endpoint from
                // title.
                model.getContract().fetchProject(title, id,new ApiCallback<NationalProjectDto>() {
                    @Override
                    public void onError(int code, String message) {
                        // Results that arrive after the view is detached are discarded; errors
                        // show the server message as a toast.
                        if (getView()!=null){
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(NationalProjectDto policies) {
                        if (getView()!=null){
                            getView().getContract().onProjectLoaded(policies);
                        }
                    }
                });
            }
        };
    }
}
