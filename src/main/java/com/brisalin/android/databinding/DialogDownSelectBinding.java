/*
 * Wraps the dialog_down_select layout, binding its FrameLayout root plus a cancel row and text, a
 * download text, three check boxes, a progress container, a text row and a title. The inflate
 * overloads inflate the layout and route its root to bind. bind looks each child up by ID in a
 * fixed order and builds the binding only when all nine are found. The title ID is read from a
 * different R class from the rest, and the view field is the root itself rather than a child.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogDownSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancelLl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final CheckBox goodsPicCb;

  @NonNull
  public final CheckBox goodsVideoCb;

  @NonNull
  public final FrameLayout progressFl;

  @NonNull
  public final CheckBox textAndLinkCb;

  @NonNull
  public final LinearLayout textViewLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout view;

  private DialogDownSelectBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cancelLl,
      @NonNull TextView cancelTv, @NonNull TextView downloadTv, @NonNull CheckBox goodsPicCb,
      @NonNull CheckBox goodsVideoCb, @NonNull FrameLayout progressFl,
      @NonNull CheckBox textAndLinkCb, @NonNull LinearLayout textViewLl, @NonNull TextView titleTv,
      @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.cancelLl = cancelLl;
    this.cancelTv = cancelTv;
    this.downloadTv = downloadTv;
    this.goodsPicCb = goodsPicCb;
    this.goodsVideoCb = goodsVideoCb;
    this.progressFl = progressFl;
    this.textAndLinkCb = textAndLinkCb;
    this.textViewLl = textViewLl;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attaching is deferred. A true
    // attachToParent adds the root afterwards and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.dialog_down_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block with id unchanged. So when, for
    // example, goods_pic_cb and progress_fl are both absent, the message names goods_pic_cb, the
    // first one tried.
    missingId: {
      id = R.id.cancel_ll;
      LinearLayout cancelLl = rootView.findViewById(id);
      if (cancelLl == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = rootView.findViewById(id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.goods_pic_cb;
      CheckBox goodsPicCb = rootView.findViewById(id);
      if (goodsPicCb == null) {
        break missingId;
      }

      id = R.id.goods_video_cb;
      CheckBox goodsVideoCb = rootView.findViewById(id);
      if (goodsVideoCb == null) {
        break missingId;
      }

      id = R.id.progress_fl;
      // progressFl must be a FrameLayout under progress_fl. A view of another type there fails the
      // cast implied by this assignment with ClassCastException.
      FrameLayout progressFl = rootView.findViewById(id);
      if (progressFl == null) {
        break missingId;
      }

      id = R.id.text_and_link_cb;
      CheckBox textAndLinkCb = rootView.findViewById(id);
      if (textAndLinkCb == null) {
        break missingId;
      }

      id = R.id.text_view_ll;
      LinearLayout textViewLl = rootView.findViewById(id);
      if (textViewLl == null) {
        break missingId;
      }

      // This ID comes from com.vellevan.life.R, so the layout must carry that resource ID, not one
      // from this module's R.
      id = com.vellevan.life.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // view is not looked up by ID: it is the root cast to FrameLayout, so view and getRoot()
      // return the same object.
      FrameLayout view = (FrameLayout) rootView;

      return new DialogDownSelectBinding((FrameLayout) rootView, cancelLl, cancelTv, downloadTv,
          goodsPicCb, goodsVideoCb, progressFl, textAndLinkCb, textViewLl, titleTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
