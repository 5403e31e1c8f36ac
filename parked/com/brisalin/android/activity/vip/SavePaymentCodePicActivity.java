/*
 * Shows a payment-code image loaded from a path given in the intent, together with its expiry
 * deadline. Saving renders the on-screen code layout into a bitmap and writes it as a PNG to the
 * app's picture directory. The extras are read in initView(), so initData() has nothing to do.
 */
package com.brisalin.android.activity.vip;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.ImageUtil;
import com.brisalin.android.utils.ToastUtil;

public class SavePaymentCodePicActivity extends BaseActivity {
    ImageView qrCodeImage = null;
    RelativeLayout saveButton = null;
    LinearLayout codeLayout = null;
    RelativeLayout errorView = null;
    String codePicPath = null;
    String deadline;
    TextView deadlineView = null;

    @Override
    public int getContentView() {
        return R.layout.activity_save_payment_code_pic;
    }

    @Override
    public void initData() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // Both extras may be absent; codePicPath is parsed as a URI for the image view.
        codePicPath = getIntent().getStringExtra("PAYMENT_CODE_PATH");
        deadline = getIntent().getStringExtra("DEAD_LINE");
        qrCodeImage = findViewById(R.id.iv_payment_code);
        saveButton = findViewById(R.id.bt_save_code);
        codeLayout = findViewById(R.id.ll_payment_code);
        errorView = findViewById(R.id.details_error_view);
        deadlineView = findViewById(R.id.tv_deadline);

        // The deadline string is appended as-is to a fixed prefix, without any formatting.
        deadlineView.setText("付款码有效时间截止" + deadline);
        qrCodeImage.setImageURI(Uri.parse(codePicPath));
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the whole code layout as it is shown, not only the image file, and
                // names the file with the current time in milliseconds followed by "code".
                Bitmap bitmap = ImageUtil.getViewBitmap(codeLayout);
                ImageUtil.saveBitmap(CommonUtils.getPictureDir(), bitmap, Bitmap.CompressFormat.PNG,System.currentTimeMillis()+"code");
                ToastUtil.showMessage(SavePaymentCodePicActivity.this,"保存成功");
            }
        });
    }
}
