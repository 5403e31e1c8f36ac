/*
 * Shows a titled screen with a back button whose text view displays the "text" query parameter of
 * the launching intent's data URI. initView() reads the URI that init() stored, so init() has to
 * run first. A missing URI or an empty parameter leaves the text view as the layout defines it.
 */
package com.brisalin.android.activity.push;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;

public class PushMsgActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Uri uri;

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4060, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //获取参数值
        Intent paramIntent = getIntent();
        // Null when the launching intent carried no data URI, which initView() checks before
        // reading the parameter.
        uri = paramIntent.getData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4061, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        setTitleText(R.string.title_text);
        setBack(R.mipmap.btn_back_black);

        TextView text = (TextView) findViewById(R.id.text);
        if(uri != null && !TextUtils.isEmpty(uri.getQueryParameter("text"))) {
            text.setText(uri.getQueryParameter("text"));
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_push_msg;
    }
}
