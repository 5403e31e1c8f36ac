/*
 * Shows a verification dialog from the dialog_withdraw_verify layout, and its only wired action
 * closes it. Tapping verify_tv reports the click to the analytics helper, then dismisses the
 * dialog.
 */
package com.brisalin.android.activity.me.pop;

import android.view.View;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.CompatibilityBaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WithdrawVerifyDialog extends CompatibilityBaseDialogFragment{

    @Override
    public void initListener() {
        findViewById(R.id.verify_tv).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                dismiss();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_withdraw_verify;
    }
}
