/*
 * Builds and shows a centered FxCommonDialog straight from the constructor, so creating the object
 * is all a caller does. The logic listener fills in the title and content and underlines the
 * second button. It then attaches two click listeners that share the same callback and builder, so
 * either button can dismiss the dialog.
 */
package com.brisalin.android.activity.goods.dialog;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brisalin.android.R;
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog;

public class RedPacketDialog {

    /**
     * 商品详情红包提示弹窗
     */
    public RedPacketDialog(FragmentActivity context, String title, String content, RedPacketDialogClick click) {
        FxCommonDialog.Builder builder = new FxCommonDialog.Builder();
        builder.setFramentManager(context.getSupportFragmentManager())
                .setContentView(R.layout.dialog_detail_red_packet)
                .setGravity(Gravity.CENTER)
                .addLogicListener((viewHolder, baseDialogFragment) -> {

                    TextView dialog_title = viewHolder.findViewById(R.id.dialog_title);
                    TextView dialog_content = viewHolder.findViewById(R.id.dialog_content);
                    TextView btn_know = viewHolder.findViewById(R.id.btn_known);
                    TextView btn_no_disturb = viewHolder.findViewById(R.id.btn_no_disturb);

                    dialog_title.setText(title);
                    dialog_content.setText(content);
                    TextPaint paint = btn_no_disturb.getPaint();
                    // setFlags replaces every existing paint flag with the underline flag alone,
                    // which is why anti-aliasing is switched back on right after.
                    paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    paint.setAntiAlias(true);

                    // Inside the lambda, this is the RedPacketDialog being constructed. The
                    // builder is captured so the listener can dismiss the dialog it built.
                    btn_know.setOnClickListener(new RedPacketDialog$1(this, click, builder));

                    btn_no_disturb.setOnClickListener(new RedPacketDialog$2(this, click, content, builder));

                }).show();

    }

    /**
     * Called from either button only when it was passed in non-null.
     */
    public interface RedPacketDialogClick {

        void onclick();

    }
}
