/*
 * Gives typed, non-null access to seven views of this class's layout: a WebView, a ProgressBar,
 * two LinearLayouts and three TextViews. The inflate methods create the tree and hand its root to
 * bind. bind finds each view in a fixed order and throws naming the first missing id, so only a
 * complete set reaches the private constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityTaobaoCartDebugWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutCartFloat;

    @NonNull
    public final LinearLayout layoutCartLoadingMask;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final TextView tvCartLoginTip;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvSyncCart;

    /**
     * The WebView that is already in the inflated tree; bind only finds it and creates no new one.
     */
    @NonNull
    public final WebView webView;

    /**
     * Stores each reference once; only bind calls it.
     */
    private ActivityTaobaoCartDebugWebviewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutCartFloat, @NonNull LinearLayout layoutCartLoadingMask,
            @NonNull ProgressBar progressView, @NonNull TextView tvCartLoginTip,
            @NonNull TextView tvPrompt, @NonNull TextView tvSyncCart, @NonNull WebView webView) {
        this.rootView = rootView;
        this.layoutCartFloat = layoutCartFloat;
        this.layoutCartLoadingMask = layoutCartLoadingMask;
        this.progressView = progressView;
        this.tvCartLoginTip = tvCartLoginTip;
        this.tvPrompt = tvPrompt;
        this.tvSyncCart = tvSyncCart;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller must put getRoot() on screen.
     */
    @NonNull
    public static ActivityTaobaoCartDebugWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only provides LayoutParams. Attaching
     * happens afterwards through addView, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityTaobaoCartDebugWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_taobao_cart_debug_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, since it is cast to one before the constructor call.
     */
    @NonNull
    public static ActivityTaobaoCartDebugWebviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is set before each lookup, so a break leaves the failed id in it. If
        // layout_cart_float is present but layout_cart_loading_mask is not, the message names the
        // mask, and the five later views, web_view among them, are never searched.
        missingId:
        {
            id = R.id.layout_cart_float;
            LinearLayout layoutCartFloat = rootView.findViewById(id);
            if (layoutCartFloat == null) {
                break missingId;
            }

            id = R.id.layout_cart_loading_mask;
            LinearLayout layoutCartLoadingMask = rootView.findViewById(id);
            if (layoutCartLoadingMask == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.tv_cart_login_tip;
            TextView tvCartLoginTip = rootView.findViewById(id);
            if (tvCartLoginTip == null) {
                break missingId;
            }

            // R.id.tv_prompt is a single app-wide constant that other layouts reuse; findViewById
            // only searches this root's tree, so they do not clash.
            id = R.id.tv_prompt;
            TextView tvPrompt = rootView.findViewById(id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tv_sync_cart;
            TextView tvSyncCart = rootView.findViewById(id);
            if (tvSyncCart == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityTaobaoCartDebugWebviewBinding((LinearLayout) rootView, layoutCartFloat,
                    layoutCartLoadingMask, progressView, tvCartLoginTip, tvPrompt, tvSyncCart, webView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
