package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "feasting_fun", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$feasting_fun implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/feasting_fun/mt", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.feasting_fun.fragment_mt.MTFragment.class, "/feasting_fun/mt", "feasting_fun", null, -1, -2147483648));
  }
}
