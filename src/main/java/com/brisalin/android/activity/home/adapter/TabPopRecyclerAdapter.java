/*
 * Shows category tabs as a grid of icons with names and highlights the one at the selected index.
 * The icon size and the Glide request options are computed once in the constructor. Each bind then
 * applies that size and loads the category picture with those options. setSelecter changes the
 * highlighted index and rebinds every row.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.graphics.Point;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.R;
import com.brisalin.android.model.CategoryModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.MyViewHolder;

public class TabPopRecyclerAdapter extends CustomArrayAdapter<CategoryModel, MyViewHolder> {

    private Context context;
    private RequestOptions options;
    private int iconWidth;

    /**
     * Index of the highlighted row. It defaults to 0, so the first row is highlighted until
     * setSelecter is called.
     */
    private int selecter;

    public void setSelecter(int selecter) {
        this.selecter = selecter;
        // A full rebind is needed because the row that was highlighted before must also be reset.
        this.notifyDataSetChanged();
    }

    public TabPopRecyclerAdapter(Context context) {
        super(R.layout.home_tab_pop_recycler_item_layout);
        this.context = context;
        initIconSize(context);
    }

    private void initIconSize(Context context) {
        Point p = CommonUtil.getScreenProperty(context);
        if (p != null) {
            // Eight icons share the width left after 54 dp. On a 1080 px screen at 3x density, 54
            // dp is 162 px, and (1080 - 162) / 8 = 114 after integer division.
            iconWidth = (p.x - CommonUtil.dip2px(context, 54)) / 8;
        }
        // Built after iconWidth, so Glide resizes and center-crops each image to the same square
        // as the view.
        options = new RequestOptions().override(iconWidth, iconWidth).centerCrop();

    }


    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindView(MyViewHolder holder, CategoryModel obj, int position) {
        TextView textView = holder.getTextView(R.id.tab_name);
        ImageView imageView = holder.getImageView(R.id.tab_icon);
        RelativeLayout relativeLayout = holder.getRelativeLayout(R.id.tab_item_view);
        imageView.getLayoutParams().width = iconWidth;
        imageView.getLayoutParams().height = iconWidth;
        // Resets the selected state, color and bold first, because a recycled row may have been
        // the highlighted one.
        relativeLayout.setSelected(false);
        textView.setTextColor(context.getResources().getColor(R.color.color_assist_666666));
        textView.setText(obj.getName());
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(false);
        // Compares the adapter position with the stored index, so the highlight follows the
        // position, not the item.
        if (position == selecter) {
            relativeLayout.setSelected(true);
            tp.setFakeBoldText(true);
            textView.setTextColor(context.getResources().getColor(R.color.color_assist_DA9C29));
        }
        Glide.with(context).load(obj.getPic_url()).apply(options).into(imageView);
    }
}
