/*
 * Shows a text in a dialog. getInstance stores the text in the fragment arguments, initView reads
 * it back into content_tv, and the ok_tv button dismisses the dialog through
 * CommissionRulesDialogClickListener.
 */
package com.brisalin.android.activity.webview.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

public class CommissionRulesDialog extends BaseDialogFragment {


    public static CommissionRulesDialog getInstance(String content) {
        CommissionRulesDialog commissionRulesDialog = new CommissionRulesDialog();
        Bundle bundle = new Bundle();
        // This key must match the one read in initView.
        bundle.putString("BUNDLE_CONTENT", content);
        commissionRulesDialog.setArguments(bundle);
        return commissionRulesDialog;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // Stays null when the fragment has no arguments, and null is then what the TextView is
        // given.
        String content = null;
        if(getArguments() != null){
            content = getArguments().getString("BUNDLE_CONTENT");
        }


        TextView contentTv = (TextView) findViewById(R.id.content_tv);
        contentTv.setText(content);
        rootView.findViewById(R.id.ok_tv).setOnClickListener(new CommissionRulesDialogClickListener(this));
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_commision_rules;
    }
}
