/*
 * Holds the views of the item_profit layout: a broadcast tag image, an icon, and text views for
 * earnings, live name and time. inflate creates the layout, and bind finds the five children by id
 * in order. bind builds the holder only if all five exist; otherwise it throws with the resource
 * name of the first absent id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemProfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBroadcastTag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemProfitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBroadcastTag,
      @NonNull ImageView ivIcon, @NonNull TextView tvEarn, @NonNull TextView tvLiveName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBroadcastTag = ivBroadcastTag;
    this.ivIcon = ivIcon;
    this.tvEarn = tvEarn;
    this.tvLiveName = tvLiveName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attachToRoot false, so it returns the item
    // root for bind. The optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivBroadcastTag;
      ImageView ivBroadcastTag = rootView.findViewById(id);
      if (ivBroadcastTag == null) {
        break missingId;
      }

      // This id comes from com.vellevan.life.R rather than this module's R. The lookup matches only if
      // the view in item_profit uses that same id.
      id = com.vellevan.life.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // If ivIcon and tvEarn were both absent, the message would name ivIcon, because the lookups
      // stop at the first null.
      id = R.id.tvEarn;
      TextView tvEarn = rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tvLiveName;
      TextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root comes last, so a missing child is reported before a
      // wrong root type.
      return new ItemProfitBinding((ConstraintLayout) rootView, ivBroadcastTag, ivIcon, tvEarn,
          tvLiveName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
