/*
 * Declares the club coupon screen's roles: the API for paging and exchanging coupons, the list
 * view's callbacks, and the presenter's actions. showList carries the refresh flag of the load
 * that produced each page.
 */
package app.coupon.list;

import com.xx.common.entity.ClubCouponAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ClubCouponContract {
    interface ClubCouponApi {
        void getCouponPage(int pageIndex, int pageSize, ApiCallback<Paginable<ClubCouponAppDto>> callback);

        void exchangeCoupon(int id, String type, ApiCallback<String> callback);
    }

    interface ClubCouponListView {
        void showList(boolean refresh, List<ClubCouponAppDto> coupons);

        void finished();

        void onError(String msg);
    }

    interface ClubCouponActions {
        void loadCoupons(boolean refresh);

        void exchangeCoupon(int id, String type);
    }
}
