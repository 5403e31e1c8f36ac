/*
 * Adds five activity routes of group login to the route map, one per screen, each keyed by its
 * full path with the group name as its first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "login", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Same RouteMeta.build pattern as every entry here: activity type, target class, path, group,
    // then the default parameter-type, priority and extra slots.
    atlas.put("/login/dark_room", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.DarkRoomActivity.class, "/login/dark_room", "login", null, -1, -2147483648));
    // /login/login is both a full route and the prefix of the three paths below; each is an exact
    // key, so no nesting is implied.
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.account.LoginActivity.class, "/login/login", "login", null, -1, -2147483648));
    // Map keys match exactly, so a caller must keep the capital letters in InvitationCodeActivity.
    atlas.put("/login/login/InvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.account.InvitationCodeActivity.class, "/login/login/InvitationCodeActivity", "login", null, -1, -2147483648));
    atlas.put("/login/login/PhoneBindOrLoginActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.account.PhoneBindOrLoginActivity.class, "/login/login/PhoneBindOrLoginActivity", "login", null, -1, -2147483648));
    atlas.put("/login/login/RegisterInvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.account.RegisterInvitationCodeActivity.class, "/login/login/RegisterInvitationCodeActivity", "login", null, -1, -2147483648));
  }
}
