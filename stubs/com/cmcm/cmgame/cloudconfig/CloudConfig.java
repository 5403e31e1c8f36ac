// Stands in for the mini-game SDK's remote configuration. The SDK's configuration server is not
// rebuilt and nothing is fetched, so every lookup answers the caller's default.
package com.cmcm.cmgame.cloudconfig;
public class CloudConfig {
    public static String getString(int source, String section, String key, String def) {
        return def;
    }

    public static long getLong(int source, String section, String key, long def) {
        return def;
    }

    public static boolean getBoolean(int source, String section, String key, boolean def) {
        return def;
    }

    public static <T> T get(String section, String key, T def) {
        return def;
    }
}
