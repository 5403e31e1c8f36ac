/*
 * Maps each route group name to the class that fills that group, 17 in all. ARouter reads this map
 * at init and loads a group class only when a path in that group is first requested. Each key must
 * equal the group argument inside that group's own entries; for example, "me" points to
 * ARouter$$Group$$me, whose routes all carry group "me".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/** Route groups of the app, as ARouter's annotation processor writes them. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A group left out of this map is not found by ARouter, even if its class exists.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("authorization", ARouter$$Group$$authorization.class);
    routes.put("bd", ARouter$$Group$$bd.class);
    routes.put("excessive", ARouter$$Group$$excessive.class);
    routes.put("feasting_fun", ARouter$$Group$$feasting_fun.class);
    routes.put("find", ARouter$$Group$$find.class);
    routes.put("goods", ARouter$$Group$$goods.class);
    routes.put("life", ARouter$$Group$$life.class);
    routes.put("location", ARouter$$Group$$location.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("me", ARouter$$Group$$me.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("upgrade", ARouter$$Group$$upgrade.class);
    routes.put("video", ARouter$$Group$$video.class);
    routes.put("vip", ARouter$$Group$$vip.class);
  }
}
