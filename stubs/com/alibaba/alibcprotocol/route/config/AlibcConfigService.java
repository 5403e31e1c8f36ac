// Stand-in for the Taobao trade SDK's remote config: no config server here, so every value is empty.
package com.alibaba.alibcprotocol.route.config;

public class AlibcConfigService {
    private static final AlibcConfigService INSTANCE = new AlibcConfigService();
    private final Config config = new Config();

    public static AlibcConfigService getInstance() { return INSTANCE; }

    public Config getConfig() { return config; }

    public static class Config {
        private final Misc misc = new Misc();

        public Misc getMisc() { return misc; }
    }

    public static class Misc {
        private String extConfigApi = "";

        public String getExtConfigApi() { return extConfigApi; }
    }
}
