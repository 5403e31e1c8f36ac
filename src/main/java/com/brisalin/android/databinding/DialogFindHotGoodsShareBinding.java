/*
 * Gives typed references to the views of the dialog_find_hot_goods_share layout: cancel, save and
 * two share labels, a title, an inner dialog container, a ShareHotGoodsView, and the
 * RelativeLayout root exposed twice. Both inflate overloads pass the tree to bind, which finds
 * each child by id and builds the object only if none is missing. The root is not looked up, so it
 * is the one field that cannot trigger the missing-id error.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.share.ShareHotGoodsView;

/**
 * 发现页->热销->商品分享
 */
public final class DialogFindHotGoodsShareBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object as the public relativelayout
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout dialogView;

  /**
   * Not a separate child: bind fills it with the root itself, so it and getRoot always return the
   * same view.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView savePicTv;

  @NonNull
  public final ShareHotGoodsView shareHotGoodsView;

  @NonNull
  public final TextView sharePyqTv;

  @NonNull
  public final TextView shareWxTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Gets the root twice, once as rootView and once as relativelayout, both from the same reference
   * in bind.
   */
  private DialogFindHotGoodsShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout dialogView,
      @NonNull RelativeLayout relativelayout, @NonNull TextView savePicTv,
      @NonNull ShareHotGoodsView shareHotGoodsView, @NonNull TextView sharePyqTv,
      @NonNull TextView shareWxTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogView = dialogView;
    this.relativelayout = relativelayout;
    this.savePicTv = savePicTv;
    this.shareHotGoodsView = shareHotGoodsView;
    this.sharePyqTv = sharePyqTv;
    this.shareWxTv = shareWxTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindHotGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attaching off: no container layout params, no addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindHotGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater; the branch below attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_find_hot_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindHotGoodsShareBinding bind(@NonNull View rootView) {
    int id;
    // Id is set before each lookup, so a break leaves id naming the first absent view in this
    // order and the code after the block throws for it.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      LinearLayout dialogView = rootView.findViewById(id);
      if (dialogView == null) {
        break missingId;
      }

      // The root is used directly, so there is no lookup, no null check and no change to id; this
      // cast runs before the later lookups, so a non-RelativeLayout root fails with
      // ClassCastException before save_pic_tv is checked.
      RelativeLayout relativelayout = (RelativeLayout) rootView;

      id = R.id.save_pic_tv;
      TextView savePicTv = rootView.findViewById(id);
      if (savePicTv == null) {
        break missingId;
      }

      id = R.id.shareHotGoodsView;
      // Typed as the custom ShareHotGoodsView, so the view with this id must be that class or a
      // subclass, or the assignment fails with ClassCastException.
      ShareHotGoodsView shareHotGoodsView = rootView.findViewById(id);
      if (shareHotGoodsView == null) {
        break missingId;
      }

      id = R.id.share_pyq_tv;
      TextView sharePyqTv = rootView.findViewById(id);
      if (sharePyqTv == null) {
        break missingId;
      }

      id = R.id.share_wx_tv;
      TextView shareWxTv = rootView.findViewById(id);
      if (shareWxTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // By now the root has already been cast once above, so this cast cannot fail.
      return new DialogFindHotGoodsShareBinding((RelativeLayout) rootView, btnCancel, dialogView,
          relativelayout, savePicTv, shareHotGoodsView, sharePyqTv, shareWxTv, titleTv);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
