/*
 * Binds the view_live_red_record layout: a close image, a FadingRecyclerView, a text view, and the
 * RelativeLayout root, which is exposed as rlRedRecord and through getRoot. Both inflate methods
 * build the tree and pass it to bind. bind looks up the three children by id, casts the root
 * instead of searching for it, and either returns a complete holder or throws a
 * NullPointerException with the absent view's resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.FadingRecyclerView;

public final class ViewLiveRedRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPopRedRecordClose;

  /**
   * The cast root assigned by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRedRecord;

  /**
   * FadingRecyclerView is a project class, so the view under this id must be that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FadingRecyclerView rvRedRecord;

  @NonNull
  public final TextView tvRedInfo;

  private ViewLiveRedRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPopRedRecordClose, @NonNull RelativeLayout rlRedRecord,
      @NonNull FadingRecyclerView rvRedRecord, @NonNull TextView tvRedInfo) {
    this.rootView = rootView;
    this.ivPopRedRecordClose = ivPopRedRecordClose;
    this.rlRedRecord = rlRedRecord;
    this.rvRedRecord = rvRedRecord;
    this.tvRedInfo = tvRedInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the explicit addView is the only attach; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_red_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRedRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id_2.ivPopRedRecordClose;
      ImageView ivPopRedRecordClose = rootView.findViewById(id);
      if (ivPopRedRecordClose == null) {
        break missingId;
      }

      // A non-RelativeLayout root fails here with ClassCastException, after the close image was
      // found.
      RelativeLayout rlRedRecord = (RelativeLayout) rootView;

      id = R.id_2.rvRedRecord;
      FadingRecyclerView rvRedRecord = rootView.findViewById(id);
      if (rvRedRecord == null) {
        break missingId;
      }

      id = R.id_2.tvRedInfo;
      TextView tvRedInfo = rootView.findViewById(id);
      if (tvRedInfo == null) {
        break missingId;
      }

      return new ViewLiveRedRecordBinding((RelativeLayout) rootView, ivPopRedRecordClose,
          rlRedRecord, rvRedRecord, tvRedInfo);
    }
    // Builds the message from the resource name of the id that broke out of the lookup block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
