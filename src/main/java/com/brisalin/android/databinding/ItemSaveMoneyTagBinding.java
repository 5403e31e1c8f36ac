/*
 * Wraps the item_save_money_tag layout, whose root LinearLayout contains a single required
 * TextView. Inflate creates the tree and hands it to bind; bind casts the root and looks up tvTag.
 * The root is exposed twice, through getRoot() and through layoutContentTag, and both return the
 * same object.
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

public final class ItemSaveMoneyTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContentTag;

  @NonNull
  public final TextView tvTag;

  private ItemSaveMoneyTagBinding(@NonNull LinearLayout rootView,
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
  public static ItemSaveMoneyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveMoneyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand next, so the bound
    // view is always the item root.
    View root = inflater.inflate(R.layout.item_save_money_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveMoneyTagBinding bind(@NonNull View rootView) {
    // The root itself is used as layoutContentTag. Because this cast runs before the lookup block,
    // a root of any other class throws ClassCastException before tvTag is checked.
    LinearLayout layoutContentTag = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemSaveMoneyTagBinding((LinearLayout) rootView, layoutContentTag, tvTag);
    }
    // tvTag is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
