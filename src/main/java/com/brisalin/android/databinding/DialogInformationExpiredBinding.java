/*
 * Turns the dialog_information_expired layout into an object that holds its LinearLayout root and
 * eight child views, each found once by id. Both inflate overloads end in bind, which can also
 * wrap a view tree built elsewhere. bind throws a NullPointerException naming the first id it
 * cannot find. Otherwise it hands every view to the private constructor, so all public fields are
 * set.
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
import com.brisalin.android.view.roundview.RoundedImageView;

public final class DialogInformationExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvPublishUser;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToComment;

  @NonNull
  public final TextView tvToDetail;

  private DialogInformationExpiredBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvGoodPrice,
      @NonNull TextView tvGoodTitle, @NonNull TextView tvPublishUser, @NonNull TextView tvTitle,
      @NonNull TextView tvToComment, @NonNull TextView tvToDetail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodTitle = tvGoodTitle;
    this.tvPublishUser = tvPublishUser;
    this.tvTitle = tvTitle;
    this.tvToComment = tvToComment;
    this.tvToDetail = tvToDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the result is detached and its root gets no layout params built for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout root, not the
    // parent. The parent still shapes the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_information_expired, parent, false);
    // Passing true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformationExpiredBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      // findViewById checks rootView and its descendants. A view here of another class throws
      // ClassCastException at this assignment instead of breaking out.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvGoodPrice;
      TextView tvGoodPrice = rootView.findViewById(id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodTitle;
      TextView tvGoodTitle = rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tvPublishUser;
      TextView tvPublishUser = rootView.findViewById(id);
      if (tvPublishUser == null) {
        break missingId;
      }

      // This id is read from com.vellevan.res.R, not this module's R, so the layout must give the view
      // that resource's id.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToComment;
      TextView tvToComment = rootView.findViewById(id);
      if (tvToComment == null) {
        break missingId;
      }

      id = R.id.tvToDetail;
      TextView tvToDetail = rootView.findViewById(id);
      if (tvToDetail == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other root fails this cast only after all eight
      // lookups pass.
      return new DialogInformationExpiredBinding((LinearLayout) rootView, ivClose, ivCover,
          tvGoodPrice, tvGoodTitle, tvPublishUser, tvTitle, tvToComment, tvToDetail);
    }
    // id holds whatever was set before the failed lookup. With tvGoodTitle and tvToDetail both
    // absent, the block stops at tvGoodTitle, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
