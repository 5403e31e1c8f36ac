/*
 * Gives typed access to the views of the dialog_commision_rules layout: a RelativeLayout root,
 * plus two text views and an image view found beneath it. Both inflate overloads create the view
 * tree and hand it to bind. bind finds each child by id and only then calls the private
 * constructor, so an instance never holds a null field.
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
 * 分佣规则
 */
public final class DialogCommisionRulesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final TextView okTv;

    private DialogCommisionRulesBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
            @NonNull ImageView imageView2, @NonNull RelativeLayout mainView, @NonNull TextView okTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.imageView2 = imageView2;
        this.mainView = mainView;
        this.okTv = okTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommisionRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommisionRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so a given parent only supplies layout
        // parameters. When attachToParent is true, addView adds the view afterwards, and that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_commision_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommisionRulesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the first missing view.
        // With content_tv and ok_tv both absent, the message names content_tv.
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }
            // This cast throws ClassCastException if the layout's top view is not a
            // RelativeLayout.
            RelativeLayout mainView = (RelativeLayout) rootView;
            id = R.id.ok_tv;
            TextView okTv = rootView.findViewById(id);
            if (okTv == null) {
                break missingId;
            }
            return new DialogCommisionRulesBinding((RelativeLayout) rootView, contentTv, imageView2,
                    mainView, okTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
