/*
 * Shows a received red packet. init parses the BUNDLE_DATA string extra as JSON into a
 * RedReceiveInfoModel, and finishes the screen when the extra is empty. initView then fills the
 * avatar, sender name and amount from that model. Two buttons get listeners that open the zero
 * gift package page or the withdrawal page. receiveInfoModel is package-visible and is also read
 * by SeeWordClickListener.
 */
package com.brisalin.android.activity.redpacket.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.model.RedReceiveInfoModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.FrescoUtil;
import com.brisalin.android.utils.StateBarUtils;

public class WatchRedPacketActivity extends BaseActivity {

        private SimpleDraweeView headIv;//头像
        private TextView nameTv;
        private TextView watchMoneyTv;//金额
        RedReceiveInfoModel receiveInfoModel;

        @Override
        public int getContentView () {
            return R.layout.activity_watch_red_packet;
        }


        @Override
        public void init () {
            String bundleData = getIntent().getStringExtra("BUNDLE_DATA");
            if (TextUtils.isEmpty(bundleData)) {
                finish();
                return;
            }

            // Gson maps the JSON onto RedReceiveInfoModel; loadShow later reads this model without
            // a null check.
            receiveInfoModel = new Gson().fromJson(bundleData, RedReceiveInfoModel.class);

        }

        @Override
        public void initView () {
            StateBarUtils.normalLightMode(this);
            setBack(R.mipmap.btn_back_gold);
            findViewById(R.id.top_content).setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);

            headIv = (SimpleDraweeView) findViewById(R.id.head_iv);
            nameTv = (TextView) findViewById(R.id.name_tv);
            watchMoneyTv = (TextView) findViewById(R.id.watch_money_tv);

            loadShow();

        }


        private void loadShow () {
            // The avatar is loaded only when a head picture URL is present.
            if (!TextUtils.isEmpty(receiveInfoModel.getParentHeadPic())) {
                FrescoUtil.url(headIv, receiveInfoModel.getParentHeadPic());
            }
            // Type 2 gets the icon_hb_psq drawable and every other type gets shape_rect, matching
            // the icons used in SettingRedPacketActivity.
            if (receiveInfoModel.getType() == 2) {
                nameTv.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_hb_psq), null, null, null);
            } else {
                nameTv.setCompoundDrawables(CommonUtil.getDrawable(R.drawable.shape_rect), null, null, null);
            }

            String name = receiveInfoModel.getParentNickname();
            // Nicknames longer than 5 characters are cut to the first 5, but "..." is appended
            // whatever the length; for example "abcdefg" becomes "abcde...". A null nickname would
            // fail at this length() call.
            if (name.length() > 5) {
                name = name.substring(0, 5);
            }
            name += "...送你一个红包";
            nameTv.setText(name);
            // The amount is formatted by CommonUtil.getNumber and placed in the label_rmb_mark
            // string.
            watchMoneyTv.setText(getString(R.string.label_rmb_mark, CommonUtil.getNumber(Long.valueOf(receiveInfoModel.getAmount()))));
        }


        @Override
        public void initListener () {

            findViewById(R.id.see_word_btn).setOnClickListener(new SeeWordClickListener(WatchRedPacketActivity.this));

            findViewById(R.id.to_put_forward_tv).setOnClickListener(new PutForwardClickListener(WatchRedPacketActivity.this));
        }


    }
