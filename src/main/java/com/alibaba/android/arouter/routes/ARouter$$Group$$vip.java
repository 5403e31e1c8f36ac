/*
 * Registers the four "vip" routes, all activities, into the atlas that ARouter passes in the first
 * time a /vip/ path is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "vip", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$vip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This entry and the next both open VipTagAtrContentActivity, one under /vip/ and one under
    // /vip/main/, so either path leads to the same screen. Removing one breaks the callers that
    // use it.
    atlas.put("/vip/VipTagAtrContentActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.vip.VipTagAtrContentActivity.class, "/vip/VipTagAtrContentActivity", "vip", null, -1, -2147483648));
    atlas.put("/vip/main/VipTagAtrContentActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.vip.VipTagAtrContentActivity.class, "/vip/main/VipTagAtrContentActivity", "vip", null, -1, -2147483648));
    atlas.put("/vip/main/vip_activity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.vip.VipActivity.class, "/vip/main/vip_activity", "vip", null, -1, -2147483648));
    atlas.put("/vip/main/vip_tag_activity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.vip.VipTagActivity.class, "/vip/main/vip_tag_activity", "vip", null, -1, -2147483648));
  }
}
