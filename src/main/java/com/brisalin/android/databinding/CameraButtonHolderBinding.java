/*
 * Binds a camera control panel whose RelativeLayout root holds a FrameLayout container, an
 * ImageView, seven LinearLayout groups and a TextView, and exposes all of them as typed fields.
 * inflate creates the view without attaching it during inflation and passes it to bind. bind finds
 * ten children by id in a fixed order and stops at the first absent one. A binding is returned
 * only when all ten are present; the root is cast once and stored both privately and as
 * cameraButtonHolder.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class CameraButtonHolderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cameraButtonHolder;

    @NonNull
    public final FrameLayout flAvstreamingPanelContainer;

    @NonNull
    public final ImageView liveChatGuide;

    @NonNull
    public final LinearLayout llAvBeauty;

    @NonNull
    public final LinearLayout llAvCamera;

    @NonNull
    public final LinearLayout llAvFlip;

    @NonNull
    public final LinearLayout llAvNotice;

    @NonNull
    public final LinearLayout llAvSticky;

    @NonNull
    public final LinearLayout llStreamingConfig;

    @NonNull
    public final LinearLayout rlAvstreamingBottom;

    @NonNull
    public final TextView tvAction;

    /**
     * Private and called only from bind with twelve non-null arguments: the root, the root again,
     * then the ten children in field order.
     */
    private CameraButtonHolderBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cameraButtonHolder, @NonNull FrameLayout flAvstreamingPanelContainer,
            @NonNull ImageView liveChatGuide, @NonNull LinearLayout llAvBeauty, @NonNull LinearLayout llAvCamera,
            @NonNull LinearLayout llAvFlip, @NonNull LinearLayout llAvNotice, @NonNull LinearLayout llAvSticky,
            @NonNull LinearLayout llStreamingConfig, @NonNull LinearLayout rlAvstreamingBottom,
            @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.cameraButtonHolder = cameraButtonHolder;
        this.flAvstreamingPanelContainer = flAvstreamingPanelContainer;
        this.liveChatGuide = liveChatGuide;
        this.llAvBeauty = llAvBeauty;
        this.llAvCamera = llAvCamera;
        this.llAvFlip = llAvFlip;
        this.llAvNotice = llAvNotice;
        this.llAvSticky = llAvSticky;
        this.llStreamingConfig = llStreamingConfig;
        this.rlAvstreamingBottom = rlAvstreamingBottom;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraButtonHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; use the three-argument form to get layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraButtonHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the panel as the returned root; attachToParent true then adds
        // it and requires a non-null parent.
        View root = inflater.inflate(R.layout.camera_button_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraButtonHolderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type fails with ClassCastException
            // before any child is searched.
            RelativeLayout cameraButtonHolder = (RelativeLayout) rootView;

            id = R.id.fl_avstreaming_panel_container;
            // findViewById is generic, so each assignment casts to the declared type. A view with
            // the right id but another type throws ClassCastException instead of taking the break.
            FrameLayout flAvstreamingPanelContainer = rootView.findViewById(id);
            if (flAvstreamingPanelContainer == null) {
                break missingId;
            }

            id = R.id.liveChatGuide;
            ImageView liveChatGuide = rootView.findViewById(id);
            if (liveChatGuide == null) {
                break missingId;
            }

            // The lookup order fixes which id is reported. With llAvFlip and tvAction both absent,
            // id holds R.id.llAvFlip at the break, and the five later lookups never run.
            id = R.id.llAvBeauty;
            LinearLayout llAvBeauty = rootView.findViewById(id);
            if (llAvBeauty == null) {
                break missingId;
            }

            id = R.id.llAvCamera;
            LinearLayout llAvCamera = rootView.findViewById(id);
            if (llAvCamera == null) {
                break missingId;
            }

            id = R.id.llAvFlip;
            LinearLayout llAvFlip = rootView.findViewById(id);
            if (llAvFlip == null) {
                break missingId;
            }

            id = R.id.llAvNotice;
            LinearLayout llAvNotice = rootView.findViewById(id);
            if (llAvNotice == null) {
                break missingId;
            }

            id = R.id.llAvSticky;
            LinearLayout llAvSticky = rootView.findViewById(id);
            if (llAvSticky == null) {
                break missingId;
            }

            id = R.id.llStreamingConfig;
            LinearLayout llStreamingConfig = rootView.findViewById(id);
            if (llStreamingConfig == null) {
                break missingId;
            }

            id = R.id.rl_avstreaming_bottom;
            LinearLayout rlAvstreamingBottom = rootView.findViewById(id);
            if (rlAvstreamingBottom == null) {
                break missingId;
            }

            id = R.id.tvAction;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null, so every public field of the
            // result is set.
            return new CameraButtonHolderBinding((RelativeLayout) rootView, cameraButtonHolder,
                    flAvstreamingPanelContainer, liveChatGuide, llAvBeauty, llAvCamera, llAvFlip, llAvNotice,
                    llAvSticky, llStreamingConfig, rlAvstreamingBottom, tvAction);
        }
        // getResourceName turns the integer id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
