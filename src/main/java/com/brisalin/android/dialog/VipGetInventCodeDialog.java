/*
 * Shows a dialog with the code passed to getInstance and a tip chosen by the signed-in account's
 * current level. getInstance stores the new dialog, context and code in static fields, which
 * initView and both click listeners read, so it must be called before the dialog is shown. Each
 * call replaces the previous dialog reference, so the listeners dismiss the latest one.
 */
package com.brisalin.android.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.vellevan.base.base.BaseDialogFragment;

public class VipGetInventCodeDialog extends BaseDialogFragment {
    private View v_i_know;
    private LinearLayout ll_dismiss_dilog;
    private static String vipCodes;
    public static VipGetInventCodeDialog dialog;
    private static Context contexts;
    private TextView tv_deadline;

    private TextView tv_money;

    public static VipGetInventCodeDialog getInstance(Context context, String vipCode) {
        // Overwrites the shared reference that both listeners dismiss.
        dialog = new VipGetInventCodeDialog();
        contexts = context;
        vipCodes = vipCode;
        return dialog;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_get_vip_invent_code;
    }

    @Override
    public void initView() {
        v_i_know = rootView.findViewById(R.id.v_i_know);
        ll_dismiss_dilog = rootView.findViewById(R.id.ll_dismiss_dilog);
        tv_money = rootView.findViewById(R.id.tv_money);
        tv_deadline = rootView.findViewById(R.id.tv_deadline);
        // Both listeners dismiss through the static dialog field, not through this instance.
        v_i_know.setOnClickListener(new KnowClickListener(this));
        ll_dismiss_dilog.setOnClickListener(new DismissClickListener(this));
        tv_money.setText(vipCodes);
        // Both levels are checked so an absent account or missing nested info leaves the deadline
        // text as laid out.
        if (AccountUtil.getInstance().getUserInfo() != null && AccountUtil.getInstance().getUserInfo().getUserInfo() != null) {
            int currentLevel = AccountUtil.getInstance().getUserInfo().getUserInfo().getCurrentLevel();
            // Level 2 gets one tip and levels 4 and above another. Level 3 and levels below 2 keep
            // the layout's text.
            if (currentLevel == 2) {
                tv_deadline.setText(R.string.vip_dialog_tips);
            } else if (currentLevel > 3) {
                tv_deadline.setText(R.string.vip_dialog_partener_tips);
            }
            AccountUtil.getInstance().getUserInfo().getUserInfo().getCurrentLevel();
        }
    }
}
