/*
 * Binds the cards of a membership-level comparison list, each card sized to a share of the screen
 * width fixed at construction. Every position but the last shows a level card with a current-level
 * badge, a money figure whose last character is drawn smaller, a nested EquityContrastItemAdapter
 * of rate rings, and two tap targets that open a dialog with the item's text. The last position
 * shows a tile that opens vipRightUrl. Taps go to NjiaAspectx.onClick wrapped in
 * OnClickListenerClosure or ViewMoreClickClosure, which call back into the static click bodies.
 */
package com.brisalin.android.activity.vip.adpater;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.dialog.common.CommonDialog;
import com.brisalin.android.dialog.common.CommonModel;
import com.brisalin.android.model.EquityListModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.MyViewHolder;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EquityContrastAdapter extends CustomArrayAdapter<EquityListModel, MyViewHolder> {
    Fragment fragment;
    /**
     * Package-private, like fragment, because ViewMoreClickListener reads both at tap time; a null
     * or empty URL makes the trailing tile do nothing.
     */
    String vipRightUrl;
    private int viewItemWidth;

    public EquityContrastAdapter(Fragment fragment, String vipRightUrl) {
        super(R.layout.item_equity_contrast);
        this.fragment = fragment;
        this.vipRightUrl = vipRightUrl;
        // Card width is 44.8% of the screen, truncated: on a 1080-pixel-wide screen, 1080 * 0.448
        // = 483.84 becomes 483.
        this.viewItemWidth = (int) (CommonUtil.getScreenWidth() * 0.448f);
    }

    @Override
    public MyViewHolder createView(ViewGroup viewGroup) {
        return new MyViewHolder(viewGroup);
    }

    /**
     * Overwritten on every bind and only read later in the same call, where it still equals
     * itemData.
     */
    private EquityListModel data;

    @Override
    public void onBindView(MyViewHolder holder, EquityListModel itemData, int position) {
        data = itemData;
        ConstraintLayout clView = (ConstraintLayout) holder.getView(R.id.viewItem);
        RelativeLayout flMoreEquity = (RelativeLayout) holder.getView(R.id.rlMoreEquityView);
        LinearLayout llView = (LinearLayout) holder.getView(R.id.llView);

        // The cast needs the card's parent in the item layout to be a FrameLayout; any other
        // parent throws ClassCastException here.
        FrameLayout.LayoutParams clLp = (FrameLayout.LayoutParams) clView.getLayoutParams();
        clLp.width = viewItemWidth;
        flMoreEquity.getLayoutParams().width = viewItemWidth;
        ImageView tvEquityIcon = holder.getImageView(R.id.tvEquityIcon);
        ImageView ivArrow = holder.getImageView(R.id.ivArrow);
        TextView tvYearSave = holder.getTextView(R.id.tvYearSave);
        TextView tvHidetemTotal = holder.getTextView(R.id.tvHidetemTotal);
        // The first card gets a 12dp left margin, every other card 6dp.
        clLp.leftMargin = position == 0 ? CommonUtil.dip2px(12) : CommonUtil.dip2px(6);
        // The last position never draws its model; the card is hidden and the tile shown, and each
        // branch sets both visibilities so a recycled holder is reset.
        if (position == getItemCount() - 1) {
            clView.setVisibility(View.GONE);
            flMoreEquity.setVisibility(View.VISIBLE);
            flMoreEquity.setOnClickListener(new ViewMoreClickListener(EquityContrastAdapter.this));

        } else {
            clView.setVisibility(View.VISIBLE);
            flMoreEquity.setVisibility(View.GONE);
            CustomRecyclerView customRecyclerView = (CustomRecyclerView) holder.getView(R.id.customRecyclerview);
            // Without a logged-in user the badge is hidden.
            if (AccountUtil.getInstance().getUserInfo()!=null && AccountUtil.getInstance().getUserInfo().getUserInfo()!=null){
                // The badge marks only the card whose level equals the logged-in user's current
                // level.
                if (itemData.getLevel() == AccountUtil.getInstance().getUserInfo().getUserInfo().getCurrentLevel()) {
                    tvEquityIcon.setVisibility(View.VISIBLE);
                }else {
                    tvEquityIcon.setVisibility(View.GONE);
                }
            } else {
                tvEquityIcon.setVisibility(View.GONE);
            }

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String moneyText = fragment.getString(R.string.label_rmb_text,CommonUtil.getNumber(itemData.getExceptEarnAmount()));
            ssb.append(moneyText);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(CommonUtil.dip2px(12));
            // AbsoluteSizeSpan here takes pixels, hence dip2px; the span covers only the final
            // character, leaving the rest at the view's own size.
            ssb.setSpan(ass, moneyText.length()-1, moneyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvHidetemTotal.setText(ssb);
            // The nested adapter takes this card's position to pick its ring palette, matching the
            // position-0 checks below.
            customRecyclerView.setListAdapter(new EquityContrastItemAdapter(position), (List) itemData.getEarnRateList());
            TextView tvLevelName = holder.getTextView(R.id.tvLevelName);
            if (itemData.getLevel() == 1) {
                tvLevelName.setText("普通会员");
                llView.setBackgroundResource(R.drawable.shape_rect_grad_f2f8ff_fafcff_a0_rbot8);
            } else {
                tvLevelName.setText("VIP会员");
                llView.setBackgroundResource(R.drawable.shape_rect_grad_fff9f0_fffcf9_a0_rbot8);
            }
            // The icon and the two colours below follow the position, not the level: position 0
            // gets the regular icon and the first colour, every other position the VIP icon and
            // the second colour.
            Drawable tvLevelNameLeftDrawable = position == 0 ? CommonUtil.getDrawable(R.mipmap.icon_identity_regular) : CommonUtil.getDrawable(R.mipmap.icon_identity_vip);
            tvLevelName.setCompoundDrawables(tvLevelNameLeftDrawable, null, null, null);
            tvYearSave.setTextColor(fragment.getContext().getResources().getColor
                    (position == 0 ? R.color.color_assist_8ba4bc : R.color.color_assist_e2a05e));
            ivArrow.setColorFilter(fragment.getContext().getResources().getColor
                    (position == 0 ? R.color.color_assist_8ba4bc : R.color.color_assist_e2a05e));
            ivArrow.setOnClickListener(new OnClickListener(data.getContext()));
            tvYearSave.setOnClickListener(new OnClickListener(data.getContext()));
        }
    }


     class OnClickListener implements View.OnClickListener{
         /**
          * Describes onClick for the join point; built once by initJoinPoints when the class loads
          * and shared by all instances.
          */
         private static JoinPoint.StaticPart onClickPoint = null;

         String context = "";

         static {
             initJoinPoints();
         }

         private static void initJoinPoints() {
             Factory factory = new Factory("EquityContrastAdapter.java", OnClickListener.class);
             onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                     "com.brisalin.android.activity.vip.adpater.EquityContrastAdapter$OnClickListener",
                     "android.view.View", "v", "", "void"), 133);
         }

         public OnClickListener(String context){
             this.context = context;
         }

         // Click body, invoked by NjiaAspectx through OnClickListenerClosure
         static final void onClick_aroundBody0(OnClickListener listener, View view, JoinPoint joinPoint) {
               // Shows a one-button dialog with a fixed title and this listener's text as content,
               // on the enclosing adapter's fragment's activity.
               CommonDialog.getInstance(new CommonModel() {
                   @Override
                   public String getTitle() {
                       return "星禾会员权益说明";
                   }

                   @Override
                   public String getContent() {
                       return listener.context;
                   }

                   @Override
                   public String getBtnTwoText() {
                       return "我知道了";
                   }

                   @Override
                   public int getBtnTwoTextColor() {
                       return R.color.color_assist_5c4009;
                   }

                   @Override
                   public View.OnClickListener getBtnTwoOnClickListener() {
                       return v -> {
                       };
                   }

                   @Override
                   public int getBtnTwoBacBackground() {
                       return R.drawable.shape_rect_grad_dfa865_f8ddb4_a0_r50;
                   }
               }).show(listener.outerAdapter().fragment.getActivity());
         }

         @Override
         public void onClick(View v) {
             try {
                 // Packs listener, view and join point in the slot order
                 // OnClickListenerClosure.run reads; the dialog code is reached only through that
                 // closure's run.
                 JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
                 NjiaAspectx aspectx = NjiaAspectx.aspectOf();
                 Object[] state = {this, v, joinPoint};
                 aspectx.onClick(new OnClickListenerClosure(state).linkClosureAndJoinPoint(69648));
             } catch (Throwable thrown) {
                 throw rethrow(thrown);
             }
         }

         /**
          * The unchecked generic cast is erased, so any Throwable, checked ones included, leaves
          * as itself; the RuntimeException return type only lets callers write throw rethrow(...).
          */
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
             throw (T) thrown;
         }

         private EquityContrastAdapter outerAdapter() {
             return EquityContrastAdapter.this;
         }
    }

    public float getHidetemTotalLenght(){
        // Three card widths plus 36dp, minus the screen width: with 1080 pixels, a card of 483 and
        // dip2px(36) returning 108, this gives 1449 + 108 - 1080 = 477. It is negative when the
        // three cards fit on screen.
        return 3 * viewItemWidth + CommonUtil.dip2px(36) - CommonUtil.getScreenWidth();
    }
}
