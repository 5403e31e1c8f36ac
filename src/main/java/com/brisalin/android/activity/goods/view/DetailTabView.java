package com.brisalin.android.activity.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.brisalin.android.R;

/** Title bar of the goods detail page that appears once the page is scrolled; its back arrow closes the page. */
public class DetailTabView extends RelativeLayout {

    public interface TabClickListener {
        void back();
    }

    private TabClickListener tabClickListener;

    public DetailTabView(Context context) {
        this(context, null);
    }

    public DetailTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_detail_tab, this, true);
        findViewById(R.id.title_left_image_iv).setOnClickListener(v -> {
            if (tabClickListener != null) tabClickListener.back();
        });
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
}
