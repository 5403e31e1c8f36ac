/*
 * Wraps the item_search_hit_up layout, whose root is a LinearLayout. The inflate overloads inflate
 * the layout detached, add it to a parent when asked and pass the root to bind. bind looks up
 * ivHot, ivSearch, ivSearchGrand, tvSearchGrandNumber, tvSearchHit and tvSearchTitle in that
 * order. It stops at the first one not found and throws a NullPointerException with that id's
 * resource name. If all are found, the cast root and the children are stored in final fields.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemSearchHitUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchGrand;

  @NonNull
  public final TextView tvSearchGrandNumber;

  @NonNull
  public final TextView tvSearchHit;

  @NonNull
  public final TextView tvSearchTitle;

  private ItemSearchHitUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchGrand,
      @NonNull TextView tvSearchGrandNumber, @NonNull TextView tvSearchHit,
      @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivSearch = ivSearch;
    this.ivSearchGrand = ivSearchGrand;
    this.tvSearchGrandNumber = tvSearchGrandNumber;
    this.tvSearchHit = tvSearchHit;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHitUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHitUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.item_search_hit_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHitUpBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    missingId: {
      id = R.id.ivHot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchGrand;
      ImageView ivSearchGrand = rootView.findViewById(id);
      // Lookups stop at the first failure: with ivHot and ivSearch present but ivSearchGrand
      // absent, id stays R.id.ivSearchGrand and the last three lookups are skipped.
      if (ivSearchGrand == null) {
        break missingId;
      }

      id = R.id.tvSearchGrandNumber;
      TextView tvSearchGrandNumber = rootView.findViewById(id);
      if (tvSearchGrandNumber == null) {
        break missingId;
      }

      id = R.id.tvSearchHit;
      TextView tvSearchHit = rootView.findViewById(id);
      if (tvSearchHit == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing view.
      return new ItemSearchHitUpBinding((LinearLayout) rootView, ivHot, ivSearch, ivSearchGrand,
          tvSearchGrandNumber, tvSearchHit, tvSearchTitle);
    }
    // Only reachable through a break; converts the id left in id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
