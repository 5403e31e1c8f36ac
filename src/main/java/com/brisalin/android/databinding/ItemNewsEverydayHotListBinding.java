/*
 * Holds references to the views of the item_news_everyday_hot_list layout, built only through
 * bind, which the inflate overloads call after inflating that layout. bind checks each child view
 * by ID and throws on the first absent one, so every field of a returned binding is non-null.
 * Unlike the other fields, mainView is not looked up: it is the root view itself, so mainView and
 * getRoot() return the same object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 每日热点 item
 */
public final class ItemNewsEverydayHotListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView imgIv;

    @NonNull
    public final ImageView intoIv;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final ImageView timeIv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    private ItemNewsEverydayHotListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityView, @NonNull TextView contentTv,
            @NonNull ImageView imgIv, @NonNull ImageView intoIv, @NonNull View line,
            @NonNull RelativeLayout mainView, @NonNull ImageView timeIv, @NonNull TextView timeTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.activityView = activityView;
        this.contentTv = contentTv;
        this.imgIv = imgIv;
        this.intoIv = intoIv;
        this.line = line;
        this.mainView = mainView;
        this.timeIv = timeIv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsEverydayHotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsEverydayHotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches afterwards with addView, since inflating with attach set to
        // true would return the parent rather than the layout root that bind expects.
        View root = inflater.inflate(R.layout.item_news_everyday_hot_list, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsEverydayHotListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it holding the first ID not found;
        // for example, if img_iv is absent, the message names img_iv and into_iv is never
        // searched.
        missingId: {
            id = R.id.activity_view;
            RelativeLayout activityView = (RelativeLayout) rootView.findViewById(id);
            if (activityView == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = (TextView) rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.img_iv;
            ImageView imgIv = (ImageView) rootView.findViewById(id);
            if (imgIv == null) {
                break missingId;
            }

            id = R.id.into_iv;
            ImageView intoIv = (ImageView) rootView.findViewById(id);
            if (intoIv == null) {
                break missingId;
            }

            // line is resolved through another library's R class rather than the app's, and it is
            // kept as a plain View, so any view type with that ID satisfies it.
            id = com.bytedance.gromore.R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // No ID lookup and no null check here: the root passed to bind is reused, and this
            // cast throws ClassCastException before the remaining lookups if the root is not a
            // RelativeLayout.
            RelativeLayout mainView = (RelativeLayout) rootView;

            id = R.id.time_iv;
            ImageView timeIv = (ImageView) rootView.findViewById(id);
            if (timeIv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = (TextView) rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // title_tv comes from the com.vellevan.life R class, not the app's R.
            id = com.vellevan.life.R.id.title_tv;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new ItemNewsEverydayHotListBinding((RelativeLayout) rootView, activityView,
                    contentTv, imgIv, intoIv, line, mainView, timeIv, timeTv, titleTv);
        }
        // getResourceName turns the failed integer ID into a readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
