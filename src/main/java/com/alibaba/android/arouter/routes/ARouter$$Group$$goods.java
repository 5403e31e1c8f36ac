/*
 * Adds three activity routes of group goods to the route map, each keyed by the same path string
 * that is passed into its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "goods", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$goods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/goods/ShareActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.share.ShareActivity.class, "/goods/ShareActivity", "goods", null, -1, -2147483648));
    // The map key must equal the path exactly, so /goods/details and /goods/details_list are
    // separate routes despite the shared prefix.
    atlas.put("/goods/details", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.goods.GoodsDetailActivity.class, "/goods/details", "goods", null, -1, -2147483648));
    atlas.put("/goods/details_list", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.goods.GoodsDetailListActivity.class, "/goods/details_list", "goods", null, -1, -2147483648));
  }
}
