/*
 * Pages through club coupons and exchanges a chosen coupon for the list screen, calling through
 * the model. pageIndex and totalPage persist across loads: a refresh resets them, each request
 * raises pageIndex, and each reply sets totalPage. Callbacks check for the view before touching
 * it, since it may be gone when a reply arrives.
 */
package app.coupon.list;

import com.xx.common.entity.ClubCouponAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.coupon_list.CouponListActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;

import java.util.List;

public class ClubCouponPresenter extends BasePresenter<CouponListActivity, ClubCouponModel, ClubCouponContract.ClubCouponActions> {
    /**
     * totalPage starts at 1 so the first load after a reset always sends a request.
     */
    private int pageIndex = 0, pageSize = 10, totalPage = 1;

    @Override
    public ClubCouponContract.ClubCouponActions getContract() {
        return new ClubCouponContract.ClubCouponActions() {
            @Override
            public void loadCoupons(final boolean refresh) {
                // Read into a local once, so the null check and the call use the same model.
                final ClubCouponModel model = ClubCouponPresenter.this.model;
                if (model == null) {
                    return;
                }
                // A failed request, a refresh too, puts paging back here, where the shown list
                // stands.
                final int shownPage = pageIndex, shownTotal = totalPage;
                if (refresh) {
                    pageIndex = 0;
                    totalPage = 1;
                }
                // Example: with pageIndex 2 and totalPage 2, no request is sent and the view is
                // told it is finished.
                if (pageIndex < totalPage) {
                    // Raised before sending, so page numbers start at 1 after a reset.
                    pageIndex++;
                    model.getContract().getCouponPage(pageIndex, pageSize, new ApiCallback<Paginable<ClubCouponAppDto>>() {
                        @Override
                        public void onSuccess(Paginable<ClubCouponAppDto> clubCouponAppDtoPaginable) {
                            if (clubCouponAppDtoPaginable == null || getView() == null) {
                                return;
                            }
                            totalPage = clubCouponAppDtoPaginable.getTotalPage();
                            List<ClubCouponAppDto> coupons = clubCouponAppDtoPaginable.getList();
                            // refresh is captured from the call that started this load, so the
                            // view can tell a first page from an appended one.
                            getView().getContract().showList(refresh, coupons);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            pageIndex = shownPage;
                            totalPage = shownTotal;
                            if (getView() == null) {
                                return;
                            }
                            getView().getContract().onError(msg);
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
            public void exchangeCoupon(final int couponId, String couponType) {
                ClubCouponModel model = ClubCouponPresenter.this.model;
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    // The loading state is shown only when a view exists, and both callbacks hide
                    // it.
                    getView().showLoading();
                }
                model.getContract().exchangeCoupon(couponId, couponType, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        // A used coupon toasts success and reloads the list from the first page.
                        ToastUtil.show(R.string.action_finished);
                        loadCoupons(true);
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
    public ClubCouponModel createModel() {
        return new ClubCouponModel(this);
    }
}
