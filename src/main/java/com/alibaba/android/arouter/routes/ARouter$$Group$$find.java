package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "find", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/find/content/find_circle_search_activity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.find.FindCricleSearchActivity.class, "/find/content/find_circle_search_activity", "find", null, -1, -2147483648));
  }
}
