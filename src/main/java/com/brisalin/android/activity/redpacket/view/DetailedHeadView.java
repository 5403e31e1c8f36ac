/*
 * Header for a red-packet detail page: the constructor inflates the layout and caches its four
 * views, and setData fills them from a RedPacketModel plus the logged-in user's profile.
 */
package com.brisalin.android.activity.redpacket.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.model.RedPacketModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.FrescoUtil;

public class DetailedHeadView extends FrameLayout {
    private Context context;
    private SimpleDraweeView headImgIv;
    private TextView nameTv;

    private TextView redPacketMoneyTv;

    private TextView codeTv;

    public DetailedHeadView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated into this FrameLayout, so the lookups below search the inflated
        // children.
        inflate(context, R.layout.layout_red_packet_detailed_head, this);
        headImgIv = findViewById(R.id.head_img_iv);
        nameTv = findViewById(R.id.name_tv);
        redPacketMoneyTv = findViewById(R.id.red_packet_money_tv);
        codeTv = findViewById(R.id.code_tv);
    }

    public void setData(RedPacketModel result) {
        // A null model leaves every view unchanged.
        if (result == null) {
            return;
        }

        // Avatar, nickname and name icon are set only when profile data exists with a non-empty
        // head picture; otherwise they keep their previous content while code and amount are still
        // set.
        if (AccountUtil.getInstance().getUserInfo() != null && AccountUtil.getInstance().getUserInfo().getUserInfo() != null &&
                !TextUtils.isEmpty(AccountUtil.getInstance().getUserInfo().getUserInfo().getHeadPic())) {
            FrescoUtil.url(headImgIv, AccountUtil.getInstance().getUserInfo().getUserInfo().getHeadPic());

            nameTv.setText(AccountUtil.getInstance().getUserInfo().getUserInfo().getNickname());

            // Type 2 puts the icon_hb_psq icon left of the name; any other type uses the
            // shape_rect drawable.
            if(result.getType() == 2){
                nameTv.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_hb_psq), null, null, null);
            }else {
                nameTv.setCompoundDrawables(CommonUtil.getDrawable(R.drawable.shape_rect), null, null, null);
            }
        }
        codeTv.setText(result.getCode());
        // The amount is formatted by CommonUtil.getNumber and inserted into label_rmb_mark.
        redPacketMoneyTv.setText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(result.getAmount())));
    }
}
