/*
 * Builds Glide RequestOptions through a fluent chain: create(), then setters for context, size,
 * error and placeholder images, and optionally radius(r).corner(type).build() to add rounded
 * corners. RadiusBuilder and CornerBuilder are inner classes, so they stay linked to the same
 * GlideHelp, and CornerBuilder.build() reaches the same buildRequest as the outer build(). Setters
 * only store values, so they may be called in any order before build. The context set here is
 * passed to the corner transformation.
 */
package com.brisalin.android.utils.glide;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.RoundedCornersTransformation;

public class GlideHelp{
    private Context context;
    private int width;
    private int height;
    /**
     * Zero means unset, and buildRequest then falls back to the image_placeholder mipmap; the same
     * holds for placeholderResId.
     */
    private int errorResId;
    private int placeholderResId;
    /**
     * Null until radius() is called; buildRequest checks it to decide whether a corner
     * transformation is added.
     */
    private RadiusBuilder radiusBuilder;

    public static GlideHelp create(){
        return new GlideHelp();
    }

    public GlideHelp setContext(Context context){
        this.context = context;
        return GlideHelp.this;
    }

    /**
     * Returns the nested builder rather than this, so the chain goes on with corner(). Calling
     * radius again replaces the earlier radius and drops the earlier corner choice.
     */
    public RadiusBuilder radius(int radius){
        radiusBuilder = new RadiusBuilder(radius);
        return radiusBuilder;
    }

    public GlideHelp setWidth(int width){
        this.width = width;
        return GlideHelp.this;
    }

    public GlideHelp setHeight(int height){
        this.height = height;
        return GlideHelp.this;
    }

    public GlideHelp setErrorResId(int errorResId){
        this.errorResId = errorResId;
        return GlideHelp.this;
    }

    public GlideHelp setPlaceholderResId(int placeholderResId){
        this.placeholderResId = placeholderResId;
        return GlideHelp.this;
    }

    public RequestOptions build(){
        return buildRequest();
    }

    /**
     * A resource id of 0 counts as unset. For example, with neither setter called, both the
     * placeholder and the error image become image_placeholder.
     */
    private RequestOptions buildRequest(){
        int placeholder = R.mipmap.image_placeholder;
        // Corners are added only when a radius was given and is non-zero;
        // radius(0).corner(ALL).build() returns the same options as the plain branch.
        if(radiusBuilder!=null&&radiusBuilder.radius!=0){
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, CommonUtils2.dp2px(radiusBuilder.radius));
            transformation.setCorners(false,false,false,false);
            // The applied transformation comes from buildTransformation, which turns the dp radius
            // into pixels with dp2px.
            return new RequestOptions()
                    .placeholder(placeholderResId== 0 ? R.mipmap.image_placeholder : placeholderResId)
                    .error(errorResId !=0 ? errorResId : placeholder)
                    .override(width,height)
                    .transform(new Transformation[]{buildTransformation()});
        } else {
            return new RequestOptions()
                    .placeholder(placeholderResId== 0 ? R.mipmap.image_placeholder : placeholderResId)
                    .error(errorResId !=0 ? errorResId : placeholder)
                    .override(width,height);
        }
    }

    /**
     * Maps the CornerType chosen in corner() to setCorners flags. As the cases show, the argument
     * order is top-left, top-right, bottom-left, bottom-right, so TOP sets the first two flags.
     */
    private RoundedCornersTransformation buildTransformation(){
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, CommonUtils2.dp2px(radiusBuilder.radius));
        switch (radiusBuilder.cornerBuilder.cornerType){
            case NO://无圆角
                transformation.setCorners(false,false,false,false);
                break;
            case ALL: //四个角全部圆角
                transformation.setCorners(true,true,true,true);
                break;
            case TOP_LEFT: //左上角圆角
                transformation.setCorners(true,false,false,false);
                break;
            case TOP_RIGHT://右上角圆角
                transformation.setCorners(false,true,false,false);
                break;
            case BOTTOM_LEFT: //左下角圆角
                transformation.setCorners(false,false,true,false);
                break;
            case BOTTOM_RIGHT: //右下角圆角
                transformation.setCorners(false,false,false,true);
                break;
            case TOP: //上边两个角圆角
                transformation.setCorners(true,true,false,false);
                break;
            case BOTTOM: //下边两个角圆角
                transformation.setCorners(false,false,true,true);
                break;
            case LEFT: //左边两个角圆角
                transformation.setCorners(true,false,true,false);
                break;
            case RIGHT: //右边两个角圆角
                transformation.setCorners(false,true,false,true);
                break;
            case DIAGONAL_FROM_TOP_LEFT: //左上角和右下角圆角
                transformation.setCorners(true,false,false,true);
                break;
            case DIAGONAL_FROM_TOP_RIGHT: //右上角和左下角圆角
                transformation.setCorners(false,true,true,false);
                break;
        }
        return transformation;
    }

    /**
     * Holds the radius in dp; corner() hands on to a CornerBuilder, whose build() ends the chain.
     */
    public class RadiusBuilder {
        private int radius;
        private CornerBuilder cornerBuilder;

        public CornerBuilder corner(CornerType cornerType){
            cornerBuilder = new CornerBuilder(cornerType);
            return cornerBuilder;
        }

        RadiusBuilder(int radius){
            this.radius = radius;
        }
    }

    public class CornerBuilder{
        private CornerType cornerType;

        private CornerBuilder(CornerType cornerType){
            this.cornerType = cornerType;
        }

        public RequestOptions build(){
            return buildRequest();
        }
    }

    public enum CornerType{
        NO,
        ALL,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT,
        DIAGONAL_FROM_TOP_RIGHT
    }

}
