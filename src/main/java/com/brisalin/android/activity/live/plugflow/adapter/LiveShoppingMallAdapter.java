/*
 * Binds LiveGoodsModel entries into one goods row layout, item type 0. Each row shows image,
 * title, platform icon, price, coupon, commission and sales, plus move-up, move-down, delete and
 * explain buttons. Each button gets its own OnClickListener holding the goods and the adapter
 * position read at bind time. A tap goes to NjiaAspectx.onClick wrapped in a closure. When that
 * closure runs, dispatchClick turns the view id into an operation code from 1 to 4 and passes it
 * to the ItemOperationOnclickListener given through the setter. That listener must be set before
 * any button is tapped, as dispatchClick calls it without a null check.
 */
package com.brisalin.android.activity.live.plugflow.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.help.HomeHelp;
import com.brisalin.android.model.LiveGoodsModel;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.utils.DigitalProcessingUtil;
import com.vellevan.base.utils.glide.GlideHelp;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveShoppingMallAdapter extends BaseMultiItemQuickAdapter {
    private Fragment fragment;
    private ItemOperationOnclickListener itemOperationOnclickListener;
    public LiveShoppingMallAdapter(Fragment fragment, List data) {
        super(data);
        addItemType(0, R.layout.item_recycle_live_shoppongmall);
        this.fragment = fragment;
    }

    public void setItemOperationOnclickListener(ItemOperationOnclickListener itemOperationOnclickListener) {
        this.itemOperationOnclickListener = itemOperationOnclickListener;
    }

    /**
     * The type argument is 1 move up, 2 move down, 3 delete and 4 toggle explain, as chosen in
     * dispatchClick; position is the adapter position captured when the row was bound.
     */
    public interface ItemOperationOnclickListener {
        void OperationsType(LiveGoodsModel item, int position, int type);
    }


    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        fillGoodsView(holder, (LiveGoodsModel) item);
    }

    /**
     * 选品库 直播间的商品
     *
     * @param holder
     * @param goods
     */
    protected void fillGoodsView(final BaseViewHolder holder, LiveGoodsModel goods) {
        final ImageView ivProductImage = holder.getView(R.id.ivProduct);
        TextView tvProductName = holder.getView(R.id.tvProductName);
        ImageView ivPlatform = holder.getView(R.id.ivPlatform);
        TextView tvUpWardMoved = holder.getView(R.id.tvMoveuPward);
        // A new listener is made per button on each bind, so the captured goods and position
        // always match the latest binding of this holder.
        tvUpWardMoved.setOnClickListener(new OnClickListener(goods, holder.getAdapterPosition()));
        TextView tvDown = holder.getView(R.id.tvMoveDown);
        tvDown.setOnClickListener(new OnClickListener(goods, holder.getAdapterPosition()));
        TextView tvDeleted = holder.getView(R.id.tvDeleteed);
        tvDeleted.setOnClickListener(new OnClickListener(goods, holder.getAdapterPosition()));
        TextView tvCurrentPrice = holder.getView(R.id.tvProductPrice);
        TextView tvCoupon = holder.getView(R.id.tvCouponText);
        TextView tvSaleNum = holder.getView(R.id.tvStock);
        TextView tvCouponPrice = holder.getView(R.id.tvCouponPrice);
        TextView tvCommission = holder.getView(R.id.tvCommission);
        TextView tvExplain = holder.getView(R.id.tvExplain);
        tvExplain.setOnClickListener(new OnClickListener(goods, holder.getAdapterPosition()));
        // A recommend flag of 2 marks the goods as being explained: the button is selected and
        // offers to cancel, otherwise it offers to start.
        tvExplain.setSelected(goods.getRecommendFlag() == 2);
        tvExplain.setText(goods.getRecommendFlag() == 2 ? "取消\n讲解" : "开始\n讲解");
        View viewLine = holder.getView(R.id.viewLine);

        // The first row greys out the up arrow; dispatchClick also ignores up taps at position 0,
        // so the look and the behaviour agree.
        if (holder.getAdapterPosition() == 0) {
            Drawable drawable = CommonUtil.getDrawable(R.mipmap.icon_goup_off);
            tvUpWardMoved.setCompoundDrawables(drawable, null, null, null);
            tvUpWardMoved.setTextColor(fragment.getResources().getColor(R.color.color_assist_999999));
        } else {
            Drawable drawable = CommonUtil.getDrawable(R.mipmap.icon_goup_on);
            tvUpWardMoved.setCompoundDrawables(drawable, null, null, null);
            tvUpWardMoved.setTextColor(fragment.getResources().getColor(R.color.color_assist_333333));
        }
        // The last row greys out the down arrow and is the only row showing the divider;
        // dispatchClick likewise ignores down taps there.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            viewLine.setVisibility(View.VISIBLE);
            Drawable drawable = CommonUtil.getDrawable(R.mipmap.icon_godown_off);
            tvDown.setCompoundDrawables(drawable, null, null, null);
            tvDown.setTextColor(fragment.getResources().getColor(R.color.color_assist_999999));
        } else {
            viewLine.setVisibility(View.GONE);
            Drawable drawable = CommonUtil.getDrawable(R.mipmap.icon_godown_on);
            tvDown.setCompoundDrawables(drawable, null, null, null);
            tvDown.setTextColor(fragment.getResources().getColor(R.color.color_assist_333333));
        }
        int iconId = ShopTypeEnums.queryHotMaterialIconWithoutDefault(goods.getShopType(),goods.getJdSale());
        // -1 means the shop type has no icon, so the platform image is hidden rather than left
        // showing a recycled icon.
        if (iconId == -1) {
            ivPlatform.setVisibility(View.GONE);
        } else {
            ivPlatform.setImageResource(iconId);
            ivPlatform.setVisibility(View.VISIBLE);
        }

        Glide.with(fragment).load(goods.getItemPicUrl()).apply(GlideHelp.createOptions().setContext(fragment.getContext()).setRadius(4).setCornerType(GlideHelp.CornerType.ALL).getOptions()).into(ivProductImage);
        // Falls back to the full title when the short title is null or empty.
        tvProductName.setText(TextUtils.isEmpty(goods.getItemTitle()) ? goods.getItemFullTitle() : goods.getItemTitle());
        SpannableStringBuilder currentPrice = new SpannableStringBuilder();
        currentPrice.append(mContext.getString(R.string.label_rmb_mark, CommonUtil.getNumber(goods.getItemDiscountPrice())));
        // The first character is set to 12sp and the rest to 20sp. Then everything after the first
        // '.' is set back to 12sp. For a six-character text with '.' at index 3, indexes 1 to 3
        // stay at 20sp and indexes 4 and 5 render at 12sp.
        currentPrice.setSpan(new AbsoluteSizeSpan(20, true), 1, currentPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        currentPrice.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (currentPrice.toString().contains(".")) {
            currentPrice.setSpan(new AbsoluteSizeSpan(12, true), currentPrice.toString().indexOf(".") + 1, currentPrice.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvCurrentPrice.setText(currentPrice);

        // The coupon label is hidden when HomeHelp reports isZYGoods for the shop type. Its text
        // is still set below in both branches.
        if (HomeHelp.getInstens().isZYGoods(goods.getShopType())) {
            tvCoupon.setVisibility(View.GONE);
        } else {
            tvCoupon.setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder couponPrice = new SpannableStringBuilder();
        // With an available coupon, the amount and the coupon label are shown; otherwise the label
        // switches to the shopping text and the amount is hidden.
        if (goods.couponAvailable()) {
            couponPrice.append(mContext.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(Integer.valueOf(goods.getCouponAmount()))));

            tvCouponPrice.setText(couponPrice);
            tvCouponPrice.setVisibility(View.VISIBLE);
            tvCoupon.setText(mContext.getString(R.string.label_coupon_last));
        } else {
            tvCoupon.setText(mContext.getString(R.string.label_shoping));
            tvCouponPrice.setVisibility(View.GONE);
        }

        // Commission shows only when it is non-null and above zero; INVISIBLE keeps its space so
        // the row layout does not shift.
        if (goods.getTotalComm() != null && goods.getTotalComm() > 0) {
            tvCommission.setVisibility(View.VISIBLE);
            tvCommission.setText(mContext.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(goods.getTotalComm())));
        } else {
            tvCommission.setVisibility(View.INVISIBLE);
        }

        String saleNum;
        // Positive sales are formatted by DigitalProcessingUtil for TB shop types and by
        // CommonUtil for others; zero or negative sales show "0".
        if (goods.getItemSale() > 0) {
            if (ShopTypeEnums.Companion.isTB(goods.getShopType())) {
                saleNum = mContext.getString(R.string.label_saled_num, DigitalProcessingUtil.INSTANCE.getTipCharacters(goods.getItemSale()));
            } else {
                saleNum = mContext.getString(R.string.label_saled_num, CommonUtil.getSaleNumber(goods.getItemSale()));
            }
        } else {
            saleNum = mContext.getString(R.string.label_saled_num, "0");
        }
        tvSaleNum.setText(saleNum);
    }

    class OnClickListener implements View.OnClickListener {
        /**
         * Set once by ajc$preClinit in the static initializer and reused by every onClick to build
         * its join point.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        private LiveGoodsModel item;
        private int position;

        static {
            ajc$preClinit();
        }

        // Join point metadata used by the click aspect
        private static void ajc$preClinit() {
            Factory factory;
            ajc$tjp_0 = (factory = new Factory("LiveShoppingMallAdapter.java", OnClickListener.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.brisalin.android.activity.live.plugflow.adapter.LiveShoppingMallAdapter$OnClickListener",
                    "android.view.View", "v", "", "void"), 157);
        }

        /**
         * Holds the goods and position captured when the row was bound; they are not refreshed if
         * the row moves without being rebound.
         */
        OnClickListener(LiveGoodsModel goods, int position) {
            this.item = goods;
            this.position = position;
        }

        /**
         * Static so the closure can call it with the listener passed in explicitly; it reaches the
         * adapter through getOuter. For move down, the last index is read from the current data
         * size at tap time, not at bind time.
         */
        static final void dispatchClick(OnClickListener listener, View view, JoinPoint point) {
            switch (view.getId()) {
                case R.id.tvMoveuPward:
                    if (listener.position != 0)
                        listener.getOuter().itemOperationOnclickListener.OperationsType(listener.item, listener.position, 1);
                    break;
                case R.id.tvMoveDown:
                    if (listener.getOuter().getData().size() - 1 != listener.position)
                        listener.getOuter().itemOperationOnclickListener.OperationsType(listener.item, listener.position, 2);
                    break;
                case R.id.tvDeleteed:
                    listener.getOuter().itemOperationOnclickListener.OperationsType(listener.item, listener.position, 3);
                    break;
                case R.id.tvExplain:
                    listener.getOuter().itemOperationOnclickListener.OperationsType(listener.item, listener.position, 4);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            try {
                // The click is packed with its join point into a closure and handed to the aspect.
                // dispatchClick runs only if the aspect's advice runs that closure.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
                NjiaAspectx aspectx = NjiaAspectx.aspectOf();
                Object[] args = {this, view, point};
                aspectx.onClick(new LiveShoppingMallAdapter$OnClickListener$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // rethrow throws the original Throwable unwrapped, checked ones included, through
                // an unchecked generic cast; its RuntimeException return type only lets this line
                // be written as a throw.
                throw rethrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static dispatchClick access to the enclosing adapter's data and operation
         * listener.
         */
        private LiveShoppingMallAdapter getOuter() {
            return LiveShoppingMallAdapter.this;
        }
    }

}
