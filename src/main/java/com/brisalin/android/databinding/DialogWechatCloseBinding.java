/*
 * Wraps a dialog view tree with a RelativeLayout root, exposing a content container, three
 * TextViews and the root again as viewGoods. inflate creates the tree and passes its root to bind.
 * bind searches four ids in order and constructs the holder only if every one resolves; otherwise
 * it throws NullPointerException naming the first id not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Binds dialog_wechat_close; ids come from this module's R, com.vellevan.life.R and com.vellevan.res.R.
 */
public final class DialogWechatCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewGoods;

  private DialogWechatCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewGoods) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewGoods = viewGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind
    // expects. addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_wechat_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatCloseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, when a check breaks out of this block, it names the
    // view that was missing. Later searches are skipped.
    missingId: {
      // layoutContent's id is from com.vellevan.life.R; changing the R class changes which id is
      // matched.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // tvOk and tvTitle use com.vellevan.res.R ids while tvCancel uses the app R.
      id = com.vellevan.res.R.id.tvOk;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root layout doubles as viewGoods.
      RelativeLayout viewGoods = (RelativeLayout) rootView;

      // The root was already cast for viewGoods, after all four ids resolved. A root of another
      // type therefore fails there with ClassCastException instead of producing a missing-view
      // error.
      return new DialogWechatCloseBinding((RelativeLayout) rootView, layoutContent, tvCancel, tvOk,
          tvTitle, viewGoods);
    }
    // For example, if tvOk is missing, id holds com.vellevan.res.R.id.tvOk and the message shows
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
