/*
 * Registers the seven activity routes of the "immigrant" group into the caller's map. Unlike the
 * other groups, these keys sit directly under "/immigrant/" with no further segments. Each stored
 * path is therefore just "/immigrant/" plus the lowercased class name, and the key does not follow
 * the class's package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.immigrant.ui.QuestionnaireActivity;
import com.xx.immigrant.ui.assistant.AssistantActivity;
import com.xx.immigrant.ui.country.CountryActivity;
import com.xx.immigrant.ui.foreign.ForeignActivity;
import com.xx.immigrant.ui.info.InfoActivity;
import com.xx.immigrant.ui.inprocess.InProcessActivity;
import com.xx.immigrant.ui.overseas.NationalProjectsActivity2;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$immigrant implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/immigrant/AssistantActivity", RouteMeta.build(RouteType.ACTIVITY, AssistantActivity.class, "/immigrant/assistantactivity", "immigrant", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/immigrant/CountryActivity", RouteMeta.build(RouteType.ACTIVITY, CountryActivity.class, "/immigrant/countryactivity", "immigrant", null, -1, Integer.MIN_VALUE));
    atlas.put("/immigrant/ForeignActivity", RouteMeta.build(RouteType.ACTIVITY, ForeignActivity.class, "/immigrant/foreignactivity", "immigrant", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/immigrant/InProcessActivity", RouteMeta.build(RouteType.ACTIVITY, InProcessActivity.class, "/immigrant/inprocessactivity", "immigrant", null, -1, Integer.MIN_VALUE));
    // InfoActivity declares five extras, the most of any route here: "images", "telephone" and
    // "GoType" with code 8, "share" with 10 and "id" with 3. Names are case-sensitive map keys, so
    // "GoType" stays distinct from any lowercase spelling.
    atlas.put("/immigrant/InfoActivity", RouteMeta.build(RouteType.ACTIVITY, InfoActivity.class, "/immigrant/infoactivity", "immigrant", new HashMap<String, Integer>() {{put("images", 8); put("telephone", 8); put("share", 10); put("id", 3); put("GoType", 8); }}, -1, Integer.MIN_VALUE));
    // "hwFunction" and "id" share code 3 while "name" has 8; the key keeps its trailing 2,
    // matching the class NationalProjectsActivity2.
    atlas.put("/immigrant/NationalProjectsActivity2", RouteMeta.build(RouteType.ACTIVITY, NationalProjectsActivity2.class, "/immigrant/nationalprojectsactivity2", "immigrant", new HashMap<String, Integer>() {{put("hwFunction", 3); put("name", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/immigrant/QuestionnaireActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionnaireActivity.class, "/immigrant/questionnaireactivity", "immigrant", null, -1, Integer.MIN_VALUE));
  }
}
