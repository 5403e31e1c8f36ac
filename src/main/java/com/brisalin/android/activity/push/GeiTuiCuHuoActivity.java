/*
 * Declares an Activity with no members of its own; all behaviour comes from QtsBaseActivity.
 */
package com.brisalin.android.activity.push;

import com.adplus.sdk.QtsBaseActivity;

public class GeiTuiCuHuoActivity extends QtsBaseActivity {
}
