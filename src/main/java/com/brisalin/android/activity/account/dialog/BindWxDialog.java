/*
 * Dialog fragment with a bind button and a close icon. Each button is wired to its own
 * aspect-wrapped click listener, reports through the optional OnBindWxDialogListener and closes
 * the dialog. The back key and outside taps are swallowed, so the user cannot close it either of
 * those ways.
 */
package com.brisalin.android.activity.account.dialog;

import android.app.Dialog;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.base.BaseDialogFragment;

public class BindWxDialog extends BaseDialogFragment {

    /**
     * Package-private so BindWxDialog$1 and BindWxDialog$2 can reach it. It stays null unless
     * setOnClickListener was called, and both of those classes check for that.
     */
    OnBindWxDialogListener listener;

    public static BindWxDialog getInstance() {
        BindWxDialog dialog = new BindWxDialog();
        return dialog;
    }

    public void setOnClickListener(OnBindWxDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void init() {
        super.init();
        // getDialog is null when the fragment is not shown as a dialog; the status bar and key
        // setup are then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏
                    .statusBarDarkFont(false)   //状态栏字体不使用深色
                    .navigationBarDarkIcon(false) //导航栏图标不使用深色
                    .init();
            dialog.setCanceledOnTouchOutside(false);
            // Returning true consumes the back key so the dialog stays open. Any other key returns
            // false and gets normal handling. The check does not look at the action, so both down
            // and up events of back are consumed.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == event.KEYCODE_BACK) {
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void initView() {
        TextView bindTv = (TextView) findViewById(R.id.bind_bnt);
        // The bind button's rounded background is built in code by CommonUtil.getShapeDrawable
        // from a color resource.
        bindTv.setBackground(CommonUtil.getShapeDrawable(R.color.color_assist_FF0E38, 50));
        findViewById(R.id.bind_bnt).setOnClickListener(new BindWxDialog$1(this));
        findViewById(R.id.ivColse).setOnClickListener(new BindWxDialog$2(this));
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_bind_wx;
    }


    /**
     * toBindWx comes from the bind button before dismissal; cancelBind comes from the close icon
     * after dismissal.
     */
    public interface OnBindWxDialogListener {
        void toBindWx();

        void cancelBind();
    }
}
