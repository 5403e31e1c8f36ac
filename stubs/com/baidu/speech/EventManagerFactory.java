// Stand-in for the speech SDK's recognizer factory: no recognizer engine here, so it gives none (null), which the
// tree's AipeEventManager treats as "every call does nothing".
package com.baidu.speech;

import android.content.Context;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) { return null; }
}
