/*
 * Adds the "user" group's routes to the caller's atlas, each mapping a mixed-case key to a
 * RouteMeta for an activity under user_center. Every RouteMeta carries the lowercased path, the
 * group name, a map from injected extra name to type code (or null when none is declared), and a
 * priority of -1 with an extra of Integer.MIN_VALUE. Several keys name folders or classes that
 * differ from the real package and class name, so callers must use the keys exactly as written.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.user_center.account_info.AccountInfoActivity;
import com.xx.module.user_center.account_safe.AccountActivity;
import com.xx.module.user_center.account_safe.cancellation.CancellationActivity;
import com.xx.module.user_center.address_info.AddressInfoActivity;
import com.xx.module.user_center.address_list.AddressListActivity;
import com.xx.module.user_center.card.consume.ConsumeListActivity;
import com.xx.module.user_center.card.list.CardListActivity;
import com.xx.module.user_center.coupon2.mine.MineCouponListActivity;
import com.xx.module.user_center.coupon2.receive.CouponReceiveActivity;
import com.xx.module.user_center.coupon_list.CouponListActivity;
import com.xx.module.user_center.delivery.DeliveryActivity;
import com.xx.module.user_center.favorite.FavoriteListActivity;
import com.xx.module.user_center.feedback.FeedbackActivity;
import com.xx.module.user_center.gift.exchange.ExchangeGiftActivity;
import com.xx.module.user_center.gift.mine.MyGiftActivity;
import com.xx.module.user_center.gift.order.OrderGiftActivity;
import com.xx.module.user_center.invoice.InvoiceActivity;
import com.xx.module.user_center.invoice.history.InvoiceHistoryActivity;
import com.xx.module.user_center.invoice.info.InvoiceInfoActivity;
import com.xx.module.user_center.message.MessageActivity;
import com.xx.module.user_center.order_all_list.OrderAllListActivity;
import com.xx.module.user_center.order_club.fendatra.OrderFoodInfoActivity;
import com.xx.module.user_center.order_club.field.OrderFieldInfoActivity;
import com.xx.module.user_center.order_club.room.OrderRoomInfoActivity;
import com.xx.module.user_center.order_goods_info.OrderGoodsInfoActivity;
import com.xx.module.user_center.order_goods_return.info.OrderGoodsReturnInfoActivity;
import com.xx.module.user_center.order_hotel_info.OrderHotelInfoActivity;
import com.xx.module.user_center.order_list.OrderListActivity;
import com.xx.module.user_center.order_privilege_info.OrderPrivilegeInfoActivity;
import com.xx.module.user_center.order_restaurant_info.OrderRestaurantInfoActivity;
import com.xx.module.user_center.order_travel_info.OrderTravelInfoActivity;
import com.xx.module.user_center.password.EditPasswdActivity;
import com.xx.module.user_center.pay_password.PayPassWordActivity;
import com.xx.module.user_center.setting.SettingActivity;

import java.util.HashMap;
import java.util.Map;

/** Route table of group "user", as arouter-compiler makes it from the @Route classes. */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
      // The key has an account/edit segment, while the class lives in account_safe.
      atlas.put("/user/account/edit/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/user/account/edit/accountactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/account/info/AccountInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AccountInfoActivity.class, "/user/account/info/accountinfoactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/address/info/AddressInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AddressInfoActivity.class, "/user/address/info/addressinfoactivity", "user", null, -1, Integer.MIN_VALUE));
      // back uses code 0, the same code that submit uses in InvoiceInfoActivity.
      atlas.put("/user/address/list/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/user/address/list/addresslistactivity", "user", new HashMap<String, Integer>() {{put("back", 0); }}, -1, Integer.MIN_VALUE));
      // The key puts cancellation directly under user, while the class is nested in
      // account_safe.cancellation.
      atlas.put("/user/cancellation/CancellationActivity", RouteMeta.build(RouteType.ACTIVITY, CancellationActivity.class, "/user/cancellation/cancellationactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/card/consume/ConsumeListActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumeListActivity.class, "/user/card/consume/consumelistactivity", "user", new HashMap<String, Integer>() {{put("info", 10); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/card/list/CardListActivity", RouteMeta.build(RouteType.ACTIVITY, CardListActivity.class, "/user/card/list/cardlistactivity", "user", null, -1, Integer.MIN_VALUE));
      // CouponListActivity from coupon_list sits at coupon/list, separate from the coupon2 classes
      // routed at coupon/receive and mine/coupon/list.
      atlas.put("/user/coupon/list/CouponListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponListActivity.class, "/user/coupon/list/couponlistactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/coupon/receive/CouponReceiveActivity", RouteMeta.build(RouteType.ACTIVITY, CouponReceiveActivity.class, "/user/coupon/receive/couponreceiveactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/edit/password/EditPasswdActivity", RouteMeta.build(RouteType.ACTIVITY, EditPasswdActivity.class, "/user/edit/password/editpasswdactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/favorite/list/FavoriteListActivity", RouteMeta.build(RouteType.ACTIVITY, FavoriteListActivity.class, "/user/favorite/list/favoritelistactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/feedback/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/user/feedback/feedbackactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/gift/exchange/ExchangeGiftActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeGiftActivity.class, "/user/gift/exchange/exchangegiftactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/gift/mine/MyGiftActivity", RouteMeta.build(RouteType.ACTIVITY, MyGiftActivity.class, "/user/gift/mine/mygiftactivity", "user", null, -1, Integer.MIN_VALUE));
      // data is the only extra and uses code 10.
      atlas.put("/user/gift/order/OrderGiftActivity", RouteMeta.build(RouteType.ACTIVITY, OrderGiftActivity.class, "/user/gift/order/ordergiftactivity", "user", new HashMap<String, Integer>() {{put("data", 10); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/invoice/history/list/InvoiceHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceHistoryActivity.class, "/user/invoice/history/list/invoicehistoryactivity", "user", null, -1, Integer.MIN_VALUE));
      // id uses code 3 and submit code 0, so the two extras carry different type codes.
      atlas.put("/user/invoice/info/InvoiceInfoActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceInfoActivity.class, "/user/invoice/info/invoiceinfoactivity", "user", new HashMap<String, Integer>() {{put("id", 3); put("submit", 0); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/invoice/list/InvoiceActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceActivity.class, "/user/invoice/list/invoiceactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/message/list/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/user/message/list/messageactivity", "user", null, -1, Integer.MIN_VALUE));
      // The key begins mine/coupon/list while the class sits in coupon2.mine.
      atlas.put("/user/mine/coupon/list/MineCouponListActivity", RouteMeta.build(RouteType.ACTIVITY, MineCouponListActivity.class, "/user/mine/coupon/list/minecouponlistactivity", "user", null, -1, Integer.MIN_VALUE));
      // Fully qualified because another OrderActiveInfoActivity, in order_club.alrevo, is routed
      // below. This one declares no extras.
      atlas.put("/user/order/active/info/OrderActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.xx.module.user_center.order_active_info.OrderActiveInfoActivity.class, "/user/order/active/info/orderactiveinfoactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/all/list/OrderAllListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderAllListActivity.class, "/user/order/all/list/orderalllistactivity", "user", null, -1, Integer.MIN_VALUE));
      // The alrevo OrderActiveInfoActivity takes id with code 3. Its key adds a club segment, so
      // both namesakes keep separate entries.
      atlas.put("/user/order/club/active/info/OrderActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.xx.module.user_center.order_club.alrevo.OrderActiveInfoActivity.class, "/user/order/club/active/info/orderactiveinfoactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      // The club order routes for food, field and room each take only id with code 3. The food
      // class lives in the fendatra package, which the key also names.
      atlas.put("/user/order/club/fendatra/info/OrderFoodInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFoodInfoActivity.class, "/user/order/club/fendatra/info/orderfoodinfoactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/club/field/info/OrderFieldInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFieldInfoActivity.class, "/user/order/club/field/info/orderfieldinfoactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/club/room/info/OrderRoomInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRoomInfoActivity.class, "/user/order/club/room/info/orderroominfoactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      // Here info has code 8, unlike info's code 10 in ConsumeListActivity and OrderGiftActivity's
      // data, so the same extra name carries different types per route.
      atlas.put("/user/order/delivery/DeliveryActivity", RouteMeta.build(RouteType.ACTIVITY, DeliveryActivity.class, "/user/order/delivery/deliveryactivity", "user", new HashMap<String, Integer>() {{put("info", 8); put("address", 8); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/goods/info/OrderGoodsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderGoodsInfoActivity.class, "/user/order/goods/info/ordergoodsinfoactivity", "user", null, -1, Integer.MIN_VALUE));
      // The key ends in OrderGoodsReturnActivity while the class is OrderGoodsReturnInfoActivity.
      // The lowercased path follows the key, not the class name.
      atlas.put("/user/order/goods/return/info/OrderGoodsReturnActivity", RouteMeta.build(RouteType.ACTIVITY, OrderGoodsReturnInfoActivity.class, "/user/order/goods/return/info/ordergoodsreturnactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/hotel/info/OrderHotelInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderHotelInfoActivity.class, "/user/order/hotel/info/orderhotelinfoactivity", "user", null, -1, Integer.MIN_VALUE));
      // title and type share code 8 and tabs uses code 11. This is the only entry in the group
      // with three extras.
      atlas.put("/user/order/list/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/user/order/list/orderlistactivity", "user", new HashMap<String, Integer>() {{put("title", 8); put("type", 8); put("tabs", 11); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/privilege/info/OrderPrivilegeInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderPrivilegeInfoActivity.class, "/user/order/privilege/info/orderprivilegeinfoactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      // As with the goods return route, the key ends in OrderRestaurantActivity while the class is
      // OrderRestaurantInfoActivity. id keeps code 3.
      atlas.put("/user/order/restaurant/info/OrderRestaurantActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRestaurantInfoActivity.class, "/user/order/restaurant/info/orderrestaurantactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/travel/info/OrderTravelInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderTravelInfoActivity.class, "/user/order/travel/info/ordertravelinfoactivity", "user", null, -1, Integer.MIN_VALUE));
      // PayPassWordActivity and SettingActivity declare no extras. Their keys match their package
      // names.
      atlas.put("/user/pay/password/PayPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, PayPassWordActivity.class, "/user/pay/password/paypasswordactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/setting/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting/settingactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
