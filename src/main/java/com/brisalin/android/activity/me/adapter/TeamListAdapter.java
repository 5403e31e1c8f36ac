/*
 * Binds TeamListModel items to rows of a recycler list, using one holder type for every item.
 * setData picks one of two layouts per item. When the invitation count is null, the row shows the
 * plain nickname, an optional memo and an activation button whose clicks reach the
 * OnActivationListener. Otherwise it shows a shortened nickname, the invitation count and a level
 * badge. Because holders are reused, each branch sets the visibility of every view that the other
 * branch changes.
 */
package com.brisalin.android.activity.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.model.TeamListModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;

public class TeamListAdapter extends RecyclerArrayAdapter<TeamListModel> {

    public TeamListAdapter(Context context, RequestOptions options) {
        super(context);
    }

    /**
     * Receives the head picture, nickname and wake content of the row whose activation button was
     * tapped.
     */
    public interface OnActivationListener {
        void onClick(String headImg, String name, String wakeContent);
    }

    /**
     * Package-visible so the row click listener can read it at click time; null means activation
     * clicks are ignored.
     */
    TeamListAdapter.OnActivationListener mListener = null;

    public void setOnActivationListener(TeamListAdapter.OnActivationListener listener) {
        this.mListener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout.
        return new BalanceViewHolder(parent);
    }

    public class BalanceViewHolder extends BaseViewHolder<TeamListModel> {

        private ImageView headImg;
        private TextView nameTv;
        private TextView nvitationNumTv;
        private TextView superiorTv;
        private TextView levelTv;
        private ImageView next_step;
        private TextView tv_name_p;
        private TextView memoTv;
        private LinearLayout linearLayout;

        private TextView activation;

        /**
         * Looks up each child view once, so that every later setData call reuses the same
         * references.
         */
        public BalanceViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_team);
            headImg = $(R.id.head_img);
            nameTv = $(R.id.name_tv);
            nvitationNumTv = $(R.id.nvitation_num_tv);
            superiorTv = $(R.id.superior_tv);
            levelTv = $(R.id.level_tv);
            next_step = $(R.id.next_step);
            tv_name_p = $(R.id.tv_name_p);
            memoTv = $(R.id.memo_tv);
            linearLayout = $(R.id.linearLayout);
            activation = $(R.id.activation);
        }

        @Override
        public void setData(TeamListModel data) {
            // TextUtils.isEmpty also treats null as empty, so a missing parent nickname still
            // shows the superior label on its own.
            if (TextUtils.isEmpty(data.getParentNickname())) {
                superiorTv.setText("" + getContext().getResources().getString(R.string.label_superior));
            } else {
                superiorTv.setText(getContext().getResources().getString(R.string.label_superior) + data.getParentNickname());
            }

            // Loads the avatar at 45dp by 45dp, converted to pixels for the current display.
            Glide.with(getContext()).load(data.getHeadPic()).apply(RequestOptionsUtil.getOptions(getContext(), new int[]{CommonUtil.dip2px(getContext(),45),CommonUtil.dip2px(getContext(),45)},22)).into(headImg);
            // Only a null invitation count selects the activation layout; any non-null count, zero
            // included, selects the member layout.
            if (data.getInvitationCount() == null) {
                nvitationNumTv.setVisibility(View.GONE);
                levelTv.setVisibility(View.GONE);
                next_step.setVisibility(View.INVISIBLE);
                nameTv.setVisibility(View.INVISIBLE);
                tv_name_p.setVisibility(View.VISIBLE);
                tv_name_p.setText(data.getNickname());

                if (!TextUtils.isEmpty(data.getMemo())) {
                    memoTv.setVisibility(View.VISIBLE);
                    memoTv.setText(data.getMemo());
                } else {
                    memoTv.setVisibility(View.GONE);
                }

                linearLayout.setVisibility(View.GONE);
                activation.setVisibility(View.VISIBLE);
                // A new listener is made on each bind, so a click carries this row's current model
                // and not one from an earlier use of the holder.
                activation.setOnClickListener(new TeamListAdapter$BalanceViewHolder$1(TeamListAdapter.this, data));

            } else {
                activation.setVisibility(View.GONE);
                nvitationNumTv.setVisibility(View.VISIBLE);
                levelTv.setVisibility(View.VISIBLE);
                next_step.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
                memoTv.setVisibility(View.GONE);
                nameTv.setVisibility(View.VISIBLE);
                String nickname = data.getNickname();
                // Names of 10 or more characters are cut to their first 10 plus "...": a
                // 12-character name shows 10 characters and the ellipsis, and a name of exactly 10
                // also gains it. A null or empty name shows nothing.
                nameTv.setText(!TextUtils.isEmpty(nickname) ? ((nickname.length() >= 10) ? nickname.substring(0, 10) + "..." : nickname) : "");
                tv_name_p.setVisibility(View.INVISIBLE);
                nvitationNumTv.setText(getContext().getString(R.string.label_inveration_num, data.getInvitationCount()));
                // The array looked up for the level gives the icon in its first entry; its second
                // entry decides below whether a text label is shown.
                levelTv.setCompoundDrawables(CommonUtil.getDrawable(MeHelp.getInstens().getLevelIconAndText(data.getLevel())[0]), null, null, null);
                // A zero second entry blanks the label and uses the plain background, keeping the
                // icon set just above.
                if (MeHelp.getInstens().getLevelIconAndText(data.getLevel())[1] == 0) {
                    levelTv.setText("");
                    levelTv.setBackgroundResource(R.drawable.shape_rect);
                } else {
                    // Levels 1 and 2 get their own text, colour, gradient background and icon,
                    // replacing the icon set above. Levels 3 and 4 show only an icon, with level
                    // 4's on the right side. Any other level leaves the view as set above.
                    switch (data.getLevel()) {
                        case 1:
                            levelTv.setText(getContext().getString(R.string.label_fans_member));
                            levelTv.setTextColor(getContext().getResources().getColor(R.color.white));
                            levelTv.setBackgroundResource(R.drawable.shape_rect_grad_3c4d5f_889cb0_a0_r9);
                            levelTv.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.badge_regular), null, null, null);
                            break;
                        case 2:
                            levelTv.setText(getContext().getString(R.string.label_fans_vip_member));
                            levelTv.setTextColor(getContext().getResources().getColor(R.color.color_assist_A05623));
                            levelTv.setBackgroundResource(R.drawable.shape_rect_grad_f8ddb4_dfa865_a0_r9);
                            levelTv.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.badge_vip), null, null, null);
                            break;
                        case 3:
                            levelTv.setText("");
                            levelTv.setBackgroundResource(R.drawable.shape_rect);
                            levelTv.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.badge_hhr), null, null, null);
                            break;
                        case 4:
                            levelTv.setText("");
                            levelTv.setBackgroundResource(R.drawable.shape_rect);
                            levelTv.setCompoundDrawables(null, null, CommonUtil.getDrawable(R.mipmap.badge_lc), null);
                            break;
                    }
                }
            }
        }

    }

}
