/*
 * Gives typed access to a dialog layout with a title, body text, a header image, two text buttons
 * and a ConstraintLayout container, all under a RelativeLayout root. The inflate overloads build
 * the tree and pass it to bind. bind resolves all six children by ID, stops at the first absent
 * one and reports it, and otherwise returns a holder whose references never change. Snake-case IDs
 * such as author_title_tv and head_img_view map to camel-case fields, so searching the layout by
 * field name will not find them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogAlipayAuthorizationBinding implements ViewBinding{
@NonNull
            private final RelativeLayout rootView;
    /**
     * The field named view is the child ConstraintLayout with ID view, not the root; getRoot
     * returns the RelativeLayout.
     */
    @NonNull
            public final TextView authorTitleTv;@NonNull
            public final TextView bntAgree;@NonNull
            public final TextView bntNoAgree;@NonNull
            public final TextView contentTv;@NonNull
            public final ImageView headImgView;@NonNull
            public final ConstraintLayout view;private DialogAlipayAuthorizationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView authorTitleTv,
            @NonNull TextView bntAgree,
            @NonNull TextView bntNoAgree,
            @NonNull TextView contentTv,
            @NonNull ImageView headImgView,
            @NonNull ConstraintLayout view) {
            this.rootView = rootView;
            this.authorTitleTv = authorTitleTv;
            this.bntAgree = bntAgree;
            this.bntNoAgree = bntNoAgree;
            this.contentTv = contentTv;
            this.headImgView = headImgView;
            this.view = view;
            }

            @Override
            @NonNull
            public RelativeLayout getRoot() {
            return rootView;
            }

            @NonNull
            public static DialogAlipayAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
            }

            @NonNull
            public static DialogAlipayAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // The root comes back unattached so that bind receives the layout root itself; the
            // parent, if any, only supplies layout params.
            View root = inflater.inflate(R.layout.dialog_alipay_authorization, parent, false);
            if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
            }
            return bind(root);
            }

            @NonNull
            public static DialogAlipayAuthorizationBinding bind(@NonNull View rootView) {
            // Looks up each required child in turn; the first missing one breaks out to report its ID.
            int id;
            // Order is author_title_tv, bntAgree, bntNoAgree, content_tv, head_img_view, view; a
            // layout lacking both bntNoAgree and view reports bntNoAgree.
            missingId: {
            id = R.id.author_title_tv;
            TextView authorTitleTv = rootView.findViewById(id);
            if (authorTitleTv == null) {
            break missingId;
            }

            id = R.id.bntAgree;
    TextView bntAgree = rootView.findViewById(id);
            if (bntAgree == null) {
            break missingId;
            }

            id = R.id.bntNoAgree;
    TextView bntNoAgree = rootView.findViewById(id);
            if (bntNoAgree == null) {
            break missingId;
            }

            id = R.id.content_tv;
    // Typed as TextView, this accepts any TextView subclass under content_tv, an EditText
    // included.
    TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
            break missingId;
            }

            id = R.id.head_img_view;
    ImageView headImgView = rootView.findViewById(id);
            if (headImgView == null) {
            break missingId;
            }

            id = R.id.view;
    // A view with ID view that is not a ConstraintLayout throws ClassCastException at this
    // assignment, before the null check runs.
    ConstraintLayout view = rootView.findViewById(id);
            if (view == null) {
            break missingId;
            }

            // The root is checked as a RelativeLayout only by this cast, after all six lookups
            // have passed.
            return new DialogAlipayAuthorizationBinding((RelativeLayout) rootView, authorTitleTv,
            bntAgree, bntNoAgree, contentTv, headImgView, view);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            }
