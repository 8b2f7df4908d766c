/*
 * Drives the repair submission screen through RepairModel. Each RepairSubmitView callback built
 * here checks that the model exists, creates a fresh API from it and starts one request; tracking
 * replies reach only the debug log. Upload, project load and submit show a loading state. On
 * success they hide it and call the matching RepairResultListener method on the screen's contract;
 * on failure they hide it and toast the server message. Replies that arrive while getView() is
 * null are dropped, including the hideLoading call.
 */
package app.community.repair;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.module.community.standard.repair.RepairSubmitActivity;

import app.notification.route.DebugLog;

import com.xx.common.base.BaseModel;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class RepairPresenter extends BasePresenter<RepairSubmitActivity, RepairModel, RepairContracts.RepairSubmitView> {
    @Override
    public RepairModel createModel() {
        return new RepairModel(this);
    }

    @Override
    public RepairContracts.RepairSubmitView getContract() {
        return new RepairContracts.RepairSubmitView() {
            @Override
            public void trackEvent(String channel, String source) {
                // With a null model the event is dropped, and nothing is logged.
                if (trackGuardModel(RepairPresenter.this) != null) {
                    trackModel(RepairPresenter.this)
                            .getContract()
                            .sendTrack(channel, source, new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String entity) {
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
            public void uploadImages(List<MultipartBody.Part> images) {
                if (uploadGuardModel(RepairPresenter.this) != null) {
                    // Loading starts only when a view is attached; each reply below ends it,
                    // whether it succeeds or fails.
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    uploadModel(RepairPresenter.this).getContract().uploadImages(images, new ApiCallback<List<KeyValueAppDto<String, ImageAppDto>>>() {
                        @Override
                        public void onSuccess(List<KeyValueAppDto<String, ImageAppDto>> result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The upload result list is passed to the contract unchanged.
                                getView().getContract().onImagesUploaded(result);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadProjects(int mid) {
                // Same guard as the other actions: without a model, no request is made and no
                // loading state is shown.
                if (loadGuardModel(RepairPresenter.this) != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    loadModel(RepairPresenter.this).getContract().fetchProjects(mid, new ApiCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>>() {
                        @Override
                        public void onSuccess(List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The grouped response is flattened in group order. For example,
                                // groups holding 2 and 1 items give a list of 3 projects, the
                                // first two from the first group.
                                List<ProjectDto> dataList = new ArrayList<>();
                                // A null result still reaches the listener, as an empty list.
                                if (result != null) {
                                    for (int i = 0; i < result.size(); i++) {

                                        // Each group's value holds the repair items filed under
                                        // one key.
                                        List<CommunityRepairItemAppDto> temps = result.get(i).getValue();

                                        for (int j = 0; j < temps.size(); j++) {
                                            CommunityRepairItemAppDto tempx = temps.get(j);
                                            // Only id, name and money are copied into each
                                            // ProjectDto; the group key is discarded.
                                            ProjectDto projectDto = new ProjectDto(tempx.getId(), tempx.getName(), tempx.getMoney());
                                            dataList.add(projectDto);
                                        }
                                    }
                                }
                                getView().getContract().onProjectsLoaded(dataList);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void submitRepair(int eid, String content, String images, String contact, String mobile) {

                // Nothing checks the fields here; they go to the server exactly as the screen
                // passed them.
                if (submitGuardModel(RepairPresenter.this) != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    submitModel(RepairPresenter.this).getContract().submitRepairRequest(eid, content, images, contact, mobile, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The reply string is handed to the contract as-is.
                                getView().getContract().onRepairSubmitted(result);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // As with the other requests, a failure ends the loading state and
                            // shows the message but never calls the contract.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * 获取Model
     */
    private static BaseModel submitGuardModel(RepairPresenter presenter) {
        // These accessor pairs all return the same model field: the BaseModel-typed one serves the
        // null check, and the RepairModel-typed one serves the call to getContract().
        return presenter.model;
    }

    /**
     * 获取Model
     */
    private static RepairModel submitModel(RepairPresenter presenter) {
        return presenter.model;
    }


    /**
     * 获取Model
     */
    private static BaseModel loadGuardModel(RepairPresenter presenter) {
        return presenter.model;
    }

    /**
     * 获取Model
     */
    private static RepairModel loadModel(RepairPresenter presenter) {
        return presenter.model;
    }

    /**
     * 获取Model
     */
    private static BaseModel uploadGuardModel(RepairPresenter presenter) {
        return presenter.model;
    }

    /**
     * 获取Model
     */
    private static RepairModel uploadModel(RepairPresenter presenter) {
        return presenter.model;
    }

    /**
     * 获取Model
     */
    private static BaseModel trackGuardModel(RepairPresenter presenter) {
        return presenter.model;
    }

    /**
     * 获取Model
     */
    private static RepairModel trackModel(RepairPresenter presenter) {
        return presenter.model;
    }
}
