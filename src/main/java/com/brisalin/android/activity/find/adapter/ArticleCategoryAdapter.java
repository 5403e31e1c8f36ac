/*
 * Binds channel items into category tiles with a fixed width and height. The constructor computes
 * the tile size once from the screen width and builds Glide options at that size. onBindView
 * applies the size to each image view, sets the name and loads the picture.
 */
package com.brisalin.android.activity.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.ChannelListModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.MyViewHolder;

public class ArticleCategoryAdapter extends CustomArrayAdapter<ChannelListModel, MyViewHolder> {
    private Context context;
    private RequestOptions options;
    private int itemW;
    private int itemH;

    public ArticleCategoryAdapter(Context context){
        super(R.layout.item_article_category);
        this.context = context;
        // Three tiles share the screen width after 48 dp of spacing, and the height is 40% of the
        // width. If dip2px(48) returns 144, a 1080-px screen gives (1080-144)/3 = 312 wide and
        // (int)124.8 = 124 high. When getScreenProperty returns null, both stay 0.
        if(CommonUtil.getScreenProperty(context) != null){
            itemW = (CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(48)) / 3;
            itemH = (int) (itemW * 0.4f);
        }
        // override decodes the image at tile size; the same placeholder shows while loading and on
        // failure.
        options = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .override(itemW, itemH);
    }

    @Override
    public MyViewHolder createView(ViewGroup parent) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindView(MyViewHolder holder, ChannelListModel item, int position) {
        ImageView imageViewIv = holder.getImageView(R.id.backgound_iv);
        ViewGroup.LayoutParams imageViewIvlayoutParams = imageViewIv.getLayoutParams();
        // Width and height are written on every bind because a recycled view's layout params are
        // reused.
        imageViewIvlayoutParams.width = itemW;
        imageViewIvlayoutParams.height = itemH;
        holder.setText(R.id.category_name_tv,item.getName());
        // With no picture URL the load is skipped and the view shows the placeholder
        // image.
        if(!TextUtils.isEmpty(item.getPicUrl())){
            Glide.with(context).load(item.getPicUrl()).apply(options).into(imageViewIv);
        } else {
            // Clearing cancels any earlier request on a recycled view, so a late result cannot
            // replace the placeholder.
            Glide.with(context).clear(imageViewIv);
            imageViewIv.setImageResource(R.mipmap.image_placeholder);
        }
    }
}
