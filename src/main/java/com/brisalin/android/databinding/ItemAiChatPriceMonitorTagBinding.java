/*
 * Binds the item_ai_chat_price_monitor_tag layout, a LinearLayout root with one required text
 * view, tv_tag. inflate creates the root and passes it to bind, which checks for tv_tag and builds
 * the binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemAiChatPriceMonitorTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a child view: bind assigns the root itself here, so this field and getRoot return the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutContentTag;

    @NonNull
    public final TextView tvTag;

    private ItemAiChatPriceMonitorTagBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutContentTag, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.layoutContentTag = layoutContentTag;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiChatPriceMonitorTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiChatPriceMonitorTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root, not the parent. A true
        // attachToParent with a null parent throws in addView.
        View root = inflater.inflate(R.layout.item_ai_chat_price_monitor_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiChatPriceMonitorTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is done for this view. When the root is not a LinearLayout, the cast fails
            // with ClassCastException rather than the missing-view error.
            LinearLayout layoutContentTag = (LinearLayout) rootView;

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            return new ItemAiChatPriceMonitorTagBinding((LinearLayout) rootView, layoutContentTag,
                    tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
