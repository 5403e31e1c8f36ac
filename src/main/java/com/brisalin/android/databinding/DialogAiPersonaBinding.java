/*
 * Wraps the dialog_ai_persona layout. inflate builds the view tree and passes its root to bind,
 * which finds the panel, the RecyclerView and the two text actions by ID. bind then returns a
 * holder with final references to them. If a child is absent, bind ends with a
 * NullPointerException naming the first absent ID, so dropping or renaming one of these IDs in the
 * layout fails at bind time rather than on first use. rootDim and getRoot return the same
 * FrameLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogAiPersonaBinding implements ViewBinding{
@NonNull
            private final FrameLayout rootView;
    /**
     * The references point into the tree under rootView and stay fixed for the binding's life; the
     * class keeps no other state.
     */
    @NonNull
            public final LinearLayout layoutPanel;@NonNull
            public final FrameLayout rootDim;@NonNull
            public final RecyclerView rvPersona;@NonNull
            public final TextView tvCancel;@NonNull
            public final TextView tvConfirm;private DialogAiPersonaBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutPanel,
            @NonNull FrameLayout rootDim,
            @NonNull RecyclerView rvPersona,
            @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm) {
            this.rootView = rootView;
            this.layoutPanel = layoutPanel;
            this.rootDim = rootDim;
            this.rvPersona = rvPersona;
            this.tvCancel = tvCancel;
            this.tvConfirm = tvConfirm;
            }

            @Override
            @NonNull
            public FrameLayout getRoot() {
            return rootView;
            }

            @NonNull
            public static DialogAiPersonaBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
            }

            @NonNull
            public static DialogAiPersonaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // Inflating with attachToRoot false keeps the returned view as the layout root, while
            // a non-null parent still lets that root take layout params matching the parent.
            View root = inflater.inflate(R.layout.dialog_ai_persona, parent, false);
            if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
            }
            return bind(root);
            }

            @NonNull
            public static DialogAiPersonaBinding bind(@NonNull View rootView) {
            // Looks up each required child in turn; the first missing one breaks out to report its ID.
            int id;
            // Lookup order is layoutPanel, rvPersona, tvCancel, tvConfirm; with only tvConfirm
            // missing, three lookups succeed and the message names tvConfirm.
            missingId: {
            id = R.id.layoutPanel;
            LinearLayout layoutPanel = rootView.findViewById(id);
            if (layoutPanel == null) {
            break missingId;
            }

            // Taken from the root itself, so it can't be missing; the constructor call casts the
            // same view again, giving rootView and rootDim one shared object.
            FrameLayout rootDim = (FrameLayout) rootView;

            id = R.id.rvPersona;
    RecyclerView rvPersona = rootView.findViewById(id);
            if (rvPersona == null) {
            break missingId;
            }

            id = R.id.tvCancel;
    TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
            break missingId;
            }

            id = R.id.tvConfirm;
    TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
            break missingId;
            }

            return new DialogAiPersonaBinding((FrameLayout) rootView, layoutPanel, rootDim, rvPersona,
            tvCancel, tvConfirm);
            }
            // Each step sets id before its lookup, so this is the ID of the step that broke out.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            }
