/*
 * Registers every page of the "me" group with ARouter: loadInto puts one RouteMeta per route into
 * the atlas map that ARouter passes in, keyed by the route path. ARouter calls it the first time a
 * path in group "me" is requested, after ARouter$$Root$$app has mapped the name "me" to this
 * class. Each entry ties a path to the class it opens, its route type and its group. In every
 * entry both the group argument and the first path segment are "me", and ARouter relies on that to
 * find this table from a bare path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "me", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$me implements IRouteGroup {
  /**
   * Only adds to the map and never reads or removes from it. Map.put would replace a key already
   * present, but every path here is distinct, so the order of the puts does not matter.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The build arguments run: route type, destination class, path, group, parameter-type map,
    // priority, extra. In every entry here the parameter map is null and the last two are -1 and
    // -2147483648 (Integer.MIN_VALUE), so entries differ only in type, class and path. The path
    // appears twice, as the key and as the third argument, and the two copies must match.
    atlas.put("/me/live/CriticalValueActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.live.CriticalValueActivity.class, "/me/live/CriticalValueActivity", "me", null, -1, -2147483648));
    atlas.put("/me/live/EditContentActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.live.EditContentActivity.class, "/me/live/EditContentActivity", "me", null, -1, -2147483648));
    atlas.put("/me/live/FindSearchActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.live.FindSearchActivity.class, "/me/live/FindSearchActivity", "me", null, -1, -2147483648));
    atlas.put("/me/live/FindSearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.live.FindSearchResultActivity.class, "/me/live/FindSearchResultActivity", "me", null, -1, -2147483648));
    atlas.put("/me/live/PublishCriticalActivityStep2Activity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.live.PublishCriticalActivityStep2Activity.class, "/me/live/PublishCriticalActivityStep2Activity", "me", null, -1, -2147483648));
    atlas.put("/me/live/PublishCriticalEditContentActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.live.PublishCriticalEditContentActivity.class, "/me/live/PublishCriticalEditContentActivity", "me", null, -1, -2147483648));
    atlas.put("/me/live/PublishCriticalGoodsStep1Activity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.live.PublishCriticalGoodsStep1Activity.class, "/me/live/PublishCriticalGoodsStep1Activity", "me", null, -1, -2147483648));
    atlas.put("/me/live/PublishCriticalGoodsStep2Activity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.live.PublishCriticalGoodsStep2Activity.class, "/me/live/PublishCriticalGoodsStep2Activity", "me", null, -1, -2147483648));
    atlas.put("/me/live/PublishCriticalGoodsStep3Activity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.live.PublishCriticalGoodsStep3Activity.class, "/me/live/PublishCriticalGoodsStep3Activity", "me", null, -1, -2147483648));
    atlas.put("/me/main/AccountDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.AccountDetailsActivity.class, "/me/main/AccountDetailsActivity", "me", null, -1, -2147483648));
    atlas.put("/me/main/AccountSafeActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.AccountSafeActivity.class, "/me/main/AccountSafeActivity", "me", null, -1, -2147483648));
    atlas.put("/me/main/AgreementListActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.AgreementListActivity.class, "/me/main/AgreementListActivity", "me", null, -1, -2147483648));
    atlas.put("/me/main/EditSexActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.EditSexActivity.class, "/me/main/EditSexActivity", "me", null, -1, -2147483648));
    atlas.put("/me/main/EditWxActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.EditWxActivity.class, "/me/main/EditWxActivity", "me", null, -1, -2147483648));
    atlas.put("/me/main/FansActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.FansActivity.class, "/me/main/FansActivity", "me", null, -1, -2147483648));
    // The only FRAGMENT route in this group. ARouter navigation returns a new instance of the
    // fragment for the caller to place, instead of starting a screen.
    atlas.put("/me/main/ExclusFansFragment", RouteMeta.build(RouteType.FRAGMENT, com.brisalin.android.activity.me.fragment.ExclusFansFragment.class, "/me/main/ExclusFansFragment", "me", null, -1, -2147483648));
    atlas.put("/me/main/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.feedback.FeedBackActivity.class, "/me/main/FeedBackActivity", "me", null, -1, -2147483648));
    atlas.put("/me/main/PersonalInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.PersonalInfoActivity.class, "/me/main/PersonalInfoActivity", "me", null, -1, -2147483648));
    atlas.put("/me/main/PutForwardActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.PutForwardActivity.class, "/me/main/PutForwardActivity", "me", null, -1, -2147483648));
    // This class and StartCertificationActivity sit in a package named fragment but are routed as
    // ACTIVITY. The route type follows the class, not its package.
    atlas.put("/me/main/PutIDCardActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.fragment.PutIDCardActivity.class, "/me/main/PutIDCardActivity", "me", null, -1, -2147483648));
    atlas.put("/me/main/StartCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.fragment.StartCertificationActivity.class, "/me/main/StartCertificationActivity", "me", null, -1, -2147483648));
    atlas.put("/me/main/TaoBaoRidActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.TaoBaoRidActivity.class, "/me/main/TaoBaoRidActivity", "me", null, -1, -2147483648));
    atlas.put("/me/main/TeamSearchActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.TeamSearchActivity.class, "/me/main/TeamSearchActivity", "me", null, -1, -2147483648));
    // The last path segment, invitePost, does not name the class PosterActivity. Callers reach it
    // only through this path string, so searching for the class name will not find the navigation
    // calls that open it.
    atlas.put("/me/main/invitePost", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.PosterActivity.class, "/me/main/invitePost", "me", null, -1, -2147483648));
    // These three search paths open activities from the favorite package, and each path differs
    // from its class name; for example, intermediateTransitionPage opens
    // FavoriteSearchHistoryActivity.
    atlas.put("/me/main/search/intermediateResultMoneySavingPage", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.favorite.FavoriteMoneySavingResultActivity.class, "/me/main/search/intermediateResultMoneySavingPage", "me", null, -1, -2147483648));
    atlas.put("/me/main/search/intermediateResultPage", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.favorite.FavoriteResultActivity.class, "/me/main/search/intermediateResultPage", "me", null, -1, -2147483648));
    atlas.put("/me/main/search/intermediateTransitionPage", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.me.favorite.FavoriteSearchHistoryActivity.class, "/me/main/search/intermediateTransitionPage", "me", null, -1, -2147483648));
  }
}
