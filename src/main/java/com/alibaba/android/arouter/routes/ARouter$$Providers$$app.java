/*
 * Lists the services that ARouter can find by type. loadInto keys each RouteMeta by the fully
 * qualified name of the interface it serves, so navigation(SomeService.class) resolves without a
 * path. Each entry also carries the path and group the service is routed under.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;

/** Services of the app by the interface they implement, as ARouter's annotation processor writes them. */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // JsonServiceImpl serves SerializationService here and is also routed at /service/json in the
    // service group. The @Autowired injectors fetch SerializationService by class and receive this
    // implementation.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, com.vellevan.base.service.JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
    providers.put("com.vellevan.base.service.NJiaService", RouteMeta.build(RouteType.PROVIDER, com.brisalin.android.activity.service.AppServiceImpl.class, "/app/service", "app", null, -1, -2147483648));
    providers.put("com.vellevan.base.service.NJiaActivitySelfManagerService", RouteMeta.build(RouteType.PROVIDER, com.brisalin.android.activity.service.ActivitySelfManagerServiceImpl.class, "/app/activityselfmanagerservice", "app", null, -1, -2147483648));
  }
}
