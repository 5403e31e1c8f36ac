/*
 * Binds the layout_history_head layout, rooted in a LinearLayout, to a SimpleDraweeView and two
 * TextViews. The ids use snake_case (head_img_iv, red_packet_money_tv, red_packet_number_tv) while
 * the fields use camelCase, so search the layout by the id form. inflate expands the layout
 * without attaching it, adds it to the parent when asked, then bind resolves all three views or
 * throws a NullPointerException naming the first missing id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.R;

public final class LayoutHistoryHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A Fresco image view. The layout must declare SimpleDraweeView, or a subclass, under
     * head_img_iv, or the typed lookup throws ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView headImgIv;

    @NonNull
    public final TextView redPacketMoneyTv;

    @NonNull
    public final TextView redPacketNumberTv;

    private LayoutHistoryHeadBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView headImgIv,
            @NonNull TextView redPacketMoneyTv, @NonNull TextView redPacketNumberTv) {
        this.rootView = rootView;
        this.headImgIv = headImgIv;
        this.redPacketMoneyTv = redPacketMoneyTv;
        this.redPacketNumberTv = redPacketNumberTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the returned view as this layout's LinearLayout root; the
        // manual addView below does the attaching.
        View root = inflater.inflate(R.layout.layout_history_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryHeadBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.head_img_iv;
            SimpleDraweeView headImgIv = rootView.findViewById(id);
            if (headImgIv == null) {
                break missingId;
            }

            id = R.id.red_packet_money_tv;
            TextView redPacketMoneyTv = rootView.findViewById(id);
            if (redPacketMoneyTv == null) {
                break missingId;
            }

            id = R.id.red_packet_number_tv;
            TextView redPacketNumberTv = rootView.findViewById(id);
            if (redPacketNumberTv == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all three lookups succeed. A layout with a
            // wrong root type and a missing child therefore reports the missing id first.
            return new LayoutHistoryHeadBinding((LinearLayout) rootView, headImgIv, redPacketMoneyTv,
                    redPacketNumberTv);
        }
        // The name comes from the id stored just before the failed lookup, so the message names
        // the view that was actually absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
