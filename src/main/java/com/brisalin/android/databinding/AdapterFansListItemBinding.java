/*
 * Gives typed access to the seven child views of the adapter_fans_list_item layout, whose root is
 * a ConstraintLayout. Both inflate overloads create the hierarchy and pass it to bind; bind can
 * also be called with a root inflated elsewhere. bind resolves each child by id in a fixed order,
 * and either throws naming the first one missing or returns a holder whose fields never change.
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

public final class AdapterFansListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id inside the root, unlike the root view held privately above.
   */
  @NonNull
  public final ConstraintLayout ctItem;

  @NonNull
  public final ImageView ivFansVIPStatus;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansNumHint;

  @NonNull
  public final TextView tvInviteName;

  private AdapterFansListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctItem, @NonNull ImageView ivFansVIPStatus,
      @NonNull ImageView ivHead, @NonNull TextView tvFansName, @NonNull TextView tvFansNum,
      @NonNull TextView tvFansNumHint, @NonNull TextView tvInviteName) {
    this.rootView = rootView;
    this.ctItem = ctItem;
    this.ivFansVIPStatus = ivFansVIPStatus;
    this.ivHead = ivHead;
    this.tvFansName = tvFansName;
    this.tvFansNum = tvFansNum;
    this.tvFansNumHint = tvFansNumHint;
    this.tvInviteName = tvInviteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static AdapterFansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it is added by hand
    // and parent must not be null.
    View root = inflater.inflate(R.layout.adapter_fans_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFansListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so if any check fails the label exit leaves that id for
      // the error message.
      id = R.id.ctItem;
      ConstraintLayout ctItem = rootView.findViewById(id);
      if (ctItem == null) {
        break missingId;
      }

      // Lookup order matters only for reporting: with both ivFansVIPStatus and tvFansName absent,
      // the loop stops here and names ivFansVIPStatus.
      id = R.id.ivFansVIPStatus;
      ImageView ivFansVIPStatus = rootView.findViewById(id);
      if (ivFansVIPStatus == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvFansName;
      TextView tvFansName = rootView.findViewById(id);
      if (tvFansName == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansNumHint;
      TextView tvFansNumHint = rootView.findViewById(id);
      if (tvFansNumHint == null) {
        break missingId;
      }

      id = R.id.tvInviteName;
      TextView tvInviteName = rootView.findViewById(id);
      if (tvInviteName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new AdapterFansListItemBinding((ConstraintLayout) rootView, ctItem, ivFansVIPStatus,
          ivHead, tvFansName, tvFansNum, tvFansNumHint, tvInviteName);
    }
    // getResourceName yields the full package:id/entry name of the saved id, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
