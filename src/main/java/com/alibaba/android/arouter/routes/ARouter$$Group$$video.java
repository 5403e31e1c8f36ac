package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/** Routes of group "video", as ARouter's annotation processor writes them from the @Route paths. */
public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/video/play_video_full_screen", RouteMeta.build(RouteType.ACTIVITY, com.brisalin.android.activity.find.video.SimpleFullVideoActivity.class, "/video/play_video_full_screen", "video", null, -1, -2147483648));
  }
}
