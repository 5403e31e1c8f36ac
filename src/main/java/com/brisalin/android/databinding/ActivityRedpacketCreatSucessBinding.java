/*
 * Wraps the inflated activity_redpacket_creat_sucess layout and holds typed references to six of
 * its views, so callers need no repeated lookups. Both inflate overloads end in bind. bind finds
 * each required view by id under the given root and builds the instance only when all of them are
 * present; otherwise it throws. The root must be a NestedScrollView because bind casts it, and
 * getRoot returns that same root for use as the screen's content.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityRedpacketCreatSucessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final TextView shareCodeTv;

  @NonNull
  public final ImageView titleLeftImageIv;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final RelativeLayout titleView;

  private ActivityRedpacketCreatSucessBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgIv, @NonNull FrameLayout mainView, @NonNull TextView shareCodeTv,
      @NonNull ImageView titleLeftImageIv, @NonNull TextView titleMiddleText,
      @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.imgIv = imgIv;
    this.mainView = mainView;
    this.shareCodeTv = shareCodeTv;
    this.titleLeftImageIv = titleLeftImageIv;
    this.titleMiddleText = titleMiddleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketCreatSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketCreatSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. Attaching is
    // done by the explicit addView below, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_redpacket_creat_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketCreatSucessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. A break out of this labeled block
    // therefore leaves id naming the first missing view, in the order listed here.
    missingId: {
      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.mainView;
      FrameLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.share_code_tv;
      TextView shareCodeTv = rootView.findViewById(id);
      if (shareCodeTv == null) {
        break missingId;
      }

      id = R.id.titleLeftImageIv;
      ImageView titleLeftImageIv = rootView.findViewById(id);
      if (titleLeftImageIv == null) {
        break missingId;
      }

      id = R.id.title_middle_text;
      TextView titleMiddleText = rootView.findViewById(id);
      if (titleMiddleText == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityRedpacketCreatSucessBinding((NestedScrollView) rootView, imgIv, mainView,
          shareCodeTv, titleLeftImageIv, titleMiddleText, titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message says which view is absent; for example, a layout lacking share_code_tv yields a
    // message ending in id/share_code_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
