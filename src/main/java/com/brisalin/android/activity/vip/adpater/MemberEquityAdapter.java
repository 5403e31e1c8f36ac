/*
 * Binds one row per ChanbelAllModel on the membership benefits page. A row shows a growth banner
 * when its first icon's flag is true; otherwise it shows a nested icon grid through
 * MemberEquityItemAdapter, locked when the row's level is above the VIP level held by the parent
 * VipFragment. Taps on an unlocked icon go to the registered OnIconOnClickListener with the row
 * position, the icon and its index, while banner taps go through GrowthClickListener. showTvTitle
 * builds the banner's title and subtitle from coloured text segments.
 */
package com.brisalin.android.activity.vip.adpater;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.vip.fragment.VipFragment;
import com.brisalin.android.model.ChanbelAllModel;
import com.brisalin.android.model.ChannelIconModel;
import com.brisalin.android.model.GrowthValueModel;
import com.brisalin.android.view.MyViewHolder;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.model.StrColorList;

import java.util.List;

public class MemberEquityAdapter extends CustomArrayAdapter<ChanbelAllModel, MyViewHolder> {
    private Fragment fragment;
    /**
     * Must be registered before an unlocked icon is tapped; the tap handler calls it without a
     * null check.
     */
    private OnIconOnClickListener onIconOnClickListener;
    /**
     * Reset and recomputed on every bind, then copied into that row's item adapter, so a later
     * bind does not change the lock of an earlier row.
     */
    private boolean idAddlock = false;

    public MemberEquityAdapter(Fragment fragment) {
        super(R.layout.item_memner_equity);
        this.fragment = fragment;
    }


    public void setonIconOnClickListener(OnIconOnClickListener listener) {
        this.onIconOnClickListener = listener;
    }


    @Override
    public MyViewHolder createView(ViewGroup viewGroup) {
        return new MyViewHolder(viewGroup);
    }



    @Override
    public void onBindView(MyViewHolder helper, final ChanbelAllModel itemData, int position) {

        ConstraintLayout layoutGrowth = (ConstraintLayout) helper.getView(R.id.layoutGrowth);
        TextView tvTagName = helper.getTextView(R.id.tvTagName);
        LinearLayout llTagName = (LinearLayout) helper.getView(R.id.llTagName);
        CustomRecyclerView customRecyclerView = (CustomRecyclerView) helper.getView(R.id.itemRecyclerView);
        tvTagName.setText(itemData.getTag());
        GrowthValueModel growthValueModel = itemData.getFirstIcon();
        // The Boolean flag must be non-null and true; a null model or flag falls through to the
        // icon grid.
        if (growthValueModel != null&&growthValueModel.getGrowthValueModel()!=null&&growthValueModel.getGrowthValueModel()) {
            layoutGrowth.setVisibility(View.VISIBLE);
            customRecyclerView.setVisibility(View.GONE);
            layoutGrowth.setOnClickListener(new GrowthClickListener(MemberEquityAdapter.this,growthValueModel));
            ImageView growthImgBg = (ImageView) helper.getView(R.id.growthImgBg);
            // Loads only with a non-empty URL and an attached fragment; otherwise the recycled
            // image view keeps whatever it showed last.
            if (!TextUtils.isEmpty(growthValueModel.getBgPic()) && fragment != null && fragment.isAdded()) {
                Glide.with(fragment).load(growthValueModel.getBgPic()).into(growthImgBg);
            }
            ImageView ivContentImg = (ImageView) helper.getView(R.id.ivContentImg);
            if (!TextUtils.isEmpty(growthValueModel.getContentPic()) && fragment != null && fragment.isAdded()) {
                Glide.with(fragment).load(growthValueModel.getContentPic()).into(ivContentImg);
            }
            TextView tvBtn = (TextView)helper.getView(R.id.tvBtn);
            if (!TextUtils.isEmpty(growthValueModel.getBtnText()) ) {
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText(growthValueModel.getBtnText());
            }else {
                tvBtn.setVisibility(View.GONE);
            }
            showTvTitle((TextView) helper.getView(com.vellevan.res.R.id.tvTitle),growthValueModel.getTitle(),"#ffffff");
            showTvTitle((TextView) helper.getView(R.id.tvSubTitle),growthValueModel.getSubTitle(),"#fddab8");
         } else {
            layoutGrowth.setVisibility(View.GONE);
            customRecyclerView.setVisibility(View.VISIBLE);
            idAddlock = false;
            if (AccountUtil.getInstance().getUserInfo() != null && AccountUtil.getInstance().getUserInfo().getUserInfo() != null) {
                // The parent fragment is cast to VipFragment, so this fragment must sit inside
                // one; a null parent leaves the row unlocked, and logged-out users see every row
                // unlocked.
                VipFragment vipFragment = (VipFragment) fragment.getParentFragment();
                // Icons of a level above the user's current VIP level are shown locked
                if (vipFragment != null && vipFragment.vipCenterUserInfoModel != null && vipFragment.vipCenterUserInfoModel.getLevel() < itemData.getLevel()) {
                    idAddlock = true;
                }
            }
            MemberEquityItemAdapter memberEquityItemAdapter = new MemberEquityItemAdapter(fragment);
            memberEquityItemAdapter.setAddlock(idAddlock);
            customRecyclerView.setListAdapter(memberEquityItemAdapter, (List) itemData.getIcons());
            // Only the first row shows the tag header.
            llTagName.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (!idAddlock) {
                // The lambda captures this row's position and model, so pos is the icon's index
                // within itemData's icon list.
                memberEquityItemAdapter.setOnItemClickListener((pos) -> {
                    onIconOnClickListener.iconOnClick(position, itemData.getIcons().get(pos),pos);
                });
            }
        }
    }


    /**
     * Concatenates the non-empty segment texts, colouring each with its own valid colour or else
     * defaultColor; empty-text segments are skipped, and a null or empty list clears the view.
     * Example: ("Up", no colour) then ("+5", "#ff0000") with default "#ffffff" gives "Up+5",
     * characters 0 to 2 white and 2 to 4 red. Color.parseColor throws IllegalArgumentException on
     * a malformed colour.
     */
    private void showTvTitle(TextView Tv,List<StrColorList> texts,String defaultColor){
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (texts!=null&&!texts.isEmpty()){
            for (int i=0;i<texts.size();i++){
                if (!TextUtils.isEmpty(texts.get(i).getText())){
                    int currentLength = stringBuilder.length();
                    stringBuilder.append(texts.get(i).getText());
                    int currentLength1 = stringBuilder.length();
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(defaultColor));
                    if (!TextUtils.isEmpty(texts.get(i).getValidColor())){
                        foregroundColorSpan =  new ForegroundColorSpan(Color.parseColor(texts.get(i).getValidColor()));
                    }
                    // The span covers only the text just appended, from the length before to the
                    // length after.
                    stringBuilder.setSpan(foregroundColorSpan, currentLength,currentLength1,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            Tv.setText(stringBuilder);
        }else {
            Tv.setText("");
        }
    }

    /**
     * pos is the row's adapter position; positionSon is the icon's index inside that row.
     */
    public interface OnIconOnClickListener {
        void iconOnClick(int pos, ChannelIconModel itemData, int positionSon);
    }

}
