/*
 * Wraps the dialog_share_mode layout, whose root is a RelativeLayout, in an object with one final
 * field per required view. inflate builds the view tree and hands the root to bind. bind can also
 * be called directly on a tree inflated elsewhere. bind finds five views by ID, in order, under
 * that root, and uses the root itself as the sixth reference, view. The first lookup that returns
 * null aborts with a NullPointerException naming that ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogShareModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RelativeLayout linearlayout;

  @NonNull
  public final Button shareImgBnt;

  @NonNull
  public final Button shareVideoBnt;

  @NonNull
  public final TextView text;

  /**
   * Not looked up by ID: bind stores the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout view;

  private DialogShareModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull RelativeLayout linearlayout, @NonNull Button shareImgBnt,
      @NonNull Button shareVideoBnt, @NonNull TextView text, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.linearlayout = linearlayout;
    this.shareImgBnt = shareImgBnt;
    this.shareVideoBnt = shareVideoBnt;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so that bind receives the inflated view and not the parent.
    // It is added to the parent afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareModeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run close_iv, linearlayout, share_img_bnt, share_video_bnt, text. If both share
    // buttons are missing, only share_img_bnt is reported, because the first failure ends the
    // block.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      RelativeLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.share_img_bnt;
      Button shareImgBnt = rootView.findViewById(id);
      if (shareImgBnt == null) {
        break missingId;
      }

      id = R.id.share_video_bnt;
      Button shareVideoBnt = rootView.findViewById(id);
      if (shareVideoBnt == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Aliases the root under the name view; the cast fails with ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout view = (RelativeLayout) rootView;

      return new DialogShareModeBinding((RelativeLayout) rootView, closeIv, linearlayout,
          shareImgBnt, shareVideoBnt, text, view);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
