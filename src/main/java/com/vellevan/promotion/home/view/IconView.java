/*
 * Shows icons in a horizontally scrolling grid with a custom scroll indicator, sized so five
 * columns fill the screen width. setData decides whether the view is visible, fills the adapter
 * and resets the scroll state. The scroll listener then moves the indicator bar in step with the
 * list. Every bind forces each cell to the shared itemWidth. A click opens the item's scheme page
 * and logs an event. srcolX, itemWidth and allItemTotalLenght are shared by setData, the listener
 * and the adapter.
 */
package com.vellevan.promotion.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.service.Scheme;
import com.vellevan.base.utils.CommonUtil;
import com.vellevan.base.utils.DoubleClickUtils;
import com.vellevan.promotion.R;
import com.vellevan.promotion.databinding.ViewIconBinding;
import com.vellevan.promotion.dot.EventName;
import com.vellevan.promotion.model.IconModel;
import com.vellevan.promotion.view.recyclerview.adapter.CustomArrayAdapter;
import com.vellevan.promotion.view.recyclerview.holder.MyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IconView extends LinearLayout {

    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private int srcolX = 0;
    private int itemWidth = 0;
    private float allItemTotalLenght = 1;
    private ViewIconBinding binding;
    private Context context;

    private void initView() {
        binding = ViewIconBinding.inflate(LayoutInflater.from(context), this, true);
        // Screen width less dip2px(26), divided by five columns. With a 1080 px screen and
        // dip2px(26) = 78, this is (1080 - 78) / 5 = 200 after integer division.
        itemWidth = (CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(context, 26)) / 5;
        // The adapter starts with an empty list so getAllData has something to return before
        // setData runs.
        binding.customRecyclerView.setListAdapter(customArrayAdapter, new ArrayList<IconModel>());
        customArrayAdapter.setOnItemClickListener(position -> {
            IconModel mData = customArrayAdapter.getItemData(position);
            // Both navigation and the click log sit behind the double-click guard, so a rapid
            // second tap does neither. Location is logged 1-based.
            if (DoubleClickUtils.clickAble()) {
                Scheme.Companion.schemePage((FragmentActivity) context, mData.getUrl(), null, null, null, mData.getForceLogin(), mData.getHandleType());
                new DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_ICON)
                        .add("location", (position + 1) + "")
                        .add("title", mData.getTitle())
                        .commit();
            }
        });
        binding.customRecyclerView.getRecyclerView().addOnScrollListener(new OnScrollListener());
    }

    public void setData(List<IconModel> list) {
        // The view is hidden for a null list and for any list of eight or fewer items.
        if (list != null && list.size() > 0 && list.size() > 8) {
            setVisibility(VISIBLE);
            // Returns to the first item only when the adapter already held data, before that data
            // is replaced.
            if (customArrayAdapter.getAllData() != null && customArrayAdapter.getAllData().size() > 0)
                binding.customRecyclerView.gridLayoutManager.scrollToPosition(0);
            customArrayAdapter.setData(list);
            if (list.size() > 10) {
                // The indicator track appears only when there are more than ten items.
                binding.viewMianSrcoll.setVisibility(VISIBLE);
            } else {
                binding.viewMianSrcoll.setVisibility(GONE);
            }
            // Scrollable width: columns of two items, times itemWidth, minus the five visible
            // columns. For 12 items and itemWidth 200: (13 / 2) = 6 columns, so 1200 - 1000 = 200.
            allItemTotalLenght = itemWidth * ((list.size() + 1) / 2) - itemWidth * 5;
            // Resets the running offset to match the scroll back to position 0, and puts the
            // indicator at the left.
            srcolX = 0;
            setSrcollViewMargin(0);
        } else
            setVisibility(GONE);
    }

    class OnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // srcolX sums every horizontal delta since the last setData. The margin is dip2px(12)
            // scaled by the scrolled fraction, so 100 of 200 scrolled gives half of dip2px(12).
            srcolX = srcolX + dx;
            setSrcollViewMargin((int) (CommonUtil.dip2px(context, 12) * (srcolX / allItemTotalLenght)));
        }
    }

    private void setSrcollViewMargin(int magin) {
        Log.e("magin", "             " + magin);
        // The cast needs viewSrcoll's layout params to be FrameLayout params. Setting them back
        // makes the new margin take effect.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.viewSrcoll.getLayoutParams();
        layoutParams.leftMargin = magin;
        binding.viewSrcoll.setLayoutParams(layoutParams);
    }

    CustomArrayAdapter<IconModel, MyViewHolder> customArrayAdapter = new CustomArrayAdapter<IconModel, MyViewHolder>(R.layout.item_icon) {
        @Override
        public MyViewHolder createView(ViewGroup parent) {
            return new MyViewHolder(parent);
        }

        @Override
        public void onBindView(MyViewHolder holder, IconModel mData, int position) {
            // Width is set on every bind, so recycled cells always use the current itemWidth.
            holder.getView(R.id.viewItemMian).getLayoutParams().width = IconView.this.itemWidth;
            holder.setText(R.id.tvTitle, mData.getTitle());
            Glide.with(IconView.this.context).load(mData.getPicUrl()).into(holder.getImageView(R.id.ivIcon));
        }
    };
}
