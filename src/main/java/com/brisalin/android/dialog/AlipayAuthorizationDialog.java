/*
 * A dialog with agree and disagree buttons. It reports the choice through
 * AlipayAuthorizationListener.onClickAuthor, true for agree and false for disagree, and then
 * dismisses itself. Each button has its own listener class that holds this dialog and reads its
 * listener field.
 */
package com.brisalin.android.dialog;

import com.brisalin.android.R;
import com.vellevan.base.base.BaseDialogFragment;

/**
 * @desc ：支付宝授权弹窗
 */
public class AlipayAuthorizationDialog extends BaseDialogFragment {
    /**
     * Package-private so the button listeners can read it. It may be null, and then a click only
     * dismisses the dialog.
     */
    AlipayAuthorizationListener listener;

    public static AlipayAuthorizationDialog getInstance(){
        return new AlipayAuthorizationDialog();
    }

    public void setListener(AlipayAuthorizationListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        findViewById(R.id.bntNoAgree).setOnClickListener(new AlipayNoAgreeListener(this));
        findViewById(R.id.bntAgree).setOnClickListener(new AlipayAgreeListener(this));
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_alipay_authorization;
    }

    public interface AlipayAuthorizationListener{
        /**
         * isAgree is true from the agree button and false from the disagree button.
         */
        void onClickAuthor(boolean isAgree);
    }
}
