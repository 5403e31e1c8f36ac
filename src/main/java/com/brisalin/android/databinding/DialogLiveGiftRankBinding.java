/*
 * Wraps the dialog_live_gift_rank layout, whose root is a ConstraintLayout, and keeps direct
 * references to seven of its child views so callers skip repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind, which finds each child by ID and calls the private
 * constructor. bind can also be used alone on a tree inflated elsewhere, and because every field
 * is final, a binding stays tied to the tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogLiveGiftRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpFollower;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewFollower;

  private DialogLiveGiftRankBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpFollower,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeader, @NonNull TextView tvCount,
      @NonNull TextView tvFollower, @NonNull TextView tvName, @NonNull View viewFollower) {
    this.rootView = rootView;
    this.gpFollower = gpFollower;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.tvCount = tvCount;
    this.tvFollower = tvFollower;
    this.tvName = tvName;
    this.viewFollower = viewFollower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent is still passed so the root gets layout
    // params from it, and the optional attach happens below.
    View root = inflater.inflate(R.layout.dialog_live_gift_rank, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGiftRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break from this labeled block leaves
    // id naming the view that was not found.
    missingId: {
      id = R.id.gpFollower;
      Group gpFollower = rootView.findViewById(id);
      if (gpFollower == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFollower;
      TextView tvFollower = rootView.findViewById(id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewFollower;
      View viewFollower = rootView.findViewById(id);
      if (viewFollower == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogLiveGiftRankBinding((ConstraintLayout) rootView, gpFollower, ivClose, ivHeader,
          tvCount, tvFollower, tvName, viewFollower);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message; if
    // both ivClose and tvName are absent, ivClose is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
