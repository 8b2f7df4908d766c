package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.user_center.delivery.DeliveryActivity;
import com.xx.module.user_center.gift.order.OrderGiftActivity;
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

import java.util.HashMap;
import java.util.Map;

/** Route table of group "user", as arouter-compiler makes it from the @Route classes. */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
      atlas.put("/user/gift/order/OrderGiftActivity", RouteMeta.build(RouteType.ACTIVITY, OrderGiftActivity.class, "/user/gift/order/ordergiftactivity", "user", new HashMap<String, Integer>() {{put("data", 10); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/active/info/OrderActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.xx.module.user_center.order_active_info.OrderActiveInfoActivity.class, "/user/order/active/info/orderactiveinfoactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/all/list/OrderAllListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderAllListActivity.class, "/user/order/all/list/orderalllistactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/club/active/info/OrderActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.xx.module.user_center.order_club.alrevo.OrderActiveInfoActivity.class, "/user/order/club/active/info/orderactiveinfoactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/club/fendatra/info/OrderFoodInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFoodInfoActivity.class, "/user/order/club/fendatra/info/orderfoodinfoactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/club/field/info/OrderFieldInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFieldInfoActivity.class, "/user/order/club/field/info/orderfieldinfoactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/club/room/info/OrderRoomInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRoomInfoActivity.class, "/user/order/club/room/info/orderroominfoactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/delivery/DeliveryActivity", RouteMeta.build(RouteType.ACTIVITY, DeliveryActivity.class, "/user/order/delivery/deliveryactivity", "user", new HashMap<String, Integer>() {{put("info", 8); put("address", 8); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/goods/info/OrderGoodsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderGoodsInfoActivity.class, "/user/order/goods/info/ordergoodsinfoactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/goods/return/info/OrderGoodsReturnActivity", RouteMeta.build(RouteType.ACTIVITY, OrderGoodsReturnInfoActivity.class, "/user/order/goods/return/info/ordergoodsreturnactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/hotel/info/OrderHotelInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderHotelInfoActivity.class, "/user/order/hotel/info/orderhotelinfoactivity", "user", null, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/list/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/user/order/list/orderlistactivity", "user", new HashMap<String, Integer>() {{put("title", 8); put("type", 8); put("tabs", 11); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/privilege/info/OrderPrivilegeInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderPrivilegeInfoActivity.class, "/user/order/privilege/info/orderprivilegeinfoactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/restaurant/info/OrderRestaurantActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRestaurantInfoActivity.class, "/user/order/restaurant/info/orderrestaurantactivity", "user", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/user/order/travel/info/OrderTravelInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderTravelInfoActivity.class, "/user/order/travel/info/ordertravelinfoactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
