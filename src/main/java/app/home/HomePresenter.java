package app.home;

import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.V2IndexAppDto;

import base.net.callback.ResultCallback;
import base.mvp.BasePresenter;
import app.notification.route.DebugLog;
import base.widget.ToastUtil;

import java.util.List;

/**
 * Presenter for the home screen. Each request returns early while no model exists, and each
 * callback checks getView() again, because a reply can arrive after the view is gone.
 */
public class HomePresenter extends BasePresenter<HomeFragment, HomeRepository, HomeContract.Presenter> {
    private int offset = 0;
    private int pageSize = 10;
    private int startPage = 1;

    @Override
    public HomeRepository createModel() {
        return new HomeRepository(this);
    }

    @Override
    public HomeContract.Presenter getContract() {
        // A new anonymous instance is built on every call. It holds no fields, so callers that
        // call getContract() per click get the same behaviour each time.
        return new HomeContract.Presenter() {
            @Override
            public void setLoading(final boolean isLoading) {
                if (model == null) {
                    return;
                }
                // isLoading does not change the request; it is only passed back to showIndex.
                model.getApi().loadIndex(new ResultCallback<V2IndexAppDto>() {
                    @Override
                    public void onSuccess(V2IndexAppDto result) {
                        if (getView() != null) {
                            getView().getViewContract().showIndex(isLoading, result);
                        }
                    }

                    @Override
                    public void onError(final int code, final String errorMsg) {
                        if (getView() != null) {
                            ToastUtil.show(errorMsg);
                            // A failure still calls showIndex, with the same isLoading flag and a
                            // null result, so the view must accept null here.
                            getView().getViewContract().showIndex(isLoading, null);
                        }
                    }
                });
            }

            @Override
            public void retry() {
                if (model == null) {
                    return;
                }
                model.getApi().loadNewUser(new ResultCallback<NewUserAppDto>() {
                    @Override
                    public void onSuccess(NewUserAppDto result) {
                        if (getView() != null) {
                            getView().getViewContract().showNewUser(result);
                        }
                    }

                    // A failed new-user load is dropped, and the view is not told.
                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
            }

            @Override
            public void trackEventWithId(int id, String style) {
                if (model == null) {
                    return;
                }
                model.getApi().postEvent(id, style, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String eventId) {
                        if (getView() != null) {
                            getView().getViewContract().showEventResult(eventId);
                        }
                    }

                    @Override
                    public void onError(int code, final String errorMsg) {
                        if (getView() != null) {
                            ToastUtil.show(errorMsg);
                        }
                    }
                });
            }

            @Override
            public void selectTab(int type) {
                if (model == null) {
                    return;
                }
                model.getApi().postTab(type, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(final String tag) {
                        if (getView() != null) {
                            getView().getViewContract().showTabResult(true, tag);
                        }
                    }

                    @Override
                    public void onError(final int code, final String errorMsg) {
                        if (getView() != null) {
                            // Code -3 is kept apart from other failures. It shows a toast and
                            // passes (null, null), while other codes pass (false, errorMsg)
                            // without a toast, so the view can tell the two cases apart.
                            if (code == -3) {
                                ToastUtil.show(errorMsg);
                                getView().getViewContract().showTabResult(null, null);
                            } else {
                                getView().getViewContract().showTabResult(false, errorMsg);
                            }
                        }
                    }
                });
            }

            @Override
            public void selectCategory(int categoryId) {
                // selectCategory and refresh send nothing while no view is attached. Their
                // callbacks check again because the view can go away before the reply.
                if (model == null || getView() == null) {
                    return;
                }
                model.getApi().loadCount(categoryId, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(final Integer count) {
                        if (getView() != null) {
                            getView().getViewContract().showCount(count);
                        }
                    }

                    @Override
                    public void onError(final int code, final String errorMsg) {
                        if (getView() != null) {
                            ToastUtil.show(errorMsg);

                        }

                    }
                });
            }

            @Override
            public void refresh() {
                if (model == null || getView() == null) {
                    return;
                }
                model.getApi().loadCart(new ResultCallback<GoodsCarAppDto>() {
                    @Override
                    public void onSuccess(GoodsCarAppDto item) {
                        if (getView() != null) {
                            getView().getViewContract().showCart(item);
                        }
                    }

                    @Override
                    public void onError(final int code, final String errorMsg) {
                        if (getView() != null) {
                            ToastUtil.show(errorMsg);
                        }
                    }
                });
            }

            @Override
            public void submitQuestionnaire(int activeId) {
                if (model == null) {
                    return;
                }
                // Both the result and the failure are dropped, so the caller gets no feedback
                // either way.
                model.getApi().postQuestionnaire(activeId, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
            }

            @Override
            public void trackEvent(String eventId, String durationMap) {
                if (model == null) {
                    return;
                }
                // Only the outcome is logged and the view is never touched, so this runs even with
                // no view attached. Callers may pass null for durationMap.
                model.getApi().uploadEvent(eventId, durationMap, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        DebugLog.error("埋点成功");
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        DebugLog.error("埋点失败");
                    }
                });
            }

            @Override
            public void loadHome() {
                if (model == null) {
                    return;
                }
                model.getApi().loadAlerts(new ResultCallback<List<AlertAppDto>>() {
                    @Override
                    public void onSuccess(List<AlertAppDto> result) {
                        if (getView() != null) {
                            getView().getViewContract().showAlerts(result);
                        }
                    }

                    // A failed alert load is ignored, and showAlerts is not called.
                    @Override
                    public void onError(int code, String errorMsg) {
                    }
                });
            }


        };
    }
}
