/*
 * Binds the item_integral_dialog layout: a LinearLayout root holding a divider view and two
 * TextViews. Both inflate overloads end in bind, which looks up each child in a fixed order and
 * throws on the first one missing. The root field refers to the same object that getRoot returns.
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

public final class ItemIntegralDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  /**
   * Same object as rootView; it is taken by cast, not looked up by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValues;

  private ItemIntegralDialogBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout root, @NonNull TextView tvTitle, @NonNull TextView tvValues) {
    this.rootView = rootView;
    this.line = line;
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvValues = tvValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. The manual addView then
    // attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_integral_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // message below names exactly that view.
    missingId: {
      // These ids come from three different R classes. findViewById only compares the integer, so
      // each works as long as the layout uses that same id.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot break out. It throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValues;
      TextView tvValues = rootView.findViewById(id);
      if (tvValues == null) {
        break missingId;
      }

      return new ItemIntegralDialogBinding((LinearLayout) rootView, line, root, tvTitle, tvValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
