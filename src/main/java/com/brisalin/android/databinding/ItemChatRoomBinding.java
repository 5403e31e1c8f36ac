/*
 * Binds the chat room row layout, a ConstraintLayout holding a fans icon image and a message text.
 * inflate builds it from R.layout.item_chat_room and calls bind, which checks the icon id and then
 * the message id before building the binding, and throws naming the first one that is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemChatRoomBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFansIcon;

    @NonNull
    public final TextView tvMsg;

    private ItemChatRoomBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFansIcon,
            @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.ivFansIcon = ivFansIcon;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The fully qualified R here is the same class as the imported R; false means the parent
        // only supplies layout params, and attaching is left to the addView below.
        View root = inflater.inflate(com.brisalin.android.R.layout.item_chat_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The icon is checked first, so when both views are missing the message names
            // ivFansIcon.
            id = R.id.ivFansIcon;
            ImageView ivFansIcon = rootView.findViewById(id);
            if (ivFansIcon == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes both lookups and then fails here with
            // ClassCastException.
            return new ItemChatRoomBinding((ConstraintLayout) rootView, ivFansIcon, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
