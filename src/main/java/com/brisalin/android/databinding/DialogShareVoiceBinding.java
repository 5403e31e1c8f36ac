/*
 * Binds the dialog_share_voice layout: a RelativeLayout root, plus two ImageViews, a LinearLayout
 * and a Button found beneath it. The inflate overloads create the tree and pass its root to bind.
 * bind resolves each ID in turn and returns a new instance only if all are present. mainView is
 * filled from the root itself rather than by lookup.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogShareVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colseIv;

  @NonNull
  public final ImageView itemImageIv;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * The same RelativeLayout as getRoot(), assigned from the root in bind and never found by ID.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final Button nowShareBnt;

  private DialogShareVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView colseIv,
      @NonNull ImageView itemImageIv, @NonNull LinearLayout linearlayout,
      @NonNull RelativeLayout mainView, @NonNull Button nowShareBnt) {
    this.rootView = rootView;
    this.colseIv = colseIv;
    this.itemImageIv = itemImageIv;
    this.linearlayout = linearlayout;
    this.mainView = mainView;
    this.nowShareBnt = nowShareBnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but the view is added to it
    // separately so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_share_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Looks up colse_iv, item_image_iv and linearlayout, sets mainView from the root, then looks
    // up now_share_bnt. A break from any failed lookup leaves id at that lookup's ID for the
    // message below.
    missingId: {
      id = R.id.colse_iv;
      ImageView colseIv = rootView.findViewById(id);
      if (colseIv == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      ImageView itemImageIv = rootView.findViewById(id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs before now_share_bnt is searched. A
      // non-RelativeLayout root therefore fails with ClassCastException even if now_share_bnt is
      // also missing.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.now_share_bnt;
      Button nowShareBnt = rootView.findViewById(id);
      if (nowShareBnt == null) {
        break missingId;
      }

      return new DialogShareVoiceBinding((RelativeLayout) rootView, colseIv, itemImageIv,
          linearlayout, mainView, nowShareBnt);
    }
    // Reached only by a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
