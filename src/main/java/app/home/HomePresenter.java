/*
 * Connects the home screen's actions to HomeRepository requests and passes each reply back to
 * HomeFragment. getContract builds a HomeActions object. Each action returns early when there is
 * no model, then starts one repository request with an ApiCallback. Each callback checks getView()
 * for null before touching the view. Most failures show the server message as a toast, some are
 * only logged, and some are dropped. Only selectTab forwards an error to the view as data.
 */
package app.home;

import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.V2IndexAppDto;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import app.notification.route.DebugLog;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeFragment, HomeRepository, HomeContract.HomeActions> {
    private int offset = 0;
    private int pageSize = 10;
    private int startPage = 1;

    @Override
    public HomeRepository createModel() {
        // The repository gets a reference back to this presenter.
        return new HomeRepository(this);
    }

    @Override
    public HomeContract.HomeActions getContract() {
        // A new anonymous HomeActions is built on every call. It keeps no fields of its own, so
        // callers such as ServiceAdapter can call presenter.getContract() each time without losing
        // anything.
        return new HomeContract.HomeActions() {
            @Override
            public void setLoading(final boolean isLoading) {
                // With no model, the method returns before any request, so onHomeLoaded is not
                // called at all.
                if (model == null) {
                    return;
                }
                // isLoading does not change the request; it is only passed back to onHomeLoaded.
                model.getContract().loadHomeIndex(new ApiCallback<V2IndexAppDto>() {
                    @Override
                    public void onSuccess(V2IndexAppDto result) {
                        // The view is checked again here and not only at the start, because the
                        // callback can run when getView() returns null.
                        if (getView() != null) {
                            getView().getContract().onHomeLoaded(isLoading, result);
                        }
                    }

                    @Override
                    public void onError(final int code, final String errorMsg) {
                        if (getView() != null) {
                            ToastUtil.show(errorMsg);
                            // A failure still calls onHomeLoaded, with the same isLoading flag and a
                            // null result, so the view must accept null here.
                            getView().getContract().onHomeLoaded(isLoading, null);
                        }
                    }
                });
            }

            @Override
            public void retry() {
                if (model == null) {
                    return;
                }
                // Only the new-user data is requested. On failure nothing reaches the view and no
                // toast is shown, so onNewUserLoaded is called on success only.
                model.getContract().loadNewUser(new ApiCallback<NewUserAppDto>() {
                    @Override
                    public void onSuccess(NewUserAppDto result) {
                        if (getView() != null) {
                            getView().getContract().onNewUserLoaded(result);
                        }
                    }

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
                // The id and style are sent through submitAction. The string returned on success
                // goes to the view's onMessage.
                model.getContract().submitAction(id, style, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String eventId) {
                        if (getView() != null) {
                            getView().getContract().onMessage(eventId);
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
                // The view gets a three-way result from onResult: true with the tag on success,
                // null with null for error code -3, or false with the message for any other code.
                model.getContract().loadInfo(type, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(final String tag) {
                        if (getView() != null) {
                            getView().getContract().onResult(true, tag);
                        }
                    }

                    @Override
                    public void onError(final int code, final String errorMsg) {
                        if (getView() != null) {
                            // Only code -3 shows a toast. For other codes, such as 500, the
                            // message is not toasted but passed to onResult(false, errorMsg) for
                            // the view to show.
                            if (code == -3) {
                                ToastUtil.show(errorMsg);
                                getView().getContract().onResult(null, null);
                            } else {
                                getView().getContract().onResult(false, errorMsg);
                            }
                        }
                    }
                });
            }

            @Override
            public void selectCategory(int categoryId) {
                // Unlike most actions, this one also needs a view before it starts, so with no
                // view no request is made.
                if (model == null || getView() == null) {
                    return;
                }
                model.getContract().loadCount(categoryId, new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(final Integer count) {
                        if (getView() != null) {
                            // The count from loadCount is passed to onCountUpdated unchanged.
                            getView().getContract().onCountUpdated(count);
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
                // Needs both a model and a view before the cart request starts. Success hands the
                // cart to onGoodsCarLoaded, and failure only shows a toast.
                if (model == null || getView() == null) {
                    return;
                }
                model.getContract().loadCart(new ApiCallback<GoodsCarAppDto>() {
                    @Override
                    public void onSuccess(GoodsCarAppDto item) {
                        if (getView() != null) {
                            getView().getContract().onGoodsCarLoaded(item);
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
                model.getContract().loadDetail(activeId, new ApiCallback<String>() {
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
                // The eventId and durationMap are passed to loadContent as they are.
                // ServiceAdapter passes null or a ParamsBuilder result as durationMap. Either
                // outcome is only written to DebugLog; the view and toasts are not touched.
                model.getContract().loadContent(eventId, durationMap, new ApiCallback<String>() {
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
                // Only the alert list is requested here. The home index itself is loaded by
                // setLoading.
                model.getContract().loadAlerts(new ApiCallback<List<AlertAppDto>>() {
                    @Override
                    public void onSuccess(List<AlertAppDto> result) {
                        if (getView() != null) {
                            getView().getContract().onAlertsLoaded(result);
                        }
                    }

                    // A failed alert load is ignored, and onAlertsLoaded is not called.
                    @Override
                    public void onError(int code, String errorMsg) {
                    }
                });
            }


        };
    }
}
