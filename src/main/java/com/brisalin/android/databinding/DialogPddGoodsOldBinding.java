/*
 * Binds a dialog_pdd_goods_old view tree to an object that exposes its root, the ImageView ivExit
 * and two TextViews. inflate builds the tree and passes it to bind. bind looks the three views up
 * in order and throws an exception naming the first one it cannot find, so a returned binding
 * always holds all three.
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

/**
 * Binding for dialog_pdd_goods_old, whose root is a LinearLayout; ivExit's id comes from
 * com.vellevan.life.R.
 */
public final class DialogPddGoodsOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDesc;

  private DialogPddGoodsOldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull TextView tvCollect, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPddGoodsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPddGoodsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. When attachToParent is true, addView
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pdd_goods_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPddGoodsOldBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // ivExit is checked first, so a layout missing several of these views reports ivExit before
    // tvCollect or tvDesc.
    missingId: {
      id = com.vellevan.life.R.id.ivExit;
      // findViewById's generic result is assigned to ImageView, so a view with this id of another
      // type throws ClassCastException instead of taking the break.
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast means bind works only on a LinearLayout root; a root of another type throws
      // ClassCastException.
      return new DialogPddGoodsOldBinding((LinearLayout) rootView, ivExit, tvCollect, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
