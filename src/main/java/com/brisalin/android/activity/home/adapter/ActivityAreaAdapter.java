/*
 * Shows a horizontal strip of images, one per resource model. Each item's image URL is loaded with
 * Glide. Each bind also rebuilds the item's layout params: every item is 64dp high, and the end
 * margin is wider after the last item than between items.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisalin.android.NPlusApplicationLike;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.model.ResourceModel;

/**
 * Items use the item_activity_aera_list layout. Both gap sizes are converted from dp to pixels
 * once, in the constructor, and then reused on every bind.
 */
public class ActivityAreaAdapter extends BaseQuickAdapter<ResourceModel, BaseViewHolder> {

    private Context context;
    private final int endGap;
    private final int middleGap;

    public ActivityAreaAdapter(Context context) {
        super(R.layout.item_activity_aera_list);
        this.context = context;
        endGap = CommonUtil.dip2px(12);
        middleGap = CommonUtil.dip2px(4);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ResourceModel item) {
        int position = helper.getLayoutPosition();
        // The vGap view is hidden only for the first item, so no extra gap appears before the
        // strip starts.
        helper.setGone(R.id.vGap, position == 0);
        setItemViewGap(helper, position);
        ImageView imageView = helper.getView(R.id.iv_item_image);
        // The load is tied to the application context, not to this view or its activity.
        Glide.with(NPlusApplicationLike.getContext())
                .load(item.getPicUrl())
                .into(imageView);
    }

    /**
     * New params are built on every bind, so a recycled holder never keeps the margin from its
     * previous position. For example, with three items, positions 0 and 1 get a 4dp end margin and
     * position 2 gets 12dp.
     */
    private void setItemViewGap(BaseViewHolder helper, int position) {
        final LinearLayout linearLayout = helper.getView(R.id.item_view);
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtil.dip2px(64));
        if (position == getData().size() - 1) {
            lp.setMarginEnd(endGap);
        } else {
            lp.setMarginEnd(middleGap);
        }
        linearLayout.setLayoutParams(lp);
    }
}
