// Stand-in for the Taobao gateway (mtop) string helper.
package mtopsdk.common.util;

public class StringUtils {
    public static boolean isEmpty(String s) { return s == null || s.length() == 0; }
}
