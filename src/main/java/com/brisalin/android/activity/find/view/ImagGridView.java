/*
 * Lays out a list of image URLs as a grid with at most three images per row, all inside one inner
 * LinearLayout. setData splits the URLs into row groups with getImageUrl, then creates one
 * ImageView per URL through loopImageView and createImageView. Each view is added to its row at
 * once, but its size and margins are set only later, in the Glide callback in setImageWH. Three or
 * fewer URLs go straight into the inner layout, set horizontal. More URLs make the inner layout
 * vertical, with one horizontal row layout per group.
 */
package com.brisalin.android.activity.find.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisalin.android.model.ImageModel;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.utils.glide.GlideHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 按每行三张的方式展示图片列表
 */
public class ImagGridView extends LinearLayout {
    private Context context;
    /**
     * Inner container built once in initView; setData adds rows or image views to it.
     */
    private LinearLayout layout;
    public ImagGridView(Context context) {
        this(context, null);
    }

    public ImagGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }


    public void initListener() {

    }

    private void initView(final Context context) {
        layout = new LinearLayout(context);
        addView(layout);
    }

    public void setData(List<String> url) {
        // Null or empty input adds nothing.
        if (url != null && url.size() >= 1) {
            // Example: seven URLs give the groups [0,1,2], [3,4,5] and [6], so images.size() is 3
            // and the loop runs once per group.
            List<ImageModel> images = getImageUrl(url, 3);
            for (int i = 0; i < images.size(); i++) {
                ImageModel tempModel = images.get(i);
                // The branch depends on the total URL count, not on the group, so with three or
                // fewer there is a single group and its images share the inner layout directly.
                if (url.size() <= 3) {
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    // i + 1 is passed as a 1-based row number so isAddMarginBottom can compare it
                    // with the row count.
                    loopImageView(layout, tempModel, url.size(), (i + 1), images.size());
                } else {
                    layout.setOrientation(LinearLayout.VERTICAL);
                    // Each group gets its own horizontal row with a weight sum of 3, so weight-1
                    // children each take a third of the row even when the last group holds only
                    // one or two images.
                    LinearLayout linearLayoutTemp = new LinearLayout(context);
                    linearLayoutTemp.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayoutTemp.setWeightSum(3);
                    layout.addView(linearLayoutTemp);
                    loopImageView(linearLayoutTemp, tempModel, url.size(), (i + 1), images.size());
                }
            }
        }
    }

    private void loopImageView(LinearLayout linearLayout, ImageModel tempModel, int size, int row, int rowLength) {
        for (int j = 0; j < tempModel.getImageUrl().size(); j++) {
            // Past three URLs in total the row size is forced to 3, so every row uses the
            // three-column sizing; otherwise it is the group's own count, which then equals the
            // total.
            createImageView(linearLayout, tempModel.getImageUrl().get(j), size > 3 ? 3 : tempModel.getImageUrl().size(), size, j, row, rowLength);
        }
    }

    private void createImageView(LinearLayout linearLayout, String url, int rowSize, int size, int n, int row, int rowLength) {
        final ImageView imageView = new ImageView(context);
        // Grey placeholder shown until the load finishes and a drawable is set.
        imageView.setBackgroundColor(Color.parseColor("#f0f0f0"));
        //布局
        linearLayout.addView(imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The view is already in its parent here, so setImageWH can cast its layout params to
        // LinearLayout.LayoutParams and edit them in place.
        setImageWH(imageView, url, rowSize, size, n, row, rowLength);
    }

    /**
     * Here size is the image count of this row, or 3 when the whole list has more than three, so
     * a last row of one or two images keeps the grid sizing. Layout params change only after the
     * load completes.
     */
    private void setImageWH(final ImageView imageView, String url, int size, int softSize, int i, int row, int rowLength) {
        // Rounded corners of 4 dp on all corners; these options apply only to the static-image
        // path, since the GIF branch loads again without them.
        RequestOptions options = GlideHelp.createOptions()
                .setContext(context)
                .setRadius(CommonUtil.dip2px(4F))
                .setCornerType(GlideHelp.CornerType.ALL).getOptions();
        // The target receives the drawable instead of the ImageView, so the view keeps its
        // placeholder until onResourceReady sets the drawable or, for a GIF, starts a second load.
        Glide.with(context).load(url).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (resource instanceof GifDrawable) {
                    // An animated GIF is loaded again straight into the view, keeping the layout
                    // params the view got when it was added.
                    Glide.with(context).load(url).into(imageView);
                } else {
                    if (size == 1) {//当只有一张时
                        // Single image: the view width is 48 percent of the screen width, e.g. 518
                        // px on a 1080 px screen.
                        final int width = (int) (0.48F * Objects.requireNonNull(CommonUtil.getScreenProperty(context)).x);
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        // Scaling the bitmap width by width / bitmapWidth gives back width, up to
                        // float rounding, while height keeps the bitmap's aspect ratio.
                        float widthResourse = bitmap.getWidth() * ((float) width / bitmap.getWidth());
                        float height = bitmap.getHeight() * ((float) width / bitmap.getWidth());
                        imageView.getLayoutParams().width = (int) (widthResourse);
                        // Images taller than 1.78 times their width are cut to a 3:4 box. For
                        // example, a 1000 x 3000 bitmap at width 518 scales to 1554 high, above
                        // 922, so the height becomes 690.
                        if (height > widthResourse * 1.78) {// 大于一定比率 只显示部分/(ㄒoㄒ)/~~
                            imageView.getLayoutParams().height = (int) (widthResourse / 0.75);
                        } else {
                            imageView.getLayoutParams().height = (int) height;
                        }
                    } else if (size == 2) {//当只有两张时
                        //动态设置图片的显示
                        int width = (Objects.requireNonNull(CommonUtil.getScreenProperty(context)).x - CommonUtil.dip2px(context, 75F)) / 2;
                        // Two images: the height is half of the screen width less 75 dp, while the
                        // width comes from weight 1 in the row.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        lp.width = 0;
                        lp.height = width;
                        lp.weight = 1;
                        // i is the image's index within its row, so only the second image gets the
                        // 3 dp gap.
                        if (isAddMarginLeft(i + 1)) {
                            lp.leftMargin = CommonUtil.dip2px(context, 3F);
                        }
                    } else {//当有三张以上时
                        //动态设置图片的显示
                        int width = (Objects.requireNonNull(CommonUtil.getScreenProperty(context)).x - CommonUtil.dip2px(context, 76F)) / 3;
                        // Three-column case, also used for every row when there are more than
                        // three URLs: the height is a third of the screen width less 76 dp, and
                        // the width is again shared by weight.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        lp.width = 0;
                        lp.height = width;
                        lp.weight = 1;
                        // Every image except the first in its row gets a 2 dp left gap.
                        if (isAddMarginLeft(i + 1)) {
                            lp.leftMargin = CommonUtil.dip2px(context, 2F);//动态设置图片的显示
                        }
                        // Every row except the last gets a 2 dp gap below; a single group of three
                        // gets none.
                        if (isAddMarginBottom(row, rowLength)) {//动态设置图片的显示
                            lp.bottomMargin = CommonUtil.dip2px(context, 2F);
                        }
                    }
                    imageView.setImageDrawable(resource);
                }
            }
        });
    }

    /**
     * 判断行距
     */
    private boolean isAddMarginBottom(int row, int rowSize) {
        // Callers pass a 1-based row, so only the last row, where row equals rowSize, returns
        // false. With seven URLs, rows 1 and 2 get the margin and row 3 does not.
        if (row != 0 && row != rowSize) {
            return true;
        }
        return false;
    }

    /**
     * 判断左间距
     */
    private boolean isAddMarginLeft(int rowLength) {
        // Callers pass the 1-based position within a row, which is 1 to 3, so only the first image
        // of each row returns false.
        if (rowLength != 1 && rowLength != 4 && rowLength != 7) {
            return true;
        }
        return false;

    }

    /**
     * 根据图片数量进行组合
     *
     * @param n   每行有多少个item
     */
    private List<ImageModel> getImageUrl(List<String> url, int n) {
        // A new list is returned even for null input; an empty list yields no groups.
        List<ImageModel> tempList = new ArrayList<>();
        if (url == null) {
            return tempList;
        }
        // flag counts the full groups of n; e.g. seven URLs with n = 3 give two.
        int flag = url.size() / n;
        for (int i = 0; i < flag; i++) {
            ImageModel imageModel = new ImageModel();
            List<String> imageList = new ArrayList<>();
            //上方数据
            for (int j = i * n; j < (i == 0 ? n : n * (i + 1)); j++) {//第一次循环获取第1,2,3个，第二次获取第 4,5,6个
                // For i = 0 the ternary bound n equals n * (i + 1), so each pass copies indices
                // i*n up to (i+1)*n - 1.
                imageList.add(url.get(j));
            }
            imageModel.setImageUrl(imageList);
            tempList.add(imageModel);
        }
        //对不是3的倍数的余数做处理
        if (url.size() % n != 0) {
            // The leftover one or two URLs, e.g. index 6 of seven, form a shorter last group.
            ImageModel imageModel = new ImageModel();
            List<String> imageList = new ArrayList<>();
            //下方数据
            for (int i = (url.size() / n) * n; i < url.size(); i++) {
                imageList.add(url.get(i));
            }
            imageModel.setImageUrl(imageList);
            tempList.add(imageModel);
        }
        return tempList;
    }
}
