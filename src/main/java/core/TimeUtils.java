package core;

/**
 * Clock of the union SDK's requests.
 */
public class TimeUtils {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
