// Stands in for the app server's channel list: the sections and icons of the all-channels page.
package backend;

import com.google.gson.JsonObject;

/** Seed: channels.json, sections in page order, each with its tag and icons. */
final class ChannelRoutes {
    private ChannelRoutes() {
    }

    static void register(StandInServer s) {
        s.on("index/channel/list", r -> {
            JsonObject data = new JsonObject();
            data.add("list", s.seed("channels.json", "channels"));
            return data;
        });
    }
}
