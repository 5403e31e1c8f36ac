/*
 * Feeds a ViewPager with card pages built from a list of AreaModel entries. addImgUrlList installs
 * the data, and instantiateItem inflates one card per position, fills its image and texts, and
 * records its CardView in mViews so getCardViewAt can return it. Clicks on a page go to an
 * ItemClickListener, which reports to the listener set through setOnCardItemClickListener. The
 * elevation value is applied only when a card is created, so a later change affects only cards
 * instantiated after it.
 */
package com.brisalin.android.view.viewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.model.AreaModel;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Holds one slot per data index: the CardView currently instantiated there, or null.
     */
    private List<CardView> mViews;
    /**
     * Package-private because ItemClickListener reads the data list and the click listener
     * directly when a click happens.
     */
    List<AreaModel> mData;
    OnCardItemClickListener cardItemClickListener;
    private int MaxElevationFactor = 9;
    private Context mContext;

    public CardPagerAdapter(Context context) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.mContext = context;
    }

    public int getMaxElevationFactor() {
        return MaxElevationFactor;
    }

    public void setMaxElevationFactor(int factor) {
        MaxElevationFactor = factor;
    }
    /**
     * Keeps the given list itself as the data and appends one null slot per item to mViews, so
     * each index that instantiateItem writes to exists; slots already present are kept.
     */
    public void addImgUrlList(List<AreaModel> imgUrlList) {
        mData = imgUrlList;
        for (int i = 0; i < imgUrlList.size(); i++) {
            mViews.add(null);
        }
    }



    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Returns the inflated view itself as the page key, which is why isViewFromObject compares
        // by identity.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_vip_area, container, false);
        // Wraps the position into the data range; with 3 items, position 4 reads index 1.
        AreaModel model = mData.get(position % mData.size());
        // Passes the raw position; ItemClickListener wraps it against the data size only when the
        // click happens.
        view.setOnClickListener(new ItemClickListener(this, position));
        container.addView(view);
        bind(model.getVerticalPicUrl(), view);
        TextView subTitleView = (TextView) view.findViewById(R.id.sub_title_tv);
        TextView titleView = (TextView) view.findViewById(com.vellevan.life.R.id.title_tv);
        titleView.setText(model.getTitle());
        subTitleView.setText(model.getSubTitle());
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        // Sets 28 pixels of horizontal padding and the stored elevation on every new card.
        cardView.setPadding(28, 0, 28, 0);
        cardView.setMaxCardElevation(MaxElevationFactor);
        mViews.set(position % mData.size(), cardView);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }

    private void bind(Object item, View view) {
        ImageView img = (ImageView) view.findViewById(R.id.item_iv);
        // Sizes the image to 0.4 of the x value returned by getScreenProperty; for an x of 1080
        // the height becomes 432 pixels.
        float height = CommonUtil.getScreenProperty(NPlusApplication.getInstance()).x * 0.4f;
        Glide.with(mContext).load(item).into(img);
        img.getLayoutParams().height = (int) height;



    }

    public void setOnCardItemClickListener(OnCardItemClickListener listener){
        cardItemClickListener = listener;
    }
    public interface OnCardItemClickListener {
        void onClick(List<AreaModel> datas,int position);
    }
}
