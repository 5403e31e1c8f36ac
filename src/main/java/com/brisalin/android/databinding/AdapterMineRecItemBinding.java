/*
 * Gives typed access to a section layout: a ConstraintLayout root, also exposed as recMineItemCT,
 * holding a PubRecyclerview and a title TextView. inflate builds the tree and defers to bind. bind
 * casts the root, finds both children by id and then builds the instance through the private
 * constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.rec.PubRecyclerview;

public final class AdapterMineRecItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view itself, not at a nested layout. It is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout recMineItemCT;

  @NonNull
  public final PubRecyclerview recMineItemRec;

  @NonNull
  public final TextView tvMineRecItemTitle;

  private AdapterMineRecItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recMineItemCT, @NonNull PubRecyclerview recMineItemRec,
      @NonNull TextView tvMineRecItemTitle) {
    this.rootView = rootView;
    this.recMineItemCT = recMineItemCT;
    this.recMineItemRec = recMineItemRec;
    this.tvMineRecItemTitle = tvMineRecItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mine_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineRecItemBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id that was looked up last.
    int id;
    missingId: {
      ConstraintLayout recMineItemCT = (ConstraintLayout) rootView;

      // The typed local means findViewById's result must be a PubRecyclerview. A view of another
      // type with this id throws ClassCastException instead of reaching the null check.
      id = R.id.recMineItemRec;
      PubRecyclerview recMineItemRec = rootView.findViewById(id);
      if (recMineItemRec == null) {
        break missingId;
      }

      id = R.id.tvMineRecItemTitle;
      TextView tvMineRecItemTitle = rootView.findViewById(id);
      if (tvMineRecItemTitle == null) {
        break missingId;
      }

      return new AdapterMineRecItemBinding((ConstraintLayout) rootView, recMineItemCT,
          recMineItemRec, tvMineRecItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
