/*
 * Binds each FansTeamModel into an item_fans_team card. The card shows the avatar, a fan-type
 * icon, a level badge and the nickname. It then picks one of three info blocks and fills two stat
 * columns. The adapter-wide rankType is read at bind time, so every holder shares it. Together
 * with the row's level, it decides which views are visible and whether the stats are cumulative or
 * last-30-days figures. Call setAdapterType to switch modes, because it re-binds every row.
 */
package com.brisalin.android.activity.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.FansTeamModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;

import java.text.MessageFormat;

public class FansRecommeAdapter extends RecyclerArrayAdapter<FansTeamModel> {

    /**
     * Starts at 2, so before setAdapterType is called rows show the growth/tips layout with the
     * cumulative ("累计") stat labels.
     */
    private int rankType = 2;

    public FansRecommeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FansRecommeViewHoder(parent, R.layout.item_fans_team);
    }

    /**
     * setData reads rankType on every bind. notifyDataSetChanged re-binds all visible rows so none
     * keeps the layout of the old type.
     */
    public void setAdapterType(int rankType){
        this.rankType = rankType;
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so setData can read the outer adapter's current rankType.
     */
    public class FansRecommeViewHoder extends BaseViewHolder<FansTeamModel> {

        private ImageView itemHead;//头像

        private TextView itemName;//昵称

        private ImageView itemUserType;//用户类型 VIP


        private TextView itemUserLevel;//等级

        private LinearLayout llAccumulate;

        private TextView itemTypeTab;
        private TextView itemContent;
        private TextView itemUpVip;
        private TextView itemUpText;

        private LinearLayout llTips;
        private TextView tvTips;
        private TextView tvTipsContent;
        private LinearLayout llPullNew;
        private TextView tvPeople;
        private TextView tvShare;
        private TextView tvActTime;

        //升级
        private LinearLayout llGrowUp;
        private TextView tvGrowUp;

        /**
         * Looks up all views once per holder. Every id must exist in the layout passed in, or the
         * field stays null and setData fails when it touches that view.
         */
        FansRecommeViewHoder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            itemHead = $(R.id.item_head);
            itemName = $(R.id.item_name);
            itemUserType = $(R.id.item_user_type);
            itemUserLevel = $(R.id.item_user_level);
            llAccumulate = $(R.id.llAccumulate);
            itemTypeTab = $(R.id.tv_tab_type);
            itemContent = $(R.id.item_content);
            itemUpVip = $(R.id.item_up_vip);
            itemUpText = $(R.id.item_up_text);
            llTips = $(R.id.llTips);
            tvTips = $(R.id.tvTips);
            tvTipsContent = $(R.id.tvTipsContent);
            llPullNew = $(R.id.llPullNew);
            tvPeople = $(R.id.tvPeople);
            tvShare = $(R.id.tvShare);
            tvActTime = $(R.id.tvActTime);
            llGrowUp = $(R.id.llGrowUp);
            tvGrowUp = $(R.id.tvGrowUp);
        }


        @Override
        public void setData(FansTeamModel data) {
            super.setData(data);

            // Loads the avatar with request options sized for a 45dp by 45dp target. The width and
            // height are converted to pixels for the current screen density.
            Glide.with(getContext()).load(data.headPic).apply(RequestOptionsUtil.getOptions(getContext(), new int[]{CommonUtil.dip2px(getContext(), 45), CommonUtil.dip2px(getContext(), 45)}, 22)).into(itemHead);
            // Only userType 1 gets the VIP fan icon. Any other value, 0 included, gets the
            // ordinary fan icon.
            if (data.userType == 1) {
                itemUserType.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_vipfan2));
            } else {
                itemUserType.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_ordinaryfan));
            }
            // Clears any badge a recycled holder kept from an earlier row. Level 0 and unknown
            // levels rely on this, because their branch sets no drawable.
            itemUserLevel.setCompoundDrawables(null, null, null, null);
            // Levels 0 and unknown values clear the text and background; the badge is reset above.
            switch (data.level) {
                // Levels 4 and 3 show only a badge with empty text: level 4 puts it on the right,
                // level 3 on the left. Levels 2 and 1 also set their own text colour and gradient
                // background.
                case 4:
                    itemUserLevel.setText("");
                    itemUserLevel.setBackgroundResource(R.drawable.shape_rect);
                    itemUserLevel.setCompoundDrawables(null, null, CommonUtil.getDrawable(R.mipmap.badge_lc), null);
                    break;
                case 3:
                    itemUserLevel.setText("");
                    itemUserLevel.setBackgroundResource(R.drawable.shape_rect);
                    itemUserLevel.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.badge_hhr), null, null, null);
                    break;
                case 2:
                    itemUserLevel.setText(getContext().getString(R.string.label_fans_vip_member));
                    itemUserLevel.setTextColor(getContext().getResources().getColor(R.color.color_assist_A05623));
                    itemUserLevel.setBackgroundResource(R.drawable.shape_rect_grad_f8ddb4_dfa865_a0_r9);
                    itemUserLevel.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.badge_vip), null, null, null);
                    break;
                case 1:
                    itemUserLevel.setText(getContext().getString(R.string.label_fans_member));
                    itemUserLevel.setTextColor(getContext().getResources().getColor(R.color.white));
                    itemUserLevel.setBackgroundResource(R.drawable.shape_rect_grad_3c4d5f_889cb0_a0_r9);
                    itemUserLevel.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.badge_regular), null, null, null);
                    break;
                case 0:
                default:
                    itemUserLevel.setText("");
                    itemUserLevel.setBackground(null);
                    break;
            }

            itemName.setText(data.nickname);

            tvShare.setText(data.buttonContent);
            tvActTime.setText(data.tips);
            // The weekly invitation count is put into a "{0}人" pattern. It is only visible in the
            // 5/6 invite layout, but it is filled for every row.
            tvPeople.setText(MessageFormat.format("{0}人", data.weekInvitationCount));
            // Picks one of three layouts: 3 or 4 shows the share button and activity time, 5 or 6
            // shows the invite count, and any other type shows the growth/tips block. Each branch
            // sets the visibility of all seven switchable views, so a recycled holder never keeps
            // a block from its previous layout.
            if (rankType == 3 || rankType == 4) {
                llTips.setVisibility(View.GONE);
                llAccumulate.setVisibility(View.GONE);
                llGrowUp.setVisibility(View.GONE);
                tvShare.setVisibility(View.VISIBLE);
                tvActTime.setVisibility(View.VISIBLE);
                llPullNew.setVisibility(View.GONE);
                tvPeople.setVisibility(View.GONE);
            } else if (rankType == 5 || rankType == 6) {
                llTips.setVisibility(View.GONE);
                llAccumulate.setVisibility(View.GONE);
                llGrowUp.setVisibility(View.GONE);
                tvShare.setVisibility(View.GONE);
                tvActTime.setVisibility(View.GONE);
                llPullNew.setVisibility(View.VISIBLE);
                tvPeople.setVisibility(View.VISIBLE);
            } else {
                llAccumulate.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.GONE);
                tvActTime.setVisibility(View.GONE);
                llPullNew.setVisibility(View.GONE);
                tvPeople.setVisibility(View.GONE);
                // Levels 2 and above hide the growth row. Lower levels show totalGrowth, or "0"
                // when it is null or empty.
                if (data.level >= 2) {
                    llGrowUp.setVisibility(View.GONE);
                } else {
                    llGrowUp.setVisibility(View.VISIBLE);
                    tvGrowUp.setText(TextUtils.isEmpty(data.totalGrowth) ? "0" : data.totalGrowth);
                }
                // buttonContent feeds both tvShare above and the tips block here. The tips block
                // appears only when that text is non-empty, and its second line only when
                // buttonTips is non-empty too.
                if (!TextUtils.isEmpty(data.buttonContent)) {
                    llTips.setVisibility(View.VISIBLE);
                    tvTips.setText(data.buttonContent);
                    if (!TextUtils.isEmpty(data.buttonTips)) {
                        tvTipsContent.setVisibility(View.VISIBLE);
                        tvTipsContent.setText(data.buttonTips);
                    } else {
                        tvTipsContent.setVisibility(View.GONE);
                    }
                } else {
                    llTips.setVisibility(View.GONE);
                }
            }

            // The stat columns are chosen separately from the layout above. Types 2, 7 and 9 show
            // cumulative fields; any other type shows last-30-days fields. For example, type 7
            // uses the growth layout with cumulative numbers, and type 5 uses the invite layout
            // with 30-day numbers.
            if (rankType == 2 || rankType == 7 || rankType == 9) {//累计自购佣金、累计预估积分
                itemTypeTab.setText("累计自购佣金");
                itemUpVip.setText("累计预估积分");
                // Commission is formatted by CommonUtil.getNumber after a ￥ sign. Points are shown
                // as given, or "0" when empty.
                itemContent.setText(MessageFormat.format("￥{0}", CommonUtil.getNumber(data.totalEffectCommissionNoPoint)));
                itemUpText.setText(!TextUtils.isEmpty(data.totalPoint) ? data.totalPoint : "0");
            } else {//近30天自购佣金,近30天预估积分
                itemTypeTab.setText("近30天自购佣金");
                itemUpVip.setText("近30天预估积分");
                itemContent.setText(MessageFormat.format("￥{0}", CommonUtil.getNumber(data.monthEffectCommissionNoPoint)));
                itemUpText.setText(!TextUtils.isEmpty(data.monthEffectPoint) ? data.monthEffectPoint : "0");
            }
        }
    }
}
