/*
 * Declares the receive-coupon screen's three roles: the network calls the model makes, the
 * callbacks the list view implements, and the actions the presenter exposes.
 */
package app.coupon.receive;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface CouponReceiveContract {
    interface CouponReceiveApi {
        void receiveCoupon(int couponId, ApiCallback<String> callback);

        void getCouponPage(int pageIndex, int pageSize, ApiCallback<Paginable<ListAppDto>> callback);
    }

    interface CouponListView {
        void showList(List<ListAppDto> coupons);

        void finished();

        /**
         * The presenter also calls this after a successful claim, passing the claimed row's
         * position as the int.
         */
        void onError(int e, String msg);
    }

    interface CouponReceiveActions {
        void loadCoupons(boolean refresh);

        void receiveCoupon(int position, int couponId);
    }
}
