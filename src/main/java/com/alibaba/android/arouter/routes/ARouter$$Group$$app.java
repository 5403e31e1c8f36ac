/*
 * Adds the three routes of group app to the route map ARouter passes in, each keyed by its full
 * path: one activity and two service providers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "app", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null, -1 and Integer.MIN_VALUE arguments fill the parameter-type map, priority and extra
    // slots of RouteMeta.build, the same in every entry.
    atlas.put("/app/RefuelWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.webview.RefuelWebViewActivity.class, "/app/RefuelWebViewActivity", "app", null, -1, -2147483648));
    // PROVIDER routes name service implementations that navigation hands back as instances rather
    // than starting as screens.
    atlas.put("/app/activityselfmanagerservice", RouteMeta.build(RouteType.PROVIDER, com.brisalin.android.activity.service.ActivitySelfManagerServiceImpl.class, "/app/activityselfmanagerservice", "app", null, -1, -2147483648));
    atlas.put("/app/service", RouteMeta.build(RouteType.PROVIDER, com.brisalin.android.activity.service.AppServiceImpl.class, "/app/service", "app", null, -1, -2147483648));
  }
}
