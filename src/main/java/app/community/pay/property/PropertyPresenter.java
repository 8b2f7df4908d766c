/*
 * Drives the property bill screen for PropertyActivity: it tracks events, loads bill pages and
 * fetches a bill count, each time asking the model for a fresh API object and reporting results to
 * the activity's list view. The two loaders share one page counter: refresh resets it, each call
 * advances it before requesting, and the total page count from the last response caps it, after
 * which the view is told the list is finished. Responses are dropped when no view is attached, and
 * every action does nothing while the model is absent.
 */
package app.community.pay.property;

import com.xx.common.bean.PropertyDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.pay.property.PropertyActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import app.notification.route.DebugLog;

import java.util.List;

public class PropertyPresenter extends BasePresenter<PropertyActivity, PropertyModel, PropertyContract.PropertyAction> {

    /**
     * Last page requested; 0 means none yet, so the first request asks for page 1.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first call can run before any response reports the real total.
     */
    private int totalPages = 1;

    @Override
    public PropertyContract.PropertyAction getContract() {
        return new PropertyContract.PropertyAction() {

            // Fire-and-forget tracking: the outcome is only logged, and nothing reaches the view.
            @Override
            public void trackEvent(String eventName, String eventValue) {
                if (model != null) {
                    model.getContract().postEvent(eventName, eventValue, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String detailDto) {
                            DebugLog.error("埋点成功");
                        }

                        @Override
                        public void onError(int code, String message) {
                            DebugLog.error("埋点失败");
                        }
                    });
                }
            }

            @Override
            public void loadPage(int status, String keyword, boolean refresh) {
                if (model != null) {
                    // A refresh restarts from page 1 with the cap reset, so a list that already
                    // reached its end can load again.
                    if (refresh) {
                        currentPage = 0;
                        totalPages = 1;
                    }
                    // Worked example: if responses report 3 total pages, calls request pages 1, 2
                    // and 3, and the fourth call finds currentPage 3 not below 3 and calls
                    // finished() without a request.
                    if (currentPage < totalPages) {
                        currentPage++;
                        model.getContract().fetchBillsByKeyword(currentPage, pageSize, status, keyword, new ApiCallback<Paginable<PropertyDto>>() {
                            @Override
                            public void onSuccess(Paginable<PropertyDto> propertyDtoPaginable) {
                                if (getView() != null) {
                                    if (propertyDtoPaginable != null) {
                                        // The total from each response replaces the cap; a null
                                        // body leaves the cap as it was and passes null to the
                                        // view.
                                        totalPages = propertyDtoPaginable.getTotalPage();
                                        List<PropertyDto> adapterData = propertyDtoPaginable.getList();
                                        getView().getContract().showList(refresh, adapterData);
                                    } else {
                                        getView().getContract().showList(refresh, null);
                                    }
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                currentPage--;
                                if (getView() != null) {
                                    ToastUtil.show(message);
                                    // After the toast the view still receives null with the same
                                    // refresh flag.
                                    getView().getContract().showList(refresh, null);
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().getContract().finished();
                        }
                    }
                }
            }

            // Same paging as loadPage without a keyword, but results go to appendList; because the
            // counters are shared, switching between the two loaders without a refresh continues
            // from the other's page number.
            @Override
            public void loadNextPage(int status, boolean refresh) {
                if (model != null) {
                    if (refresh) {
                        currentPage = 0;
                        totalPages = 1;
                    }
                    if (currentPage < totalPages) {
                        currentPage++;
                        model.getContract().fetchBills(currentPage, pageSize, status, new ApiCallback<Paginable<PropertyDto>>() {
                            @Override
                            public void onSuccess(Paginable<PropertyDto> propertyDtoPaginable) {
                                if (getView() != null) {
                                    if (propertyDtoPaginable != null) {
                                        totalPages = propertyDtoPaginable.getTotalPage();
                                        List<PropertyDto> adapterData = propertyDtoPaginable.getList();
                                        getView().getContract().appendList(refresh, adapterData);
                                    } else {
                                        getView().getContract().appendList(refresh, null);
                                    }
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                currentPage--;
                                if (getView() != null) {
                                    ToastUtil.show(message);
                                    getView().getContract().appendList(refresh, null);
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().getContract().finished();
                        }
                    }
                }
            }

            // The arguments go to fetchCount in order; a loading indicator is shown first and
            // hidden on either outcome, and the second argument is returned to the view alongside
            // the count.
            @Override
            public void submitOrder(String eventName, String eventValue, String bankCode) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    model.getContract().fetchCount(eventName, eventValue, bankCode, new ApiCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showCount(result, eventValue);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(message);
                            }
                        }
                    });

                }
            }
        };
    }

    @Override
    public PropertyModel createModel() {
        return new PropertyModel(this);
    }

}
