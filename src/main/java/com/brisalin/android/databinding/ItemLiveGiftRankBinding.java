/*
 * Holds the root and three child views of the item_live_gift_rank layout: two image views and one
 * text view. Callers either use inflate, which inflates the layout and then calls bind, or call
 * bind directly on a view they already inflated. In both cases all three lookups must succeed
 * before a binding exists.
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

public final class ItemLiveGiftRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCountBg;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvCount;

  private ItemLiveGiftRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCountBg,
      @NonNull ImageView ivHeader, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivCountBg = ivCountBg;
    this.ivHeader = ivHeader;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; only the explicit addView does, so passing true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ItemLiveGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Reaching the end of this block returns a binding. The only way to the lines below is a break
    // from a failed lookup; for example, a missing ivHeader leaves id set to ivHeader and skips
    // tvCount.
    missingId: {
      id = R.ViewId.ivCountBg;
      ImageView ivCountBg = rootView.findViewById(R.ViewId.ivCountBg);
      if (ivCountBg == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.ViewId.tvCount;
      TextView tvCount = rootView.findViewById(R.ViewId.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemLiveGiftRankBinding((ConstraintLayout) rootView, ivCountBg, ivHeader, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
