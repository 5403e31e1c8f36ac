/*
 * Binds the view_head_image layout, a RelativeLayout root holding a TextView and a nested
 * RelativeLayout. The views are resolved once in bind and kept as final fields. inflate builds the
 * views and calls bind. The constructor is private, so instances exist only after both lookups
 * have succeeded.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewHeadImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout headImgListLl;

  private ViewHeadImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull RelativeLayout headImgListLl) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headImgListLl = headImgListLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is the layout's own root. Attaching it afterwards
    // with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // content_tv is checked before head_img_list_ll. id tracks the current lookup, so if both are
    // missing, only content_tv is reported.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_img_list_ll;
      RelativeLayout headImgListLl = rootView.findViewById(R.id.head_img_list_ll);
      if (headImgListLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ViewHeadImageBinding((RelativeLayout) rootView, contentTv, headImgListLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
