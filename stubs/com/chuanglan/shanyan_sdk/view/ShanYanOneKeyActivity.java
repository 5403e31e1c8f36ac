// Stand-in for the one-key login SDK's auth page; the stand-in SDK never opens it.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

public class ShanYanOneKeyActivity extends Activity {
}
