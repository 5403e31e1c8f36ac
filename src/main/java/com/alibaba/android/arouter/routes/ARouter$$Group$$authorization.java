package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "authorization", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$authorization implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/authorization/service", RouteMeta.build(RouteType.PROVIDER, com.brisalin.android.activity.service.AuthorizationRouteServiceImpl.class, "/authorization/service", "authorization", null, -1, -2147483648));
  }
}
