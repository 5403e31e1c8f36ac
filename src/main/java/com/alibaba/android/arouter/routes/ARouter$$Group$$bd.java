package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "bd", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$bd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bd/ad/BDAdActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.advert.bd.stencil_render.BDAdActivity.class, "/bd/ad/BDAdActivity", "bd", null, -1, -2147483648));
  }
}
