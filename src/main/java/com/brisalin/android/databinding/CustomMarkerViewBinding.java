/*
 * Binds a marker layout whose LinearLayout root holds a single TextView. bind casts the root and
 * fetches the text view by id without a labeled block. It throws a NullPointerException naming the
 * resource if the text view is absent. The root is stored both privately and as layoutRoot.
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

public final class CustomMarkerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, assigned from the cast root in bind.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvContent;

    private CustomMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the marker root as the return value; attachToParent true then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMarkerViewBinding bind(@NonNull View rootView) {
        // The content view's id comes from the life module's resources.
        LinearLayout layoutRoot = (LinearLayout) rootView;
        int id = com.vellevan.life.R.id.tvContent;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
            // getResourceName resolves the id through rootView's resources, giving the name shown
            // in the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CustomMarkerViewBinding((LinearLayout) rootView, layoutRoot, tvContent);
    }
}
