/*
 * Wraps a small LinearLayout-rooted dialog holding an editable field between two text buttons,
 * cancel and search. inflate produces the views and passes the root to bind, which looks up the
 * three children by ID. bind either throws a NullPointerException carrying the first missing ID's
 * resource name or returns a holder with final references.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogAlterPutForwardAccountBinding implements ViewBinding{
@NonNull
            private final LinearLayout rootView;
    /**
     * contentTv is an EditText even though its name and ID read like a label; code that expects a
     * TextView can still take it, since EditText extends TextView.
     */
    @NonNull
            public final TextView cancelBtn;@NonNull
            public final EditText contentTv;@NonNull
            public final TextView searchBtn;private DialogAlterPutForwardAccountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelBtn,
            @NonNull EditText contentTv,
            @NonNull TextView searchBtn) {
            this.rootView = rootView;
            this.cancelBtn = cancelBtn;
            this.contentTv = contentTv;
            this.searchBtn = searchBtn;
            }

            @Override
            @NonNull
            public LinearLayout getRoot() {
            return rootView;
            }

            @NonNull
            public static DialogAlterPutForwardAccountBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
            }

            @NonNull
            public static DialogAlterPutForwardAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is false so that the returned view is the layout root; attaching, when
            // requested, is done just below.
            View root = inflater.inflate(R.layout.dialog_alter_put_forward_account, parent, false);
            if (attachToParent) {
            // This call requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
            }
            return bind(root);
            }

            @NonNull
            public static DialogAlterPutForwardAccountBinding bind(@NonNull View rootView) {
            // Looks up each required child in turn; the first missing one breaks out to report its ID.
            int id;
            // With only search_btn absent, the first two lookups pass and the message carries the
            // resource name of search_btn.
            missingId: {
            id = R.id.cancel_btn;
            TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
            break missingId;
            }

            id = R.id.content_tv;
    // The view with ID content_tv must be an EditText here, or this assignment throws
    // ClassCastException; DialogAlipayAuthorizationBinding types the same ID as TextView.
    EditText contentTv = rootView.findViewById(id);
            if (contentTv == null) {
            break missingId;
            }

            id = R.id.search_btn;
    TextView searchBtn = rootView.findViewById(id);
            if (searchBtn == null) {
            break missingId;
            }

            // The root must be a LinearLayout; the cast is the only check on it.
            return new DialogAlterPutForwardAccountBinding((LinearLayout) rootView, cancelBtn, contentTv,
            searchBtn);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            }
