/*
 * Registers the two routes of the "app" group into the caller's atlas map; each is keyed by its
 * mixed-case path, points at an activity class and declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.hwt.homepage.MainActivity2;
import com.xx.hwt.welcome.WelcomeActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/app/homepage/MainActivity" resolves to MainActivity2, so the registered class, not
    // the key text, decides which screen opens.
    atlas.put("/app/homepage/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity2.class, "/app/homepage/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/welcome/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcome/welcomeactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
