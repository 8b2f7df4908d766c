/*
 * Drives the points screen. getContract returns an IntegralActions whose methods ask the model
 * for points, status, coupon pages or event tracking, and push each result to the screen's
 * IntegralView. The paging fields live in the presenter and are shared by every actions object
 * created. Each callback checks getView again, because the screen can be gone by the time a
 * response arrives.
 */
package app.club.integral.points;

import com.xx.common.entity.Bean;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.PointsAppDto;
import com.xx.module.club365.integral.home.IntegralHomeActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;
import app.notification.route.DebugLog;

import java.util.List;

public class IntegralPresenter extends BasePresenter<IntegralHomeActivity, IntegralModel, IntegralContract.IntegralActions> {


    /**
     * The last page requested; 0 means none yet, so the first request asks for page 1.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first loadPage call gets through before the server has reported a real
     * total.
     */
    private int totalPages = 1;



    @Override
    public IntegralContract.IntegralActions getContract() {
        return new IntegralContract.IntegralActions(){

            @Override
            public void trackEvent(String eventCode, String eventType) {
                // Tracking results are only logged; the screen is never told about them.
                if (model != null) {
                    model.getContract().submitEvent(eventCode,eventType, new ApiCallback<String>() {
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

            @Override
            public void loadPoints() {
                if (model != null) {
                    // Both callbacks hide the indicator shown here, on success and on failure
                    // alike.
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    model.getContract().fetchPoints(new ApiCallback<PointsAppDto>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(PointsAppDto data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showPoints(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadPage(boolean refresh) {
                if (model != null) {
                    // Refresh resets paging so the request below fetches page 1 again; the same
                    // refresh flag is handed to showItems with the results.
                    if (refresh) {
                        page = 0;
                        totalPages = 1;
                    }

                    // Worked example: the first call fetches page 1 and the reply sets totalPage
                    // to 3. The next two calls fetch pages 2 and 3. The fourth finds 3 not below 3
                    // and calls finished instead.
                    if (page < totalPages) {
                        // The counter advances before the response arrives, so a second call made
                        // while a request is in flight asks for the next page.
                        page++;
                        final int requestedPage = page;
                        model.getContract().fetchPage(page, pageSize, new ApiCallback<Bean>() {
                            @Override
                            public void onError(int code, String message) {
                                if (page == requestedPage) {
                                    page--;
                                }
                                if (getView() != null) {
                                    // A failure reports null items, so the view must handle null
                                    // as well as an empty list.
                                    getView().getContract().showItems(null, refresh);
                                }
                            }

                            @Override
                            public void onSuccess(Bean data) {
                                // A null body is dropped without any call to the view, and
                                // totalPages keeps its old value.
                                if (getView() != null && data != null) {
                                    totalPages = data.getTotalPage();
                                    List<Bean.ListBean> items = data.getList();
                                    getView().getContract().showItems(items, refresh);
                                }
                            }
                        });

                    } else {
                        // Notify UI that no more data
                        if (getView() != null) {
                            getView().getContract().finished();
                        }
                    }
                }


            }


            @Override
            public void loadStatus() {
                if (model != null) {

                    model.getContract().fetchStatus(new ApiCallback<IdKVAppDto<String,Boolean,String>>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().getContract().showStatus(null);
                            }
                        }

                        @Override
                        public void onSuccess(IdKVAppDto<String,Boolean,String> data) {
                            if (getView() != null) {
                                getView().getContract().showStatus(data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public IntegralModel createModel() {
        return new IntegralModel(this);
    }
}
