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

import java.util.HashMap;
import java.util.Map;

/** Route table of group "community", as arouter-compiler makes it from the @Route classes. */
public class ARouter$$Group$$community implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
      atlas.put("/community/g9/active/info/ActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveInfoActivity.class, "/community/g9/active/info/activeinfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/active/list/ActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, com.xx.module.community.g9.active.list.ActiveListActivity.class, "/community/g9/active/list/activelistactivity", "community", new HashMap<String, Integer>() {{put("title", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/active/submit/ActiveSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveSubmitActivity.class, "/community/g9/active/submit/activesubmitactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/food/info/FoodInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FoodInfoActivity.class, "/community/g9/food/info/foodinfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); put("position", 3); put("total", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/food/list/FoodListActivity", RouteMeta.build(RouteType.ACTIVITY, FoodListActivity.class, "/community/g9/food/list/foodlistactivity", "community", new HashMap<String, Integer>() {{put("title", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/food/submit/FoodSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, FoodSubmitActivity.class, "/community/g9/food/submit/foodsubmitactivity", "community", new HashMap<String, Integer>() {{put("list", 11); put("price", 8); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/medical/state/MedicalStateActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalStateActivity.class, "/community/g9/medical/state/medicalstateactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/medical/submit/MedicalSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalSubmitActivity.class, "/community/g9/medical/submit/medicalsubmitactivity", "community", null, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/room/info/RoomInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RoomInfoActivity.class, "/community/g9/room/info/roominfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/room/list/RoomListActivity", RouteMeta.build(RouteType.ACTIVITY, RoomListActivity.class, "/community/g9/room/list/roomlistactivity", "community", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/room/submit/RoomSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, RoomSubmitActivity.class, "/community/g9/room/submit/roomsubmitactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/space/child/list/SpaceChildListActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceChildListActivity.class, "/community/g9/space/child/list/spacechildlistactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/space/info/SpaceInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceInfoActivity.class, "/community/g9/space/info/spaceinfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/space/list/SpaceListActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceListActivity.class, "/community/g9/space/list/spacelistactivity", "community", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/g9/space/submit/SpaceSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceSubmitActivity.class, "/community/g9/space/submit/spacesubmitactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, Integer.MIN_VALUE));
      atlas.put("/community/standard/active/list/ActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, com.xx.module.community.standard.active.list.ActiveListActivity.class, "/community/standard/active/list/activelistactivity", "community", null, -1, Integer.MIN_VALUE));
  }
}
