/*
 * Inflates the header layout into itself and passes banner lists straight to the banner view
 * inside it.
 */
package com.brisalin.android.activity.find.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.brisalin.android.R;
import com.brisalin.android.model.BannerModel;

import java.util.List;

/**
 * List header of the material circle: the banner of layout_find_head.
 */
public class FindHeadView extends LinearLayout {

    private final FindBannerView bannerView;

    public FindHeadView(Context context) {
        super(context);
        inflate(context, R.layout.layout_find_head, this);
        // Looked up after inflate, because the banner lives in the inflated layout.
        bannerView = findViewById(R.id.bannerView);
    }

    public void setData(List<BannerModel> bannerModels) {
        bannerView.setData(bannerModels);
    }
}
