package app.immigrant.nationalproject;

import com.xx.common.bean.NationalProjectDto;
import com.xx.immigrant.ui.info.InfoActivity;

import app.notification.route.DebugLog;
import app.base.mvp.BasePresenter;
import app.base.network.callback.ApiCallback;
import app.base.util.ToastUtil;

/**
 * Presenter for InfoActivity; its tracker turns view requests into repository calls and sends the
 * results back to the view's callback.
 */
public class ProjectPresenter extends BasePresenter<InfoActivity, ProjectRepository, ProjectContract.ProjectTracker> {
    @Override
    public ProjectRepository createRepository() {
        return new ProjectRepository(this);
    }

    @Override
    public ProjectContract.ProjectTracker createTracker() {
        return new ProjectContract.ProjectTracker() {
            @Override
            public void trackEvent(String event, String specification) {
                // Tracking is skipped while there is no repository. Its outcome is only logged and
                // never shown to the user.
                if (repository!=null){
                    repository.createApi().postTracking(event, specification, new ApiCallback<String>() {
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
                repository.createApi().fetchProject(title, id,new ApiCallback<NationalProjectDto>() {
                    @Override
                    public void onError(int code, String message) {
                        // The reply arrives asynchronously, so the view may already be gone by
                        // then; in that case the error or result is dropped.
                        if (getView()!=null){
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(NationalProjectDto policies) {
                        if (getView()!=null){
                            getView().getCallback().onProjectLoaded(policies);
                        }
                    }
                });
            }
        };
    }
}
