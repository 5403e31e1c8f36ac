/*
 * Shows a confirmation dialog for binding or changing an Alipay account. The account model and the
 * bind flag travel in the fragment arguments. The prompt says "bind" or "modify" depending on the
 * flag. The cancel button dismisses the dialog, and destroying the fragment cancels OkGo requests
 * tagged with it.
 */
package com.brisalin.android.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.CompatibilityBaseDialogFragment;
import com.brisalin.android.model.ChangeZFBModel;

/**
 * 验证支付宝
 */
public class ChangeAlipayVerifyDialog extends CompatibilityBaseDialogFragment {
    private static final String key = "ChangeAlipayVerifyDialog";
    /**
     * Packs both values into the arguments that initView reads back.
     */
    public static ChangeAlipayVerifyDialog newInstance(ChangeZFBModel changeZFBModel,boolean isBind) {
        Bundle args = new Bundle();
        args.putParcelable(key,changeZFBModel);
        args.putBoolean("isBind",isBind);
        ChangeAlipayVerifyDialog fragment = new ChangeAlipayVerifyDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentView() {
        return R.layout.dialog_zfb_verify;
    }


    @Override
    public void initView() {
        super.initView();

        ChangeZFBModel mode = getArguments().getParcelable(key);
        // Bundle.getBoolean returns false when the key is absent, which gives the "modify"
        // wording.
        boolean isBind = getArguments().getBoolean("isBind");
        findViewById(R.id.btn_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView)findViewById(R.id.tv_is_bind)).setText(  "确认是否"+(isBind? "绑定":"修改"));
        findViewById(R.id.btn_verify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode != null ){
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending OkGo request tagged with this fragment so that no callback runs
        // after it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
