package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "excessive", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$excessive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/excessive/login_excessive", RouteMeta.build(RouteType.ACTIVITY, com.vellevan.base.login_intercept.LoginExcessiveUtil.class, "/excessive/login_excessive", "excessive", null, -1, -2147483648));
  }
}
