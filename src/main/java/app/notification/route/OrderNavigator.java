/*
 * Opens the order detail screen for a message whose goType names the kind of order and whose go
 * holds the order id.
 */
package app.notification.route;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.MessageAppDto;

/**
 * Resolves order type and navigates to the corresponding order detail screen.
 */
public class OrderNavigator {

    /**
     * Returns early when either field is null, but message itself must not be null. Seven goType
     * values have a route, and any other value leaves targetRoute null, so nothing opens. go is
     * passed straight to withInt, so it is unboxed there after the null check.
     */
    public static void navigateToOrder(MessageAppDto message) {
        if (message.getGo() == null || message.getGoType() == null) {
            return;
        }

        String targetRoute = null;
        switch (message.getGoType()) {
            case "GOODS":
                targetRoute = "/user/order/goods/info/OrderGoodsInfoActivity";
                break;
            case "FLY_TICKET":
                targetRoute = "/user/order/airport/info/OrderAirportInfoActivity";
                break;
            case "HOTEL":
                targetRoute = "/user/order/hotel/info/OrderHotelInfoActivity";
                break;
            case "RESTAURANT":
                targetRoute = "/user/order/restaurant/info/OrderRestaurantActivity";
                break;
            case "PRIVILEGE_SERVICE":
                targetRoute = "/user/order/privilege/info/OrderPrivilegeInfoActivity";
                break;
            case "ACTIVITY":
                targetRoute = "/user/order/active/info/OrderActiveInfoActivity";
                break;
            case "GOODS_RETURN":
                targetRoute = "/user/order/goods/return/info/OrderGoodsReturnActivity";
                break;
        }

        if (targetRoute != null) {
            ARouter.getInstance().build(targetRoute).withInt("id", message.getGo()).navigation();
        }
    }
}
