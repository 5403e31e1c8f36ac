/*
 * Adds five routes of group life to the route map: two fragments, two activities and one service
 * provider, each keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "life", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$life implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A FRAGMENT route gives the caller a new fragment instance from navigation instead of
    // starting an activity.
    atlas.put("/life/main", RouteMeta.build(RouteType.FRAGMENT, com.vellevan.life.main.LifeFragment.class, "/life/main", "life", null, -1, -2147483648));
    // Although this path extends /life/main, it is its own exact key; the group stays life, the
    // first path segment.
    atlas.put("/life/main/childOilFragment", RouteMeta.build(RouteType.FRAGMENT, com.vellevan.life.fragment.OilFragment.class, "/life/main/childOilFragment", "life", null, -1, -2147483648));
    atlas.put("/life/main/search", RouteMeta.build(RouteType.ACTIVITY, com.vellevan.life.page.LifeSearchActivity.class, "/life/main/search", "life", null, -1, -2147483648));
    // Result page for the search route above, which is a separate key with no link to it in this
    // map.
    atlas.put("/life/main/search/result", RouteMeta.build(RouteType.ACTIVITY, com.vellevan.life.page.LifeSearchResultActivity.class, "/life/main/search/result", "life", null, -1, -2147483648));
    // The one PROVIDER here, fetched as a service instance by path.
    atlas.put("/life/service", RouteMeta.build(RouteType.PROVIDER, com.vellevan.life.service.LifeServiceImpl.class, "/life/service", "life", null, -1, -2147483648));
  }
}
