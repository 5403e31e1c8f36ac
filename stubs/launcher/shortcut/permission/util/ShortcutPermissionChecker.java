// Stands in for the launcher permission checker: 0 when the launcher accepts pinned shortcuts, -1
// when it does not.
package launcher.shortcut.permission.util;
import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

public class ShortcutPermissionChecker {
    public static int checkPermission(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context) ? 0 : -1;
    }
}
