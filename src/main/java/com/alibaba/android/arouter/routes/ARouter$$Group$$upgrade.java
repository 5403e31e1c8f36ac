package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "upgrade", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$upgrade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/upgrade/dialog", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.update.GlobalUpgradeDialog.class, "/upgrade/dialog", "upgrade", null, -1, -2147483648));
  }
}
