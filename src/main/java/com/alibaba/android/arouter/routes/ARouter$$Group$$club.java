/*
 * Adds the twenty-six activity routes of the "club" group to the map passed in, one put per route,
 * with no reads or removals. Every key starts with "/club/", and each entry passes "club" as the
 * group argument to RouteMeta.build. The keys are distinct, so the order of the puts does not
 * change the final contents, and by the standard Map.put contract a key already present would be
 * replaced. Routes that take extras carry a map from name to type code; the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.club365.active_info.ActiveInfoActivity;
import com.xx.module.club365.active_order.ActiveOrderActivity;
import com.xx.module.club365.check_in.CheckInActivity;
import com.xx.module.club365.check_in2.CheckInActivity2;
import com.xx.module.club365.dream.all.DreamListActivity;
import com.xx.module.club365.dream.like.DreamLikeActivity;
import com.xx.module.club365.dream.mine.DreamMineActivity;
import com.xx.module.club365.dream.publish.DreamPublishActivity;
import com.xx.module.club365.integral.active.IntegralActiveListActivity;
import com.xx.module.club365.integral.exchange.IntegralExchangeActivity;
import com.xx.module.club365.integral.goods.IntegralGoodsListActivity;
import com.xx.module.club365.integral.home.IntegralHomeActivity;
import com.xx.module.club365.integral.info.IntegralCouponInfoActivity;
import com.xx.module.club365.integral.info.buy_goods.ExchangeGoodsActivity;
import com.xx.module.club365.integral.info.exchange_result.ExchangeResultActivity;
import com.xx.module.club365.integral.privilege.IntegralPrivilegeListActivity;
import com.xx.module.club365.news.NewsListActivity;
import com.xx.module.club365.privilege_list.activity.PrivilegeListActivity;
import com.xx.module.club365.privilege_list.coupon.CouponPrivilegeListActivity;
import com.xx.module.club365.review.ReviewListActivity;
import com.xx.module.club365.review_info.ReviewInfoActivity;
import com.xx.module.club365.service_list.activity.ServiceListActivity;
import com.xx.module.club365.service_list.coupon.CouponActiveListActivity;
import com.xx.module.club365.share_info.ShareInfoActivity;
import com.xx.module.club365.thy_info.THYInfoActivity;
import com.xx.module.club365.thy_list.activity.ThyListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$club implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys under "/club/300/" form their own path prefix; PrivilegeListActivity and
    // ServiceListActivity declare the same pair, "topId" and "typeId", both with code 3.
    atlas.put("/club/300/privilege/list/PrivilegeListActivity", RouteMeta.build(RouteType.ACTIVITY, PrivilegeListActivity.class, "/club/300/privilege/list/privilegelistactivity", "club", new HashMap<String, Integer>() {{put("topId", 3); put("typeId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/club/300/service/list/ServiceListActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceListActivity.class, "/club/300/service/list/servicelistactivity", "club", new HashMap<String, Integer>() {{put("topId", 3); put("typeId", 3); }}, -1, Integer.MIN_VALUE));
    // ThyListActivity has no extras, unlike THYInfoActivity at the end of the group, which takes
    // "id" and "position".
    atlas.put("/club/300/thy/list/ThyListActivity", RouteMeta.build(RouteType.ACTIVITY, ThyListActivity.class, "/club/300/thy/list/thylistactivity", "club", null, -1, Integer.MIN_VALUE));
    // The stored path is the key lowercased: "/club/active_course/info/ActiveInfoActivity" becomes
    // "/club/active_course/info/activeinfoactivity", with underscores and slashes unchanged. Here
    // "tabId" has code 4 while "index" and "id" have 3, so the extras of one route need not share
    // a code.
    atlas.put("/club/active_course/info/ActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveInfoActivity.class, "/club/active_course/info/activeinfoactivity", "club", new HashMap<String, Integer>() {{put("tabId", 4); put("index", 3); put("id", 3); }}, -1, Integer.MIN_VALUE));
    // "data" uses code 9, the same code the base group gives "date" and "images", so these extras
    // are described alike across groups.
    atlas.put("/club/active_course/order/ActiveOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveOrderActivity.class, "/club/active_course/order/activeorderactivity", "club", new HashMap<String, Integer>() {{put("data", 9); }}, -1, Integer.MIN_VALUE));
    // CheckInActivity takes a "mode" extra and CheckInActivity2 below takes none; the two are
    // separate keys, so both stay registered.
    atlas.put("/club/check/in/CheckInActivity", RouteMeta.build(RouteType.ACTIVITY, CheckInActivity.class, "/club/check/in/checkinactivity", "club", new HashMap<String, Integer>() {{put("mode", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/club/check/in/CheckInActivity2", RouteMeta.build(RouteType.ACTIVITY, CheckInActivity2.class, "/club/check/in/checkinactivity2", "club", null, -1, Integer.MIN_VALUE));
    // CouponActiveListActivity and CouponPrivilegeListActivity each declare a single "id" extra of
    // code 3, under different key prefixes.
    atlas.put("/club/coupon/active/CouponActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActiveListActivity.class, "/club/coupon/active/couponactivelistactivity", "club", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/club/coupon/privilege/CouponPrivilegeListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponPrivilegeListActivity.class, "/club/coupon/privilege/couponprivilegelistactivity", "club", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // The four dream routes share the "/club/dream/" prefix, and each passes a null parameter map.
    atlas.put("/club/dream/all/DreamListActivity", RouteMeta.build(RouteType.ACTIVITY, DreamListActivity.class, "/club/dream/all/dreamlistactivity", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/dream/like/DreamLikeActivity", RouteMeta.build(RouteType.ACTIVITY, DreamLikeActivity.class, "/club/dream/like/dreamlikeactivity", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/dream/mine/DreamMineActivity", RouteMeta.build(RouteType.ACTIVITY, DreamMineActivity.class, "/club/dream/mine/dreammineactivity", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/dream/publish/DreamPublishActivity", RouteMeta.build(RouteType.ACTIVITY, DreamPublishActivity.class, "/club/dream/publish/dreampublishactivity", "club", null, -1, Integer.MIN_VALUE));
    // This route and the goods and privilege list routes further down all declare "time" and "id"
    // with code 3.
    atlas.put("/club/integral/active/list/IntegralActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralActiveListActivity.class, "/club/integral/active/list/integralactivelistactivity", "club", new HashMap<String, Integer>() {{put("time", 3); put("id", 3); }}, -1, Integer.MIN_VALUE));
    // IntegralCouponInfoActivity pairs "id" with "value", and both have code 3.
    atlas.put("/club/integral/coupon/info/IntegralCouponInfoActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralCouponInfoActivity.class, "/club/integral/coupon/info/integralcouponinfoactivity", "club", new HashMap<String, Integer>() {{put("id", 3); put("value", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/club/integral/exchange/IntegralExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralExchangeActivity.class, "/club/integral/exchange/integralexchangeactivity", "club", null, -1, Integer.MIN_VALUE));
    // ExchangeGoodsActivity takes "info" with code 10, the same code the base group uses for
    // "payment" and "entity".
    atlas.put("/club/integral/exchange/goods/ExchangeGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeGoodsActivity.class, "/club/integral/exchange/goods/exchangegoodsactivity", "club", new HashMap<String, Integer>() {{put("info", 10); }}, -1, Integer.MIN_VALUE));
    // ExchangeResultActivity, like IntegralExchangeActivity above, lists no extras, so it passes
    // null.
    atlas.put("/club/integral/exchange/result/ExchangeResultActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeResultActivity.class, "/club/integral/exchange/result/exchangeresultactivity", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/integral/goods/list/IntegralGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralGoodsListActivity.class, "/club/integral/goods/list/integralgoodslistactivity", "club", new HashMap<String, Integer>() {{put("time", 3); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/club/integral/home/IntegralHomeActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralHomeActivity.class, "/club/integral/home/integralhomeactivity", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/integral/privilege/list/IntegralPrivilegeListActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralPrivilegeListActivity.class, "/club/integral/privilege/list/integralprivilegelistactivity", "club", new HashMap<String, Integer>() {{put("time", 3); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/club/news/list/NewsListActivity", RouteMeta.build(RouteType.ACTIVITY, NewsListActivity.class, "/club/news/list/newslistactivity", "club", null, -1, Integer.MIN_VALUE));
    // The review routes split into an info screen that takes "id" and a list screen that takes
    // nothing, under "/club/review/info/" and "/club/review/list/".
    atlas.put("/club/review/info/ReviewInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewInfoActivity.class, "/club/review/info/reviewinfoactivity", "club", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/club/review/list/ReviewListActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewListActivity.class, "/club/review/list/reviewlistactivity", "club", null, -1, Integer.MIN_VALUE));
    // ShareInfoActivity, ReviewInfoActivity and the two coupon lists all declare only "id", yet
    // each still builds its own HashMap instance.
    atlas.put("/club/share/info/ShareInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ShareInfoActivity.class, "/club/share/info/shareinfoactivity", "club", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // "position" also appears on the base group's PreviewActivity with the same code 3.
    atlas.put("/club/thy/info/THYInfoActivity", RouteMeta.build(RouteType.ACTIVITY, THYInfoActivity.class, "/club/thy/info/thyinfoactivity", "club", new HashMap<String, Integer>() {{put("id", 3); put("position", 3); }}, -1, Integer.MIN_VALUE));
  }
}
