/*
 * Shows the tkl string passed to getInstance and offers three buttons: one passes tkl to
 * ThirdAppUtil.openTb with the host activity, and the other two only close the dialog. The string
 * goes into the fragment arguments, init reads it back, and initView then uses it, so init has to
 * run before initView.
 */
package com.brisalin.android.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.alibc.utils.ThirdAppUtil;
import com.vellevan.base.base.BaseDialogFragment;

//复制淘口令的提示框
public class CopyTKLDialog extends BaseDialogFragment {
    private TextView dialogTktTv;
    String tkl = null;

    /**
     * The value is kept in the arguments Bundle under "BUNDLE_DATA" rather than only in a field,
     * so it is restored if the fragment is recreated.
     */
    public static CopyTKLDialog getInstance(String tkl) {
        CopyTKLDialog copyTKLDialog = new CopyTKLDialog();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_DATA", tkl);
        copyTKLDialog.setArguments(bundle);
        return copyTKLDialog;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_copy_tkl;
    }

    @Override
    public void init() {
        tkl = getArguments().getString("BUNDLE_DATA");
    }
    @Override
    public void initView() {
        dialogTktTv = rootView.findViewById(R.id.dialog_tkt_tv);
        // If tkl is null or empty, the text from the layout stays as it is.
        if (!TextUtils.isEmpty(tkl)) {
            dialogTktTv.setText(tkl);
        }
        rootView.findViewById(R.id.copy_tkl_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThirdAppUtil.openTb(getActivity(), null, tkl, false, true);
            }
        });
        rootView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss avoids the exception that dismiss() throws once the host has
                // saved its state; the known button below behaves the same way.
                dismissAllowingStateLoss();
            }
        });
        rootView.findViewById(R.id.known_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }
}
