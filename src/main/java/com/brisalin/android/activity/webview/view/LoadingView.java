/*
 * Loading placeholder for a web page: init inflates view_web_loading and finds its icon, waiting
 * image and two text views, and setData fills them.
 */
package com.brisalin.android.activity.webview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.R;

public class LoadingView extends RelativeLayout {

    /**
     * Held for the Glide requests in setData.
     */
    private Context context = null;

    private ImageView icon = null;

    private ImageView wait = null;

    private TextView text = null;

    private TextView subText = null;

    public LoadingView(Context context) {
        super(context);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // init runs from every constructor, so the child views exist before setData can be called.
        inflate(context, R.layout.view_web_loading, this);
        icon = findViewById(R.id.loading_icon);
        wait = findViewById(R.id.loading_img);
        text = findViewById(R.id.loading_text);
        subText = findViewById(R.id.loading_sub_text);
    }

    public void setData(String iconUrl, String text, String subText) {
        // Both images use these options, so a failed icon URL or loading drawable shows
        // image_placeholder, scaled to fit inside the view.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .centerInside();

        Glide.with(context)
                .load(iconUrl)
                .apply(requestOptions)
                .into(icon);

        Glide.with(context)
                .load(R.drawable.web_loading)
                .apply(requestOptions)
                .into(wait);

        // The this. prefixes are needed because the parameters text and subText shadow the fields.
        this.text.setText(text);
        this.subText.setText(subText);
    }
}
