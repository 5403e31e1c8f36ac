/*
 * Header for the red-packet history page: it shows the user's avatar, the total number of packets
 * received with that number highlighted in red, and the total amount, all from a
 * RedPacketTotalModel and the stored profile.
 */
package com.brisalin.android.activity.redpacket.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.model.RedPacketTotalModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.FrescoUtil;

public class HistoryHeadView extends FrameLayout {
    private Context context;
    private SimpleDraweeView headImgIv;

    private TextView redPacketNumberTv;

    private TextView redPacketMoneyTv;

    public HistoryHeadView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_history_head, this);
        headImgIv = findViewById(R.id.head_img_iv);
        redPacketNumberTv = findViewById(R.id.red_packet_number_tv);
        redPacketMoneyTv = findViewById(R.id.red_packet_money_tv);
    }

    public void setData(RedPacketTotalModel redPacketTotal) {
        // The avatar is loaded only when profile data with a non-empty head picture exists;
        // otherwise the image view is left untouched.
        if (AccountUtil.getInstance().getUserInfo() != null && AccountUtil.getInstance().getUserInfo().getUserInfo() != null &&
                !TextUtils.isEmpty(AccountUtil.getInstance().getUserInfo().getUserInfo().getHeadPic())) {
            FrescoUtil.url(headImgIv, AccountUtil.getInstance().getUserInfo().getUserInfo().getHeadPic());
        }
        //匹配关键字
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The total quantity is passed to the string as text, and that same text is searched for
        // in the next step.
        builder.append(context.getString(R.string.lable_reb_packet_receive_number, "" + (redPacketTotal.getTotalQuantity())));
        // The red span covers the first occurrence of the quantity's text in the formatted
        // sentence; e.g. if it read "Received 12", "12" starts at index 9 and the span runs 9 to
        // 11. EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge uncoloured.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_assist_FF2626)),
                builder.toString().indexOf("" + (redPacketTotal.getTotalQuantity())), builder.toString().indexOf("" + (redPacketTotal.getTotalQuantity())) + ("" + redPacketTotal.getTotalQuantity()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        redPacketNumberTv.setText(builder);
        // Same amount formatting as the detail header: CommonUtil.getNumber output inserted into
        // label_rmb_mark.
        redPacketMoneyTv.setText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(redPacketTotal.getTotalAmount())));
    }
}
