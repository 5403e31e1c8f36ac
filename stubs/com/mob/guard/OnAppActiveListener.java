// Stand-in for the Mob SDK's app-active listener.
package com.mob.guard;

import android.content.Context;

public interface OnAppActiveListener {
    void onAppActive(Context context, int type);
}
