package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "location", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$location implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The picker the local-life pages open (backKey "life"); the class carries no @Route, Routes.kt names the path.
    atlas.put("/location/search_select_loaction_address", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.home.RefuelSearchActivity.class, "/location/search_select_loaction_address", "location", null, -1, -2147483648));
  }
}
