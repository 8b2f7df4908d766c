/*
 * Fills a caller-supplied map with the eleven activity routes of the "base" group, each keyed by
 * its path and described by a RouteMeta. loadInto only adds entries and neither reads nor clears
 * the map, so the caller owns it and decides when this runs. Each RouteMeta carries the path in
 * lower case and the group name. It also carries an optional map from extra name to a type code,
 * which the router library reads for those extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.base_server.auth.AuthActivity;
import com.xx.module.base_server.auth2.AuthActivity2;
import com.xx.module.base_server.date_select.HotelDateSelectActivity;
import com.xx.module.base_server.examine.ExamineActivity;
import com.xx.module.base_server.hotel_location.HotelLocationActivity;
import com.xx.module.base_server.login2.LoginActivity2;
import com.xx.module.base_server.map.MapActivity;
import com.xx.module.base_server.payment.OrderResultActivity;
import com.xx.module.base_server.payment.PaymentModeActivity;
import com.xx.module.base_server.preview.PreviewActivity;
import com.xx.module.base_server.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is a fresh anonymous HashMap filled in its initializer block, so no two
    // routes share one; here "type" is the only declared extra.
    atlas.put("/base/auth/AuthActivity", RouteMeta.build(RouteType.ACTIVITY, AuthActivity.class, "/base/auth/authactivity", "base", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // A null parameter map means the route declares no extras, as for AuthActivity2 and
    // LoginActivity2 in this group.
    atlas.put("/base/auth/AuthActivity2", RouteMeta.build(RouteType.ACTIVITY, AuthActivity2.class, "/base/auth/authactivity2", "base", null, -1, Integer.MIN_VALUE));
    // Two extras of one route can share a code: "msg" and "status" are both 8, so they are
    // described the same way.
    atlas.put("/base/examine/ExamineActivity", RouteMeta.build(RouteType.ACTIVITY, ExamineActivity.class, "/base/examine/examineactivity", "base", new HashMap<String, Integer>() {{put("msg", 8); put("status", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/hotel/date/select/HotelDateSelectActivity", RouteMeta.build(RouteType.ACTIVITY, HotelDateSelectActivity.class, "/base/hotel/date/select/hoteldateselectactivity", "base", new HashMap<String, Integer>() {{put("date", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/hotel/restaurant/location/select/HotelLocationActivity", RouteMeta.build(RouteType.ACTIVITY, HotelLocationActivity.class, "/base/hotel/restaurant/location/select/hotellocationactivity", "base", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // The key ends in LoginActivity while the class is LoginActivity2; lookups go by the key, so
    // callers must use this exact string.
    atlas.put("/base/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity2.class, "/base/login/loginactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/map/MapActivity", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/base/map/mapactivity", "base", new HashMap<String, Integer>() {{put("entity", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/order/result/OrderResultActivity", RouteMeta.build(RouteType.ACTIVITY, OrderResultActivity.class, "/base/order/result/orderresultactivity", "base", new HashMap<String, Integer>() {{put("payment", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/payment/PaymentModeActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentModeActivity.class, "/base/payment/paymentmodeactivity", "base", new HashMap<String, Integer>() {{put("payment", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/preview/PreviewActivity", RouteMeta.build(RouteType.ACTIVITY, PreviewActivity.class, "/base/preview/previewactivity", "base", new HashMap<String, Integer>() {{put("images", 9); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/webview/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/base/webview/webviewactivity", "base", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
