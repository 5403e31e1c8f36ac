/*
 * Registers the "search" group with ARouter: loadInto adds 17 routes to the atlas, each keyed by
 * its path, with group "search" and a first path segment of "search". Twelve are FRAGMENT routes:
 * the per-platform result fragments plus the discount, savings-strategy and lower-part fragments.
 * For these, ARouter navigation returns a new fragment instance for a search screen to host. The
 * five ACTIVITY routes start screens. Parameter map, priority and extra are the same in every
 * entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "search", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The e_commerce_platform fragments (AllPlat, Dy, ECommercePlatform, Jd, Pdd, Tb, Wph, Xm,
    // ZiYing) share one package, and each path is /search/main/ followed by the class's simple
    // name.
    atlas.put("/search/main/AllPlatResultFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.fragment.e_commerce_platform.AllPlatResultFragment.class, "/search/main/AllPlatResultFragment", "search", null, -1, -2147483648));
    atlas.put("/search/main/DiscountsRebatesFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.fragment.discounts_rebates.DiscountsRebatesFragment.class, "/search/main/DiscountsRebatesFragment", "search", null, -1, -2147483648));
    atlas.put("/search/main/DyResultFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.fragment.e_commerce_platform.DyResultFragment.class, "/search/main/DyResultFragment", "search", null, -1, -2147483648));
    atlas.put("/search/main/ECommercePlatformFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.fragment.e_commerce_platform.ECommercePlatformFragment.class, "/search/main/ECommercePlatformFragment", "search", null, -1, -2147483648));
    // HairTieActivity comes from the find package but is registered under group search, so it is
    // reached with a /search/ path.
    atlas.put("/search/main/HairTieActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.find.HairTieActivity.class, "/search/main/HairTieActivity", "search", null, -1, -2147483648));
    atlas.put("/search/main/JdResultFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.fragment.e_commerce_platform.JdResultFragment.class, "/search/main/JdResultFragment", "search", null, -1, -2147483648));
    atlas.put("/search/main/PddResultFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.fragment.e_commerce_platform.PddResultFragment.class, "/search/main/PddResultFragment", "search", null, -1, -2147483648));
    atlas.put("/search/main/SavingsStrategiesFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.fragment.savings_strategies.SavingsStrategiesFragment.class, "/search/main/SavingsStrategiesFragment", "search", null, -1, -2147483648));
    // The path and class name differ here: SavingsStrategiesSecondaryPage opens
    // SavingStrategyActivity. Likewise, the snake_case share page further down opens
    // SavingsStrategyShareActivity.
    atlas.put("/search/main/SavingsStrategiesSecondaryPage", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.saving_strategy.SavingStrategyActivity.class, "/search/main/SavingsStrategiesSecondaryPage", "search", null, -1, -2147483648));
    atlas.put("/search/main/SearchHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.search.SearchHistoryActivity.class, "/search/main/SearchHistoryActivity", "search", null, -1, -2147483648));
    // The path says SearchLowerPartFragment, but the class is SearchResourceLocationFragment.
    // Renaming the class leaves the path that callers use unchanged.
    atlas.put("/search/main/SearchLowerPartFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.SearchResourceLocationFragment.class, "/search/main/SearchLowerPartFragment", "search", null, -1, -2147483648));
    atlas.put("/search/main/SearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.search.SearchResultActivity.class, "/search/main/SearchResultActivity", "search", null, -1, -2147483648));
    atlas.put("/search/main/TbResultFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.fragment.e_commerce_platform.TbResultFragment.class, "/search/main/TbResultFragment", "search", null, -1, -2147483648));
    atlas.put("/search/main/WphResultFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.fragment.e_commerce_platform.WphResultFragment.class, "/search/main/WphResultFragment", "search", null, -1, -2147483648));
    atlas.put("/search/main/XmResultFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.fragment.e_commerce_platform.XmResultFragment.class, "/search/main/XmResultFragment", "search", null, -1, -2147483648));
    atlas.put("/search/main/ZiYingResultFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.search.fragment.e_commerce_platform.ZiYingResultFragment.class, "/search/main/ZiYingResultFragment", "search", null, -1, -2147483648));
    atlas.put("/search/main/savings_strategies_share_page", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.saving_strategy.SavingsStrategyShareActivity.class, "/search/main/savings_strategies_share_page", "search", null, -1, -2147483648));
  }
}
