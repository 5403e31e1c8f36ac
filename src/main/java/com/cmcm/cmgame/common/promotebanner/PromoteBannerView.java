// Stands in for the mini-game SDK's promotion banner: shows the first banner picture at the given
// ratio; a tap opens the banner's link.
package com.cmcm.cmgame.common.promotebanner;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.common.view.RatioFrameLayout;
import com.cmcm.cmgame.gamedata.bean.BannerDescInfo;
import com.cmcm.cmgame.image.loader.ImageLoader2;
import com.cmcm.cmgame.router.LinkRouter;

import java.util.List;

/**
 * Shows only the first banner of the list it is given; any later banners are ignored.
 */
public class PromoteBannerView extends RatioFrameLayout {
    private final ImageView imageView;
    private CubeContext cubeContext;

    public PromoteBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // CENTER_CROP fills the whole frame and trims whatever overflows, so a picture whose shape
        // differs from the frame leaves no empty bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCubeContext(CubeContext cubeContext) {
        this.cubeContext = cubeContext;
    }

    public void setData(List<BannerDescInfo.Data> data) {
        // A null or empty list returns before anything changes, so the previous picture and its
        // click target stay in place.
        if (data == null || data.isEmpty()) return;
        final BannerDescInfo.Data banner = data.get(0);
        ImageLoader2.load(getContext(), banner.getImage(), imageView);
        // The listener captures this banner, and setting a new listener replaces the old one, so a
        // later setData call retargets the tap instead of adding a second handler.
        imageView.setOnClickListener(v -> LinkRouter.open(getContext(), banner.getTarget()));
    }
}
