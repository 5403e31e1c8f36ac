/*
 * Gives typed references to the views of the dialog_find_personal_share layout: cancel, save and
 * two share labels, a title, an inner container, two custom share views and the RelativeLayout
 * root exposed twice. Either inflate overload passes the tree to bind, which finds each child by
 * id in a fixed order and throws on the first one it cannot find. The root needs no lookup, so
 * only the nine found children can cause that error.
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
import com.brisalin.android.view.share.SharePersonalMiniCodeView;
import com.brisalin.android.view.share.SharePersonalPhotoView;

public final class DialogFindPersonalShareBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed publicly as relativelayout; both fields refer to the same
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout dialogView;

  /**
   * The root itself, not a child; bind assigns it without a findViewById call.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView savePicTv;

  /**
   * The two custom share views are separate required children; bind fails if either id is absent,
   * and each must be of its declared class or the assignment throws ClassCastException.
   */
  @NonNull
  public final SharePersonalMiniCodeView sharePersonalMiniCodeView;

  @NonNull
  public final SharePersonalPhotoView sharePersonalPhotoView;

  @NonNull
  public final TextView sharePyqTv;

  @NonNull
  public final TextView shareWxTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, where every argument has been found or is the root itself.
   */
  private DialogFindPersonalShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout dialogView,
      @NonNull RelativeLayout relativelayout, @NonNull TextView savePicTv,
      @NonNull SharePersonalMiniCodeView sharePersonalMiniCodeView,
      @NonNull SharePersonalPhotoView sharePersonalPhotoView, @NonNull TextView sharePyqTv,
      @NonNull TextView shareWxTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogView = dialogView;
    this.relativelayout = relativelayout;
    this.savePicTv = savePicTv;
    this.sharePersonalMiniCodeView = sharePersonalMiniCodeView;
    this.sharePersonalPhotoView = sharePersonalPhotoView;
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
  public static DialogFindPersonalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindPersonalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; parent must be non-null when
    // attachToParent is true, while a non-null parent with false still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_find_personal_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindPersonalShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if both sharePersonalMiniCodeView and title_tv are absent, the
    // exception names the mini-code view, because it is looked up earlier.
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

      // Casting the root here, between lookups, makes a non-RelativeLayout root fail before
      // save_pic_tv and the later views are checked; id is left at dialog_view, but the error is a
      // ClassCastException, not the missing-id exception.
      RelativeLayout relativelayout = (RelativeLayout) rootView;

      id = R.id.save_pic_tv;
      TextView savePicTv = rootView.findViewById(id);
      if (savePicTv == null) {
        break missingId;
      }

      id = R.id.sharePersonalMiniCodeView;
      SharePersonalMiniCodeView sharePersonalMiniCodeView = rootView.findViewById(id);
      if (sharePersonalMiniCodeView == null) {
        break missingId;
      }

      id = R.id.sharePersonalPhotoView;
      SharePersonalPhotoView sharePersonalPhotoView = rootView.findViewById(id);
      if (sharePersonalPhotoView == null) {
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

      // Repeats the cast already done above, so it cannot fail at this point.
      return new DialogFindPersonalShareBinding((RelativeLayout) rootView, btnCancel, dialogView,
          relativelayout, savePicTv, sharePersonalMiniCodeView, sharePersonalPhotoView, sharePyqTv,
          shareWxTv, titleTv);
    }
    // Reports the failing id by resource name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
