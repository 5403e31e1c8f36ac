/*
 * Wraps the dialog_live_more_host layout, a LinearLayout root with two TextViews and three
 * RoundedImageViews from this app's roundview package. The inflate overloads create the tree and
 * pass it to bind, which looks up the five children by ID. It either returns a binding holding
 * them all or throws, naming the first one missing.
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
import com.brisalin.android.view.roundview.RoundedImageView;

public final class DialogLiveMoreHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreCancel;

  @NonNull
  public final RoundedImageView moreHeadOne;

  @NonNull
  public final RoundedImageView moreHeadThree;

  @NonNull
  public final RoundedImageView moreHeadTwo;

  @NonNull
  public final TextView toMore;

  private DialogLiveMoreHostBinding(@NonNull LinearLayout rootView, @NonNull TextView moreCancel,
      @NonNull RoundedImageView moreHeadOne, @NonNull RoundedImageView moreHeadThree,
      @NonNull RoundedImageView moreHeadTwo, @NonNull TextView toMore) {
    this.rootView = rootView;
    this.moreCancel = moreCancel;
    this.moreHeadOne = moreHeadOne;
    this.moreHeadThree = moreHeadThree;
    this.moreHeadTwo = moreHeadTwo;
    this.toMore = toMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMoreHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMoreHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves attachment to the caller's flag, while the passed parent
    // still shapes the root's layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_live_more_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMoreHostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, which is alphabetical, so moreHeadThree is checked before
    // moreHeadTwo.
    missingId: {
      id = R.id.moreCancel;
      TextView moreCancel = rootView.findViewById(id);
      if (moreCancel == null) {
        break missingId;
      }

      id = R.id.moreHeadOne;
      // If the view under this ID is not a RoundedImageView, the typed lookup throws
      // ClassCastException rather than reaching the missing-view path.
      RoundedImageView moreHeadOne = rootView.findViewById(id);
      if (moreHeadOne == null) {
        break missingId;
      }

      id = R.id.moreHeadThree;
      RoundedImageView moreHeadThree = rootView.findViewById(id);
      if (moreHeadThree == null) {
        break missingId;
      }

      id = R.id.moreHeadTwo;
      RoundedImageView moreHeadTwo = rootView.findViewById(id);
      if (moreHeadTwo == null) {
        break missingId;
      }

      id = R.id.toMore;
      TextView toMore = rootView.findViewById(id);
      if (toMore == null) {
        break missingId;
      }

      return new DialogLiveMoreHostBinding((LinearLayout) rootView, moreCancel, moreHeadOne,
          moreHeadThree, moreHeadTwo, toMore);
    }
    // Only the first missing view is reported: with moreHeadTwo and moreHeadThree both absent, the
    // message names moreHeadThree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
