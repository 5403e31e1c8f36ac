// Stand-in for the cj ad SDK's advertising-id (OAID) reader: no OAID provider here, so it is empty.
package cj.mobile.wm.adIdUtils.utils;

import android.content.Context;

public class IdUtils {
    public static String getOaid(Context context) { return ""; }
}
