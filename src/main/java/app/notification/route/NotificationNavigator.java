/*
 * Turns a notification into an ARouter navigation by switching on its goType and reading its go
 * field as a numeric id, a URL or a JSON object. Id-based types open a detail screen when go is
 * present; some fall back to a list or a main-screen action when go is empty, and the rest do
 * nothing. URL-like types open the web view. GOODS_TYPE and ORDER parse go with the shared Gson
 * from ServiceLocator and route on the parsed content. Nothing is returned, and an unmatched
 * goType does nothing.
 */
package app.notification.route;

import android.net.Uri;
import android.text.TextUtils;

import com.xx.common.net.ServiceLocator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.NotificationDto;
import com.xx.common.entity.OrderNotificationDto;
import com.xx.common.util.ApiConfig;
import com.xx.common.util.UserSession;

/**
 * Handles navigation from notification messages.
 */
public class NotificationNavigator {

    /**
     * A null notification is ignored, but a null goType throws NullPointerException at the switch.
     * Any id-based branch throws NumberFormatException when go is not a plain integer, such as
     * "12a".
     */
    public static void handleNotification(NotificationDto notification) {
        if (notification == null) {
            return;
        }

        // The notification is serialized to JSON before DebugLog.error is entered, so this cost is
        // paid even while DebugLog is disabled.
        DebugLog.error(new Gson().toJson(notification));

        switch (notification.getGoType()) {
            case "COMMUNITY_ACTIVITY":
                // With a null or empty go the list screen opens; otherwise go is parsed as the
                // activity id.
                if (TextUtils.isEmpty(notification.getGo())) {
                    ARouter.getInstance().build("/community/standard/active/list/ActiveListActivity").navigation();
                } else {
                    ARouter.getInstance().build("/community/standard/active/info/ActiveInfoActivity")
                            .withInt("id", Integer.parseInt(notification.getGo()))
                            .navigation();
                }
                break;

            // ACTIVITY and COURSE share one list route and one detail route, and the detail screen
            // receives only the id, not which of the two types it was.
            case "ACTIVITY":
            case "COURSE":
                if (TextUtils.isEmpty(notification.getGo())) {
                    ARouter.getInstance().build("/club/300/service/list/ServiceListActivity").navigation();
                } else {
                    ARouter.getInstance().build("/club/active_course/info/ActiveInfoActivity")
                            .withInt("id", Integer.parseInt(notification.getGo()))
                            .navigation();
                }
                break;

            // HOME, GOODS_POPULARITY and FLY_TICKET ignore go entirely; the main-screen cases
            // differ only in the action string they pass.
            case "HOME":
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("activeHome").navigation();
                break;

            case "GOODS_POPULARITY":
                ARouter.getInstance().build("/shop/top/list/TopListActivity").navigation();
                break;

            case "GOODS_TYPE":
                String goodsTypeJson = notification.getGo();
                // The brace check skips a plain id or URL in go instead of handing it to Gson;
                // text that passes the check but is malformed still makes fromJson throw.
                if (!TextUtils.isEmpty(goodsTypeJson) && goodsTypeJson.startsWith("{") && goodsTypeJson.endsWith("}")) {
                    GoodsCategoryAppDto categoryDto = ServiceLocator.getInstance().getGson()
                            .fromJson(goodsTypeJson, GoodsCategoryAppDto.class);
                    // If no category is parsed, nothing opens; otherwise the parsed object travels
                    // to the classify screen as a Parcelable under the key base.
                    if (categoryDto != null) {
                        ARouter.getInstance().build("/shop/classify/ClassifyActivity")
                                .withParcelable("base", categoryDto)
                                .navigation();
                    }
                }
                break;

            case "GOODS":
                // An empty go opens the main screen with the VProductHome action rather than a
                // list screen.
                if (TextUtils.isEmpty(notification.getGo())) {
                    ARouter.getInstance().build("/app/homepage/MainActivity").withAction("VProductHome").navigation();
                } else {
                    ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity")
                            .withInt("id", Integer.parseInt(notification.getGo()))
                            .navigation();
                }
                break;

            case "GOODS_FHL":
                if (TextUtils.isEmpty(notification.getGo())) {
                    ARouter.getInstance().build("/shop/family/headlines/list/FamilyListActivity").navigation();
                } else {
                    ARouter.getInstance().build("/shop/family/headlines/info/FamilyInfoActivity")
                            .withInt("id", Integer.parseInt(notification.getGo()))
                            .navigation();
                }
                break;

            case "GOODS_ACTIVITY":
            case "LOTTERY":
                // These two types and URL forward go to the web view unchanged; an empty go opens
                // nothing.
                if (!TextUtils.isEmpty(notification.getGo())) {
                    ARouter.getInstance().build("/base/webview/WebViewActivity")
                            .withString("url", notification.getGo())
                            .navigation();
                }
                break;

            case "GOODS_RETURN":
                // Unlike GOODS, GOODS_RETURN has no fallback screen, so an empty go opens nothing.
                if (!TextUtils.isEmpty(notification.getGo())) {
                    ARouter.getInstance().build("/user/order/goods/return/info/OrderGoodsReturnActivity")
                            .withInt("id", Integer.parseInt(notification.getGo()))
                            .navigation();
                }
                break;

            case "PRIVILEGE":
                if (TextUtils.isEmpty(notification.getGo())) {
                    ARouter.getInstance().build("/club/300/privilege/list/PrivilegeListActivity").navigation();
                } else {
                    ARouter.getInstance().build("/privilege/info/PrivilegeInfoActivity")
                            .withInt("id", Integer.parseInt(notification.getGo()))
                            .navigation();
                }
                break;

            case "FLY_TICKET":
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_airport").navigation();
                break;

            case "HOTEL":
                // HOTEL and RESTAURANT fall back to main-screen actions when go is empty, while
                // FLY_TICKET always opens its action and never reads go.
                if (TextUtils.isEmpty(notification.getGo())) {
                    ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_hotel").navigation();
                } else {
                    ARouter.getInstance().build("/privilege/hotel/info/HotelInfoActivity")
                            .withInt("id", Integer.parseInt(notification.getGo()))
                            .navigation();
                }
                break;

            case "RESTAURANT":
                if (TextUtils.isEmpty(notification.getGo())) {
                    ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_restaurant").navigation();
                } else {
                    ARouter.getInstance().build("/privilege/restaurant/info/RestaurantInfoActivity")
                            .withInt("id", Integer.parseInt(notification.getGo()))
                            .navigation();
                }
                break;

            case "COMMUNITY_NEWS":
                if (!TextUtils.isEmpty(notification.getGo())) {
                    String newsUrl = notification.getGo();
                    // The token goes only to the app's own server.
                    if (TextUtils.equals(Uri.parse(newsUrl).getHost(), Uri.parse(ApiConfig.getBaseUrl()).getHost())) {
                        newsUrl += "&token=" + UserSession.getInstance().getToken();
                    }
                    ARouter.getInstance().build("/base/webview/WebViewActivity")
                            .withString("url", newsUrl)
                            .navigation();
                }
                break;

            case "URL":
                if (!TextUtils.isEmpty(notification.getGo())) {
                    ARouter.getInstance().build("/base/webview/WebViewActivity")
                            .withString("url", notification.getGo())
                            .navigation();
                }
                break;

            case "THY_NOTE":
                if (TextUtils.isEmpty(notification.getGo())) {
                    ARouter.getInstance().build("/club/300/thy/list/ThyListActivity").navigation();
                } else {
                    ARouter.getInstance().build("/club/thy/info/THYInfoActivity")
                            .withInt("id", Integer.parseInt(notification.getGo()))
                            .navigation();
                }
                break;

            case "HW_EMIGRATE":
            case "HW_STUDY":
            case "HW_HOUSE":
                // The three HW types share one info screen and pass goType as the GoType extra
                // alongside the id; with no go there is nothing to open.
                if (TextUtils.isEmpty(notification.getGo())) {
                    break;
                }
                ARouter.getInstance().build("/immigrant/InfoActivity")
                        .withInt("id", Integer.parseInt(notification.getGo()))
                        .withString("GoType", notification.getGoType())
                        .navigation();
                break;

            case "HW_KNOWLEDGE":
                if (TextUtils.isEmpty(notification.getGo())) {
                    break;
                }
                // This opens the same screen as the other HW types, with an extra telephone value
                // fixed at "-1".
                ARouter.getInstance().build("/immigrant/InfoActivity")
                        .withInt("id", Integer.parseInt(notification.getGo()))
                        .withString("telephone", "-1")
                        .withString("GoType", notification.getGoType())
                        .navigation();
                break;

            case "QUESTIONNAIRE":
                if (TextUtils.isEmpty(notification.getGo())) {
                    break;
                }
                ARouter.getInstance().build("/immigrant/AssistantActivity")
                        .withInt("id", Integer.parseInt(notification.getGo()))
                        .navigation();
                break;

            case "ORDER":
                String orderJson = notification.getGo();
                // ORDER carries a JSON object in go, and anything empty or not wrapped in braces
                // is skipped before parsing.
                if (TextUtils.isEmpty(orderJson) || !orderJson.startsWith("{") || !orderJson.endsWith("}")) {
                    break;
                }
                OrderNotificationDto orderNotification = ServiceLocator.getInstance().getGson()
                        .fromJson(orderJson, OrderNotificationDto.class);
                // Returning here has the same effect as break, since nothing follows the outer
                // switch.
                if (orderNotification == null || orderNotification.getType() == null) {
                    return;
                }

                String orderRoute = null;
                // The parsed type, not the notification's goType, picks the order screen. This
                // table covers every type OrderNavigator handles, mapped to the same routes, plus
                // club, property fee, repair and STARRIDES types.
                switch (orderNotification.getType()) {
                    case "GOODS":
                        orderRoute = "/user/order/goods/info/OrderGoodsInfoActivity";
                        break;
                    case "FLY_TICKET":
                        orderRoute = "/user/order/airport/info/OrderAirportInfoActivity";
                        break;
                    case "HOTEL":
                        orderRoute = "/user/order/hotel/info/OrderHotelInfoActivity";
                        break;
                    case "RESTAURANT":
                        orderRoute = "/user/order/restaurant/info/OrderRestaurantActivity";
                        break;
                    case "PRIVILEGE_SERVICE":
                        orderRoute = "/user/order/privilege/info/OrderPrivilegeInfoActivity";
                        break;
                    case "ACTIVITY":
                        orderRoute = "/user/order/active/info/OrderActiveInfoActivity";
                        break;
                    case "GOODS_RETURN":
                        orderRoute = "/user/order/goods/return/info/OrderGoodsReturnActivity";
                        break;
                    case "CLUB_ACTIVITY":
                        orderRoute = "/user/order/club/active/info/OrderActiveInfoActivity";
                        break;
                    case "CLUB_FIELD":
                        orderRoute = "/user/order/club/field/info/OrderFieldInfoActivity";
                        break;
                    case "CLUB_FOOD":
                        orderRoute = "/user/order/club/fendatra/info/OrderFoodInfoActivity";
                        break;
                    case "CLUB_ROOM":
                        orderRoute = "/user/order/club/room/info/OrderRoomInfoActivity";
                        break;
                    case "PROPERTY_FEE":
                        orderRoute = "/community/standard/pay/property/PropertyActivity";
                        break;
                    case "COMMUNITY_REPAIR":
                        orderRoute = "/community/standard/repair/info/RepairInfoActivity";
                        break;
                    case "STARRIDES":
                        orderRoute = "/user/order/travel/info/OrderTravelInfoActivity";
                        break;
                }

                // An unknown type leaves orderRoute null, which TextUtils.isEmpty treats as empty,
                // so nothing opens. The id comes from the parsed object, not from go.
                if (!TextUtils.isEmpty(orderRoute)) {
                    ARouter.getInstance().build(orderRoute)
                            .withInt("id", orderNotification.getId())
                            .navigation();
                }
                break;
        }
    }
}
