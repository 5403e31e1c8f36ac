/*
 * Gives typed, non-null access to the seven TextViews of the activity_system_permission_introduce
 * layout. The inflate methods create the tree and hand its root to bind. bind looks up each view
 * in order and throws naming the first missing id, so only a complete set reaches the private
 * constructor.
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

public final class ActivitySystemPermissionIntroduceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvA1;

    @NonNull
    public final TextView tvA2;

    @NonNull
    public final TextView tvA3;

    @NonNull
    public final TextView tvQ1;

    @NonNull
    public final TextView tvQ2;

    @NonNull
    public final TextView tvQ3;

    @NonNull
    public final TextView tvReadPrivacy;

    /**
     * Stores each reference once; bind is its only caller.
     */
    private ActivitySystemPermissionIntroduceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvA1, @NonNull TextView tvA2, @NonNull TextView tvA3,
            @NonNull TextView tvQ1, @NonNull TextView tvQ2, @NonNull TextView tvQ3,
            @NonNull TextView tvReadPrivacy) {
        this.rootView = rootView;
        this.tvA1 = tvA1;
        this.tvA2 = tvA2;
        this.tvA3 = tvA3;
        this.tvQ1 = tvQ1;
        this.tvQ2 = tvQ2;
        this.tvQ3 = tvQ3;
        this.tvReadPrivacy = tvReadPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller puts getRoot() on screen.
     */
    @NonNull
    public static ActivitySystemPermissionIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so a parent only shapes the root's LayoutParams. When
     * attachToParent is true the root is added by addView, which needs a non-null parent.
     */
    @NonNull
    public static ActivitySystemPermissionIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_system_permission_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout when the binding is built, so the layout must have one at
     * the top.
     */
    @NonNull
    public static ActivitySystemPermissionIntroduceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups run from tvA1 to tvA3, then tvQ1 to tvQ3, then tvReadPrivacy, and id always
        // holds the one being searched. If tvA2 and tvQ1 are both absent, the break happens at
        // tvA2 and only tvA2 is named.
        missingId:
        {
            id = R.id.tvA1;
            TextView tvA1 = rootView.findViewById(id);
            if (tvA1 == null) {
                break missingId;
            }

            id = R.id.tvA2;
            TextView tvA2 = rootView.findViewById(id);
            if (tvA2 == null) {
                break missingId;
            }

            id = R.id.tvA3;
            TextView tvA3 = rootView.findViewById(id);
            if (tvA3 == null) {
                break missingId;
            }

            id = R.id.tvQ1;
            TextView tvQ1 = rootView.findViewById(id);
            if (tvQ1 == null) {
                break missingId;
            }

            id = R.id.tvQ2;
            TextView tvQ2 = rootView.findViewById(id);
            if (tvQ2 == null) {
                break missingId;
            }

            id = R.id.tvQ3;
            TextView tvQ3 = rootView.findViewById(id);
            if (tvQ3 == null) {
                break missingId;
            }

            id = R.id.tvReadPrivacy;
            TextView tvReadPrivacy = rootView.findViewById(id);
            if (tvReadPrivacy == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; because of this return, the code after
            // the block runs only on the break path.
            return new ActivitySystemPermissionIntroduceBinding((LinearLayout) rootView, tvA1, tvA2,
                    tvA3, tvQ1, tvQ2, tvQ3, tvReadPrivacy);
        }
        // getResourceName converts the numeric id to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
