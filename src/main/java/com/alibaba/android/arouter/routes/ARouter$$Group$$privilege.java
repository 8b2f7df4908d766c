/*
 * Adds the nine routes of the "privilege" group to the caller's atlas. Each key maps to a
 * RouteMeta for an activity under user_privilege, carrying its lowercased path, the group name,
 * the type codes of its injected extras, and the fixed -1 priority and Integer.MIN_VALUE extra.
 * The method only writes to the map; a duplicate key would replace the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.user_privilege.hotel_info.HotelInfoActivity;
import com.xx.module.user_privilege.hotel_list.HotelListActivity;
import com.xx.module.user_privilege.hotel_order.HotelOrderActivity;
import com.xx.module.user_privilege.privilege_buy.PrivilegeBuyActivity;
import com.xx.module.user_privilege.privilege_info.PrivilegeInfoActivity;
import com.xx.module.user_privilege.restaurant_info.RestaurantInfoActivity;
import com.xx.module.user_privilege.restaurant_list.RestaurantListActivity;
import com.xx.module.user_privilege.travel.car.CarActivity;
import com.xx.module.user_privilege.travel.city.CityListActivity;

import java.util.HashMap;
import java.util.Map;

/** Route table of group "privilege", as arouter-compiler makes it from the @Route classes. */
public class ARouter$$Group$$privilege implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
      // info carries code 10 here, as info does in the community submit routes.
      atlas.put("/privilege/buy/PrivilegeBuyActivity", RouteMeta.build(RouteType.ACTIVITY, PrivilegeBuyActivity.class, "/privilege/buy/privilegebuyactivity", "privilege", new HashMap<String, Integer>() {{put("info", 10); }}, -1, Integer.MIN_VALUE));
      atlas.put("/privilege/hotel/info/HotelInfoActivity", RouteMeta.build(RouteType.ACTIVITY, HotelInfoActivity.class, "/privilege/hotel/info/hotelinfoactivity", "privilege", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/privilege/hotel/list/HotelListActivity", RouteMeta.build(RouteType.ACTIVITY, HotelListActivity.class, "/privilege/hotel/list/hotellistactivity", "privilege", null, -1, Integer.MIN_VALUE));
      // name and price both use code 8 while id uses 3, so price is not declared with id's type.
      atlas.put("/privilege/hotel/order/HotelOrderActivity", RouteMeta.build(RouteType.ACTIVITY, HotelOrderActivity.class, "/privilege/hotel/order/hotelorderactivity", "privilege", new HashMap<String, Integer>() {{put("id", 3); put("name", 8); put("price", 8); }}, -1, Integer.MIN_VALUE));
      // tabId is declared with code 8, not the code 3 that id carries in the same map.
      atlas.put("/privilege/info/PrivilegeInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PrivilegeInfoActivity.class, "/privilege/info/privilegeinfoactivity", "privilege", new HashMap<String, Integer>() {{put("id", 3); put("tabId", 8); }}, -1, Integer.MIN_VALUE));
      atlas.put("/privilege/restaurant/info/RestaurantInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RestaurantInfoActivity.class, "/privilege/restaurant/info/restaurantinfoactivity", "privilege", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      // cityId uses code 4, level code 8 and isRecommend code 0, so the three extras carry three
      // different type codes.
      atlas.put("/privilege/restaurant/list/RestaurantListActivity", RouteMeta.build(RouteType.ACTIVITY, RestaurantListActivity.class, "/privilege/restaurant/list/restaurantlistactivity", "privilege", new HashMap<String, Integer>() {{put("cityId", 4); put("level", 8); put("isRecommend", 0); }}, -1, Integer.MIN_VALUE));
      // The largest map in this group, with six extras. The four coordinates share code 7, and
      // useTime shares code 4 with cityId in the restaurant list route.
      atlas.put("/privilege/travel/CarActivity", RouteMeta.build(RouteType.ACTIVITY, CarActivity.class, "/privilege/travel/caractivity", "privilege", new HashMap<String, Integer>() {{put("startLongitude", 7); put("startLatitude", 7); put("endLongitude", 7); put("endLatitude", 7); put("orderType", 8); put("useTime", 4); }}, -1, Integer.MIN_VALUE));
      atlas.put("/privilege/travel/city/list/CityListActivity", RouteMeta.build(RouteType.ACTIVITY, CityListActivity.class, "/privilege/travel/city/list/citylistactivity", "privilege", null, -1, Integer.MIN_VALUE));
  }
}
