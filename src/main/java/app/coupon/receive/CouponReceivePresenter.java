/*
 * Drives the receive-coupon screen by paging through receivable coupons via the model and letting
 * the user claim one. Paging state lives in pageIndex and totalPage, which persist across calls:
 * pageIndex counts the pages already requested, and each response resets totalPage. Every callback
 * checks for the view first, because the view may be gone by the time a request returns.
 */
package app.coupon.receive;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.coupon2.receive.CouponReceiveActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class CouponReceivePresenter extends BasePresenter<CouponReceiveActivity, CouponReceiveModel, CouponReceiveContract.CouponReceiveActions> {
    /**
     * pageIndex is the last page requested, 0 before any; totalPage starts at 1 so the first load
     * always goes through.
     */
    private int pageIndex = 0, totalPage = 1;
    private final int pageSize = 10;

    @Override
    public CouponReceiveContract.CouponReceiveActions getContract() {
        return new CouponReceiveContract.CouponReceiveActions() {
            @Override
            public void loadCoupons(boolean refresh) {
                // Without a model no request can be made, so the call is dropped with no reply to
                // the view.
                if (model == null) {
                    return;
                }
                // Resetting returns to the state before the first page, so this call requests page
                // 1.
                if (refresh) {
                    pageIndex = 0;
                    totalPage = 1;
                }
                // Trace: after a refresh, 0 < 1 requests page 1; if the reply sets totalPage to 3,
                // the next two calls load pages 2 and 3, and the fourth reports finished instead.
                if (pageIndex < totalPage) {
                    // The index is raised before the request is sent, so a second call made while
                    // one is in flight asks for the following page.
                    pageIndex++;
                    final int requestedPage = pageIndex;
                    model.getContract().getCouponPage(pageIndex, pageSize, new ApiCallback<Paginable<ListAppDto>>() {
                        @Override
                        public void onSuccess(Paginable<ListAppDto> listAppDtoPaginable) {
                            if (listAppDtoPaginable == null) {
                                pageIndex = Math.min(pageIndex, requestedPage - 1);
                            }
                            if (getView() == null || listAppDtoPaginable == null) {
                                return;
                            }
                            totalPage = listAppDtoPaginable.getTotalPage();
                            List<ListAppDto> dtos = listAppDtoPaginable.getList();
                            // The list is passed on as returned and may be null.
                            getView().getContract().showList(dtos);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            pageIndex = Math.min(pageIndex, requestedPage - 1);
                            if (getView() == null) {
                                return;
                            }
                            ToastUtil.show(msg);
                            // A failure still calls showList, with null, so the view gets a reply
                            // in this case too.
                            getView().getContract().showList(null);
                        }
                    });
                } else {
                    if (getView() == null) {
                        return;
                    }
                    getView().getContract().finished();
                }
            }

            @Override
            public void receiveCoupon(int position, int couponId) {
                CouponReceiveModel model = CouponReceivePresenter.this.model;
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    // Loading is shown only when a view exists, and both outcomes hide it again.
                    getView().showLoading();
                }
                model.getContract().receiveCoupon(couponId, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        // Success is reported through onError with the row position and the text
                        // "Success".
                        getView().getContract().onError(position, "Success");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        ToastUtil.show(msg);
                    }
                });
            }
        };
    }

    @Override
    public CouponReceiveModel createModel() {
        return new CouponReceiveModel(this);
    }
}
