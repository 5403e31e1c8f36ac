/*
 * Gives typed access to the live notice layout: a ConstraintLayout root with a notice icon, a
 * close icon and a text view. Both inflate overloads inflate the layout and then call bind. bind
 * looks up the three children in order and either returns a binding holding all of them or throws
 * with the resource name of the first one it did not find.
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

/**
 * 直播公告
 */
public final class ViewLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final TextView tvNotice;

  private ViewLiveNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNotice,
      @NonNull ImageView ivNoticeClose, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivNotice = ivNotice;
    this.ivNoticeClose = ivNoticeClose;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root while a non-null parent still provides
    // layout params. Attaching is done explicitly after this, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID in id before searching, so breaking out of the block always
    // reports the view that failed. Lookups after the failure are skipped.
    missingId: {
      id = R.id.ivNotice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivNoticeClose;
      ImageView ivNoticeClose = rootView.findViewById(id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // All three children exist at this point. The root is cast without a check and must be a
      // ConstraintLayout.
      return new ViewLiveNoticeBinding((ConstraintLayout) rootView, ivNotice, ivNoticeClose,
          tvNotice);
    }
    // The ID is converted to its package:type/name form. A missing close icon, for example, gives
    // com.brisalin.android:id/ivNoticeClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
