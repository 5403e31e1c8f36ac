/*
 * Gives typed access to the views of the activity_cart_share layout, whose root is a
 * RelativeLayout. Besides plain views, it holds a LayoutTitleBaseBinding for the child with id
 * layout, built by passing that child to LayoutTitleBaseBinding.bind. inflate builds the layout
 * and hands its root to bind. bind checks each id in turn and throws an exception naming the first
 * one it cannot find, and only after all are found does the private constructor run.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.CustomScrollView;

public final class ActivityCartShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView cartIv;

  @NonNull
  public final TextView copyShareCommentText;

  /**
   * A nested binding wrapping the child view with id layout, not a view itself.
   */
  @NonNull
  public final LayoutTitleBaseBinding layout;

  @NonNull
  public final TextView saveAllPicTv;

  /**
   * Typed as the project's CustomScrollView, so the layout element with id scroll_view must be
   * that class or a subclass of it.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView shareCommentText;

  @NonNull
  public final RelativeLayout shareCommentTextScroll;

  @NonNull
  public final TextView sharePyqTv;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareStepTv;

  @NonNull
  public final RelativeLayout shareStepView;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shareWxTv;

  @NonNull
  public final TextView shareZone;

  /**
   * Assigns each argument unchecked. Non-null values rely on bind having found every view first.
   */
  private ActivityCartShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull LinearLayout bottomView, @NonNull ImageView cartIv,
      @NonNull TextView copyShareCommentText, @NonNull LayoutTitleBaseBinding layout,
      @NonNull TextView saveAllPicTv, @NonNull CustomScrollView scrollView,
      @NonNull TextView shareCommentText, @NonNull RelativeLayout shareCommentTextScroll,
      @NonNull TextView sharePyqTv, @NonNull TextView shareQq, @NonNull TextView shareStepTv,
      @NonNull RelativeLayout shareStepView, @NonNull TextView shareText,
      @NonNull TextView shareWxTv, @NonNull TextView shareZone) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.bottomView = bottomView;
    this.cartIv = cartIv;
    this.copyShareCommentText = copyShareCommentText;
    this.layout = layout;
    this.saveAllPicTv = saveAllPicTv;
    this.scrollView = scrollView;
    this.shareCommentText = shareCommentText;
    this.shareCommentTextScroll = shareCommentTextScroll;
    this.sharePyqTv = sharePyqTv;
    this.shareQq = shareQq;
    this.shareStepTv = shareStepTv;
    this.shareStepView = shareStepView;
    this.shareText = shareText;
    this.shareWxTv = shareWxTv;
    this.shareZone = shareZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. A true attachToParent then
    // calls addView itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id tracks the current one so that the throw after this
    // block can name it.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cart_iv;
      ImageView cartIv = rootView.findViewById(id);
      if (cartIv == null) {
        break missingId;
      }

      id = R.id.copy_share_comment_text;
      TextView copyShareCommentText = rootView.findViewById(id);
      if (copyShareCommentText == null) {
        break missingId;
      }

      id = R.id.layout;
      // Fetched as a plain View because it is only handed on to LayoutTitleBaseBinding.bind below.
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised by LayoutTitleBaseBinding.bind
      // surfaces before save_all_pic_tv and the later ids here are checked.
      LayoutTitleBaseBinding bindingLayout = LayoutTitleBaseBinding.bind(layout);

      id = R.id.save_all_pic_tv;
      TextView saveAllPicTv = rootView.findViewById(id);
      if (saveAllPicTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_comment_text;
      TextView shareCommentText = rootView.findViewById(id);
      if (shareCommentText == null) {
        break missingId;
      }

      id = R.id.share_comment_text_scroll;
      RelativeLayout shareCommentTextScroll = rootView.findViewById(id);
      if (shareCommentTextScroll == null) {
        break missingId;
      }

      id = R.id.share_pyq_tv;
      TextView sharePyqTv = rootView.findViewById(id);
      if (sharePyqTv == null) {
        break missingId;
      }

      id = R.id.share_qq;
      TextView shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_step_tv;
      TextView shareStepTv = rootView.findViewById(id);
      if (shareStepTv == null) {
        break missingId;
      }

      id = R.id.share_step_view;
      RelativeLayout shareStepView = rootView.findViewById(id);
      if (shareStepView == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.share_wx_tv;
      TextView shareWxTv = rootView.findViewById(id);
      if (shareWxTv == null) {
        break missingId;
      }

      id = R.id.share_zone;
      TextView shareZone = rootView.findViewById(id);
      if (shareZone == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once every lookup has succeeded. A root of any
      // other class throws ClassCastException here.
      return new ActivityCartShareBinding((RelativeLayout) rootView, arrowIv, bottomView, cartIv,
          copyShareCommentText, bindingLayout, saveAllPicTv, scrollView, shareCommentText,
          shareCommentTextScroll, sharePyqTv, shareQq, shareStepTv, shareStepView, shareText,
          shareWxTv, shareZone);
    }
    // id names the first missing view. For example, if arrow_iv and bottom_view are found but
    // cart_iv is not, id is R.id.cart_iv and the message ends with id/cart_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
