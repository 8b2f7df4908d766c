/*
 * Fills the router's atlas with every route of the "community" group. Each put maps a mixed-case
 * path key to a RouteMeta naming the target activity class, the same path in lower case, the group
 * name, a map from injected extra name to type code, and a priority and extra value that are the
 * same in every entry. loadInto keeps no state and reads nothing from the map. It only adds
 * entries, and the entries have no dependency on one another. The keys carry the routing: several
 * of them name folders that differ from the package of the class they point to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.community.g9.active.info.ActiveInfoActivity;
import com.xx.module.community.g9.active.submit.ActiveSubmitActivity;
import com.xx.module.community.g9.food.info.FoodInfoActivity;
import com.xx.module.community.g9.food.list.FoodListActivity;
import com.xx.module.community.g9.food.submit.FoodSubmitActivity;
import com.xx.module.community.g9.medical.state.MedicalStateActivity;
import com.xx.module.community.g9.medical.submit.MedicalSubmitActivity;
import com.xx.module.community.g9.room.info.RoomInfoActivity;
import com.xx.module.community.g9.room.list.RoomListActivity;
import com.xx.module.community.g9.room.submit.RoomSubmitActivity;
import com.xx.module.community.g9.space.info.SpaceInfoActivity;
import com.xx.module.community.g9.space.list.SpaceChildListActivity;
import com.xx.module.community.g9.space.list.SpaceListActivity;
import com.xx.module.community.g9.space.submit.SpaceSubmitActivity;
import com.xx.module.community.restaurant_supermarket.ModifyAddressActivity;
import com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity;
import com.xx.module.community.restaurant_supermarket.refund.RefundActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant.RestaurantActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_details.MealDetailsActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.takeout_orders.TakeoutOrdersActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.home_supermarket.SupermarketActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.order_details.OrderDetailsActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.order_save.OrderSaveActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.search.SupermarketSearchActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.ShoppingCartActivity;
import com.xx.module.community.standard.complain.ComplainActivity;
import com.xx.module.community.standard.complain.list.ComplainListActivity;
import com.xx.module.community.standard.pay.bill.BillActivity;
import com.xx.module.community.standard.pay.broadband.BroadbandActivity;
import com.xx.module.community.standard.pay.electric.ElectricActivity;
import com.xx.module.community.standard.pay.gas.GasActivity;
import com.xx.module.community.standard.pay.history.PayHistoryActivity;
import com.xx.module.community.standard.pay.living_payment.PayActivity;
import com.xx.module.community.standard.pay.property.PropertyActivity;
import com.xx.module.community.standard.pay.water.WaterActivity;
import com.xx.module.community.standard.repair.RepairSubmitActivity;
import com.xx.module.community.standard.repair.info.RepairInfoActivity;
import com.xx.module.community.standard.repair.list.RepairListActivity;
import com.xx.module.community.standard.repair.price.RepairPayListActivity;
import com.xx.module.community.standard.visitor.list.VisitorListActivity;

import java.util.HashMap;
import java.util.Map;

/** Route table of group "community", as arouter-compiler makes it from the @Route classes. */
public class ARouter$$Group$$community implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
      // RouteMeta.build takes, in order: route type, target class, lowercased path, group,
      // parameter map, priority -1 and extra Integer.MIN_VALUE. The parameter map is an anonymous
      // HashMap subclass filled in its initializer block and built afresh on each loadInto call.
      // Here id carries code 3, and id has code 3 in every route of this group.
      atlas.put("/community/g9/active/info/ActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveInfoActivity.class, "/community/g9/active/info/activeinfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      // Fully qualified because a second ActiveListActivity, under the standard package, is also
      // routed. The two keys differ, so neither put replaces the other.
      atlas.put("/community/g9/active/list/ActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, com.xx.module.community.g9.active.list.ActiveListActivity.class, "/community/g9/active/list/activelistactivity", "community", new HashMap<String, Integer>() {{put("title", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
      // String keys compare by equals, which is case-sensitive. A lookup with the lowercased form,
      // /community/g9/active/submit/activesubmitactivity, would not match this key.
      atlas.put("/community/g9/active/submit/ActiveSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveSubmitActivity.class, "/community/g9/active/submit/activesubmitactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, Integer.MIN_VALUE));
      // position and total share code 3 with id, so all three extras are declared with the same
      // type.
      atlas.put("/community/g9/food/info/FoodInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FoodInfoActivity.class, "/community/g9/food/info/foodinfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); put("position", 3); put("total", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/food/list/FoodListActivity", RouteMeta.build(RouteType.ACTIVITY, FoodListActivity.class, "/community/g9/food/list/foodlistactivity", "community", new HashMap<String, Integer>() {{put("title", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
      // list uses code 11 and price code 8. Neither code appears on any other key in this entry.
      atlas.put("/community/g9/food/submit/FoodSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, FoodSubmitActivity.class, "/community/g9/food/submit/foodsubmitactivity", "community", new HashMap<String, Integer>() {{put("list", 11); put("price", 8); }}, -1, Integer.MIN_VALUE));
      // A null parameter map means no named extras are declared for injection. The same holds for
      // every other null entry in this group.
      atlas.put("/community/g9/medical/state/MedicalStateActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalStateActivity.class, "/community/g9/medical/state/medicalstateactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/medical/submit/MedicalSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalSubmitActivity.class, "/community/g9/medical/submit/medicalsubmitactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/room/info/RoomInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RoomInfoActivity.class, "/community/g9/room/info/roominfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      // Parameter order inside the map has no effect. RoomListActivity puts id before title, where
      // FoodListActivity put title first, and both declare the same two codes.
      atlas.put("/community/g9/room/list/RoomListActivity", RouteMeta.build(RouteType.ACTIVITY, RoomListActivity.class, "/community/g9/room/list/roomlistactivity", "community", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/room/submit/RoomSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, RoomSubmitActivity.class, "/community/g9/room/submit/roomsubmitactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, Integer.MIN_VALUE));
      // The key has a child segment that the class's package, space.list, lacks. Routing depends
      // only on the key string, not on the package.
      atlas.put("/community/g9/space/child/list/SpaceChildListActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceChildListActivity.class, "/community/g9/space/child/list/spacechildlistactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/space/info/SpaceInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceInfoActivity.class, "/community/g9/space/info/spaceinfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/space/list/SpaceListActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceListActivity.class, "/community/g9/space/list/spacelistactivity", "community", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/space/submit/SpaceSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceSubmitActivity.class, "/community/g9/space/submit/spacesubmitactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, Integer.MIN_VALUE));
      // This standard ActiveListActivity declares no parameters, unlike its g9 namesake, which
      // takes title and id.
      atlas.put("/community/standard/active/list/ActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, com.xx.module.community.standard.active.list.ActiveListActivity.class, "/community/standard/active/list/activelistactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/standard/complain/ComplainActivity", RouteMeta.build(RouteType.ACTIVITY, ComplainActivity.class, "/community/standard/complain/complainactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/standard/complain/list/ComplainListActivity", RouteMeta.build(RouteType.ACTIVITY, ComplainListActivity.class, "/community/standard/complain/list/complainlistactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/standard/pay/broadband/BroadbandActivity", RouteMeta.build(RouteType.ACTIVITY, BroadbandActivity.class, "/community/standard/pay/broadband/broadbandactivity", "community", null, -1, Integer.MIN_VALUE));
      // room uses code 10, the same code that info carries in the g9 submit routes.
      atlas.put("/community/standard/pay/electric/ElectricActivity", RouteMeta.build(RouteType.ACTIVITY, ElectricActivity.class, "/community/standard/pay/electric/electricactivity", "community", new HashMap<String, Integer>() {{put("room", 10); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/standard/pay/gas/GasActivity", RouteMeta.build(RouteType.ACTIVITY, GasActivity.class, "/community/standard/pay/gas/gasactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/standard/pay/history/PayHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, PayHistoryActivity.class, "/community/standard/pay/history/payhistoryactivity", "community", null, -1, Integer.MIN_VALUE));
      // The key sits under pay/property while the class lives in pay.bill. images uses code 8, the
      // code that title uses elsewhere in this group.
      atlas.put("/community/standard/pay/property/BillActivity", RouteMeta.build(RouteType.ACTIVITY, BillActivity.class, "/community/standard/pay/property/billactivity", "community", new HashMap<String, Integer>() {{put("images", 8); }}, -1, Integer.MIN_VALUE));
      // This is the only entry in this group declaring room together with a second parameter: type
      // with code 3 and room with code 10.
      atlas.put("/community/standard/pay/property/PropertyActivity", RouteMeta.build(RouteType.ACTIVITY, PropertyActivity.class, "/community/standard/pay/property/propertyactivity", "community", new HashMap<String, Integer>() {{put("type", 3); put("room", 10); }}, -1, Integer.MIN_VALUE));
      // The key segment is select, while the class sits in the living_payment package. Callers
      // reach it only through this exact key.
      atlas.put("/community/standard/pay/select/PayActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/community/standard/pay/select/payactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/standard/pay/water/WaterActivity", RouteMeta.build(RouteType.ACTIVITY, WaterActivity.class, "/community/standard/pay/water/wateractivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/standard/repair/info/RepairInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RepairInfoActivity.class, "/community/standard/repair/info/repairinfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/standard/repair/list/RepairListActivity", RouteMeta.build(RouteType.ACTIVITY, RepairListActivity.class, "/community/standard/repair/list/repairlistactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/standard/repair/pay/list/RepairPayListActivity", RouteMeta.build(RouteType.ACTIVITY, RepairPayListActivity.class, "/community/standard/repair/pay/list/repairpaylistactivity", "community", null, -1, Integer.MIN_VALUE));
      // The submit class is imported from the repair package root, not from a submit subpackage,
      // yet its key has a submit segment like the others.
      atlas.put("/community/standard/repair/submit/RepairSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, RepairSubmitActivity.class, "/community/standard/repair/submit/repairsubmitactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/standard/visitor/list/VisitorListActivity", RouteMeta.build(RouteType.ACTIVITY, VisitorListActivity.class, "/community/standard/visitor/list/visitorlistactivity", "community", null, -1, Integer.MIN_VALUE));
      // Each xsw key points to a class under restaurant_supermarket, so xsw exists only in the
      // keys and lowercased paths.
      atlas.put("/community/xsw/ModifyAddressActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyAddressActivity.class, "/community/xsw/modifyaddressactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/xsw/OrderInformationActivity", RouteMeta.build(RouteType.ACTIVITY, OrderInformationActivity.class, "/community/xsw/orderinformationactivity", "community", null, -1, Integer.MIN_VALUE));
      // RefundActivity takes id with code 3, as MealDetailsActivity and OrderDetailsActivity do
      // below.
      atlas.put("/community/xsw/RefundActivity", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/community/xsw/refundactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/xsw/restaurant/MealDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MealDetailsActivity.class, "/community/xsw/restaurant/mealdetailsactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/xsw/restaurant/RestaurantActivity", RouteMeta.build(RouteType.ACTIVITY, RestaurantActivity.class, "/community/xsw/restaurant/restaurantactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/xsw/restaurant/TakeoutOrdersActivity", RouteMeta.build(RouteType.ACTIVITY, TakeoutOrdersActivity.class, "/community/xsw/restaurant/takeoutordersactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/xsw/supermarket/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/community/xsw/supermarket/orderdetailsactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      // ids uses code 8 rather than id's code 3, so the plural extra is declared with a different
      // type than the single id elsewhere.
      atlas.put("/community/xsw/supermarket/OrderSaveActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSaveActivity.class, "/community/xsw/supermarket/ordersaveactivity", "community", new HashMap<String, Integer>() {{put("ids", 8); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/xsw/supermarket/ShoppingCartActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingCartActivity.class, "/community/xsw/supermarket/shoppingcartactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/xsw/supermarket/SupermarketActivity", RouteMeta.build(RouteType.ACTIVITY, SupermarketActivity.class, "/community/xsw/supermarket/supermarketactivity", "community", null, -1, Integer.MIN_VALUE));
      // The puts run in alphabetical key order. Since each put is independent, reordering them
      // would not change the resulting map.
      atlas.put("/community/xsw/supermarket/SupermarketSearchActivity", RouteMeta.build(RouteType.ACTIVITY, SupermarketSearchActivity.class, "/community/xsw/supermarket/supermarketsearchactivity", "community", null, -1, Integer.MIN_VALUE));
  }
}
