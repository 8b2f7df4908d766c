/*
 * Drives paged loading of coupon items for one tab. Each loadPage call either asks the model for
 * the next page or, once every known page has been fetched, tells the view the list is finished.
 * Paging state lives in three fields shared across calls, and a refresh resets that state before
 * the next request. Results and failures reach the view's list view only while getView returns
 * non-null.
 */
package app.privilege.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.module.club365.privilege_list.coupon.CouponPrivilegeListActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

/**
 * 卡券列表 presenter
 */
public class CouponPresenter extends BasePresenter<CouponPrivilegeListActivity, CouponModel, CouponContract.ListLoader> {
    /**
     * Index of the last page requested. 0 means none yet, so the first request sends page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Page count from the latest successful response. Starting at 1 lets the first request through
     * before the server has answered.
     */
    private int totalPages = 1;

    @Override
    public CouponContract.ListLoader getContract() {
        return new CouponContract.ListLoader() {
            @Override
            public void loadPage(boolean isRefresh,int tabId) {
                if (null != model) {
                    // A refresh restarts from page 1 however far paging had gone.
                    if (isRefresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Example: with totalPages 3, successive calls request pages 1, 2 and 3. The
                    // fourth call finds pageIndex 3, which is not below 3, and reports finished
                    // instead.
                    if (pageIndex < totalPages) {
                        // Advanced before the request is sent, so two quick calls ask for
                        // consecutive pages rather than the same one.
                        ++pageIndex;
                        final int requestedPage = pageIndex;
                        model.getContract().fetchPage(tabId,pageIndex, pageSize, new ApiCallback<Paginable<V1PrivilegeServiceAppDto>>() {

                            @Override
                            public void onError(int code, String msg) {
                                if (pageIndex == requestedPage) {
                                    --pageIndex;
                                }
                                if (null != getView()) {
                                    ToastUtil.show(msg);
                                    // On failure the message is toasted and the view is still
                                    // called, with a null list.
                                    getView().getContract().showItems(null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<V1PrivilegeServiceAppDto> result) {
                                if (null != getView() && null != result) {
                                    // Storing the total here is what lets the next loadPage decide
                                    // whether more pages remain.
                                    totalPages = result.getTotalPage();
                                    List<V1PrivilegeServiceAppDto> list = result.getList();
                                    getView().getContract().showItems(list);
                                }
                            }


                        });
                    } else {
                        if (null != getView()) {
                            getView().getContract().finished();
                        }
                    }

                }
            }
        };
    }

    @Override
    public CouponModel createModel() {
        return new CouponModel(this);
    }
}
