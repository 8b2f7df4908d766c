/*
 * Presenter for the complaint screen. Upload, project loading and submission each show the view's
 * loading indicator, delegate to the model, and on either outcome hide the indicator. They then
 * either toast the server's message or pass the result to the view. Every callback checks
 * getView() because responses arrive asynchronously and the view may be gone by then. Calls do
 * nothing when the model is null, and event tracking only logs its outcome, without touching the
 * loading indicator.
 */
package app.community.complain;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.module.community.standard.complain.ComplainActivity;

import app.notification.route.DebugLog;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class ComplainPresenter extends BasePresenter<ComplainActivity, ComplainModel, ComplainContract.Presenter> {

    @Override
    public ComplainContract.Presenter getContract() {
        return new ComplainContract.Presenter() {

            @Override
            public void trackEvent(String displayName, String event) {
                if (model != null) {
                    model.getContract().trackEvent(displayName, event, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String result) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }

            @Override
            public void uploadImages(List<MultipartBody.Part> pics) {
                if (model != null) {
                    if (getView() != null) {
                        // Loading is shown only if a view is attached at call time. The request is
                        // sent either way.
                        getView().showLoading();
                    }
                    model.getContract().uploadImages(pics, new ApiCallback<List<KeyValueAppDto<String, ImageAppDto>>>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(message);
                            }

                        }

                        @Override
                        public void onSuccess(List<KeyValueAppDto<String, ImageAppDto>> data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The uploaded list goes to the view unchanged and may be null.
                                getView().getContract().showUploadedImages(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadProjects() {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchProjects(new ApiCallback<List<KeyValueAppDto<String, String>>>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                // Here the toast comes before hiding the indicator. Both still
                                // happen whenever a view is attached.
                                ToastUtil.show(message);
                                getView().hideLoading();
                            }
                        }

                        @Override
                        public void onSuccess(List<KeyValueAppDto<String, String>> data) {
                            // With no view the result is dropped. No indicator needs hiding, since
                            // the view is gone.
                            if (getView() == null) {
                                return;
                            }
                            getView().hideLoading();
                            // A null body hides the indicator without calling showProjects, so the
                            // view keeps whatever it showed before.
                            if (data != null) {
                                List<ProjectDto> list = new ArrayList<>();
                                for (KeyValueAppDto<String, String> kvAppDto : data) {
                                    // Each pair becomes one ProjectDto, with the key as the first
                                    // argument and the value as the second, keeping the server's
                                    // order. For example ("p1", "Block A") becomes
                                    // ProjectDto("p1", "Block A").
                                    ProjectDto projectDto = new ProjectDto(kvAppDto.getKey(), kvAppDto.getValue());
                                    list.add(projectDto);
                                }

                                getView().getContract().showProjects(list);

                            }
                        }
                    });
                }
            }


            @Override
            public void submitComplaint(String projectId, String category, String content, String contact, String picUrl) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    // All five fields are forwarded as given. Nothing checks them here, so null or
                    // empty values reach the server unchanged.
                    model.getContract().submitComplaint(projectId, category, content, contact, picUrl, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(message);
                            }

                        }

                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The server's result string is handed to the view unchanged.
                                getView().getContract().showSubmitResult(data);
                            }
                        }
                    });
                }
            }

        };
    }

    @Override
    public ComplainModel createModel() {
        // The model gets a back-reference to this presenter.
        return new ComplainModel(this);
    }

}
