/*
 * Adds the "shop" group's routes to the caller's atlas. Each key maps to a RouteMeta for an
 * activity under the shop module, with its lowercased path, group name, injected-extra type codes,
 * and the same -1 priority and Integer.MIN_VALUE extra throughout. Nothing is read back; entries
 * are independent puts, and a repeated key would overwrite.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.shop.classify.ClassifyActivity;
import com.xx.module.shop.family_info.FamilyInfoActivity;
import com.xx.module.shop.family_list.FamilyListActivity;
import com.xx.module.shop.goods.coupon.CouponGoodsListActivity;
import com.xx.module.shop.goods_info.GoodsInfoActivity;
import com.xx.module.shop.order_car.OrderConfirmCarActivity;
import com.xx.module.shop.order_goods.OrderConfirmGoodsActivity;
import com.xx.module.shop.search.SearchActivity;
import com.xx.module.shop.search_info.SearchInfoActivity;
import com.xx.module.shop.shopping_car.ShoppingCarActivity;
import com.xx.module.shop.toplist.TopListActivity;

import java.util.HashMap;
import java.util.Map;

/** Route table of group "shop", as arouter-compiler makes it from the @Route classes. */
public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
      // ClassifyActivity declares three extras with three different codes: base 10, id 3 and
      // bannerType 8.
      atlas.put("/shop/classify/ClassifyActivity", RouteMeta.build(RouteType.ACTIVITY, ClassifyActivity.class, "/shop/classify/classifyactivity", "shop", new HashMap<String, Integer>() {{put("base", 10); put("id", 3); put("bannerType", 8); }}, -1, Integer.MIN_VALUE));
      // The key starts coupon/goods while the class sits in goods.coupon, so the key alone decides
      // the path.
      atlas.put("/shop/coupon/goods/CouponGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponGoodsListActivity.class, "/shop/coupon/goods/coupongoodslistactivity", "shop", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      // The key has a headlines segment that the family_info package lacks, and the list route
      // below shares the same headlines prefix.
      atlas.put("/shop/family/headlines/info/FamilyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyInfoActivity.class, "/shop/family/headlines/info/familyinfoactivity", "shop", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/shop/family/headlines/list/FamilyListActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyListActivity.class, "/shop/family/headlines/list/familylistactivity", "shop", null, -1, Integer.MIN_VALUE));
      atlas.put("/shop/goods/info/GoodsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsInfoActivity.class, "/shop/goods/info/goodsinfoactivity", "shop", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      // goodsList has code 11. OrderConfirmGoodsActivity below takes goodsSku and goodsInfo
      // instead, both with code 10, so the two confirm routes declare differently typed input.
      atlas.put("/shop/order/confirm/car/OrderConfirmCarActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmCarActivity.class, "/shop/order/confirm/car/orderconfirmcaractivity", "shop", new HashMap<String, Integer>() {{put("goodsList", 11); }}, -1, Integer.MIN_VALUE));
      atlas.put("/shop/order/confirm/goods/OrderConfirmGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmGoodsActivity.class, "/shop/order/confirm/goods/orderconfirmgoodsactivity", "shop", new HashMap<String, Integer>() {{put("goodsSku", 10); put("goodsInfo", 10); }}, -1, Integer.MIN_VALUE));
      atlas.put("/shop/search/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/shop/search/searchactivity", "shop", null, -1, Integer.MIN_VALUE));
      // The single extra is literally named key, with code 8.
      atlas.put("/shop/search/info/SearchInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SearchInfoActivity.class, "/shop/search/info/searchinfoactivity", "shop", new HashMap<String, Integer>() {{put("key", 8); }}, -1, Integer.MIN_VALUE));
      // This shopping car route is a different class from the community group's
      // ShoppingCartActivity, and the two are registered under different groups and keys.
      atlas.put("/shop/shopping/car/ShoppingCarActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingCarActivity.class, "/shop/shopping/car/shoppingcaractivity", "shop", null, -1, Integer.MIN_VALUE));
      atlas.put("/shop/top/list/TopListActivity", RouteMeta.build(RouteType.ACTIVITY, TopListActivity.class, "/shop/top/list/toplistactivity", "shop", null, -1, Integer.MIN_VALUE));
  }
}
