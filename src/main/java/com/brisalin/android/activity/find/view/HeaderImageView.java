/*
 * Shows a text label next to a row of up to three overlapping round avatar images. setData
 * collects each model's head picture URL, and setView adds one ImageView per URL, at most three,
 * into the layout's RelativeLayout. It then trims older avatars so that three remain.
 * setBackgroundResource styles the label rather than the frame.
 */
package com.brisalin.android.activity.find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.base.model.DownLoadBroadCastHeadModel;

import java.util.ArrayList;
import java.util.List;

public class HeaderImageView extends FrameLayout{
    private TextView content;
    private Context context;

    public HeaderImageView(Context context) {
        this(context, null);
    }

    public HeaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView(){
        inflate(context, R.layout.view_head_image,this);
        content = (TextView)findViewById(R.id.content_tv);
    }

    public void setText(String text){
        content.setText(text);
    }

    public void setText(String text, float size){
        content.setText(text);
        content.setTextSize(size);
    }

    @Override
    public void setBackgroundResource(int resource){
        // Overridden so that a background set on this view goes to the label instead of the frame.
        content.setBackgroundResource(resource);
    }

    public void setData(List<DownLoadBroadCastHeadModel> model){
        ArrayList<String> mList = new ArrayList<>();
        for(DownLoadBroadCastHeadModel m : model){
            mList.add(m.getHeadPic());
        }
        setView(mList);
    }

    private void setView(ArrayList<String> image) {
        RelativeLayout rll = findViewById(R.id.head_img_list_ll);
        for (int i = 0; i < image.size(); i++) {
            // Only indexes 0 to 2 are drawn, and the loop stops at the fourth and goes on to the
            // trimming step below.
            if (i <= 2) {
                ImageView iv = new ImageView(context);
                iv.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r50);
                iv.setPadding(CommonUtil.dip2px(0.9f), CommonUtil.dip2px(0.9f),
                        CommonUtil.dip2px(0.9f),CommonUtil.dip2px(0.9f));
                // Each avatar goes in at index 0, so later ones sit behind earlier ones. A
                // leftMargin of 5dp times i offsets them to 0, 5 and 10dp, so the 18dp avatars
                // overlap by 13dp.
                rll.addView(iv, 0);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv.getLayoutParams();

                params.width = CommonUtil.dip2px(18);
                params.height = CommonUtil.dip2px(18);

                if (i != 0) {
                    params.leftMargin = CommonUtil.dip2px(5) * i;
                }

                // Loaded at 18dp by 18dp through RequestOptionsUtil, with icon_hotmaterial_avatar
                // passed in as well.
                Glide.with(context).load(image.get(i)).apply(RequestOptionsUtil.
                        getOptions(context, new int[]{CommonUtil.dip2px(context, 18), CommonUtil.
                                        dip2px(context, 18)},9, R.mipmap.icon_hotmaterial_avatar)).into(iv);
            }else{
                break;
            }
        }

        // Views are added without clearing, so repeated calls pile up. The newest sit at indexes 0
        // to 2, and index 3 is removed until three remain. For example, a second call with three
        // URLs leaves six children, cou is 3, and the three older ones are removed.
        if (rll.getChildCount() > 3) {
            int cou = rll.getChildCount() - 3;
            for (int i = 1; i <= cou; i++) {
                rll.removeViewAt(3);
            }
        }
    }
}
