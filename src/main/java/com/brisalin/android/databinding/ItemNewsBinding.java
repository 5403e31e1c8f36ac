/*
 * Exposes the item_news layout as typed fields: a RelativeLayout root with four ImageViews and
 * four TextViews. inflate creates the layout and passes its root to bind, which looks up all eight
 * children in field order. The first child not found stops the lookup, and its resource name goes
 * into a NullPointerException. An instance is therefore created only when all eight children
 * exist.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIMGuide;

  @NonNull
  public final ImageView ivNewsTypeIcon;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPromptTitle;

  /**
   * Typed ImageView, so the view with ID vRedPoint must be an ImageView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView vRedPoint;

  private ItemNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIMGuide, @NonNull ImageView ivNewsTypeIcon,
      @NonNull TextView tvMessageNum, @NonNull TextView tvNewContent, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvPromptTitle, @NonNull ImageView vRedPoint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIMGuide = ivIMGuide;
    this.ivNewsTypeIcon = ivNewsTypeIcon;
    this.tvMessageNum = tvMessageNum;
    this.tvNewContent = tvNewContent;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPromptTitle = tvPromptTitle;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The optional parent only supplies layout params,
    // and addView attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after this block can report the failing ID.
    // For example, with ivClose present and ivIMGuide absent, id holds ivIMGuide's ID at the
    // break.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIMGuide;
      ImageView ivIMGuide = rootView.findViewById(R.id.ivIMGuide);
      if (ivIMGuide == null) {
        break missingId;
      }

      id = R.id.ivNewsTypeIcon;
      ImageView ivNewsTypeIcon = rootView.findViewById(R.id.ivNewsTypeIcon);
      if (ivNewsTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvMessageNum;
      TextView tvMessageNum = rootView.findViewById(R.id.tvMessageNum);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tvNewContent;
      TextView tvNewContent = rootView.findViewById(R.id.tvNewContent);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = rootView.findViewById(R.id.tvNewsTitle);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvPromptTitle;
      TextView tvPromptTitle = rootView.findViewById(R.id.tvPromptTitle);
      if (tvPromptTitle == null) {
        break missingId;
      }

      id = R.id.vRedPoint;
      ImageView vRedPoint = rootView.findViewById(R.id.vRedPoint);
      if (vRedPoint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other type throws
      // ClassCastException.
      return new ItemNewsBinding((RelativeLayout) rootView, ivClose, ivIMGuide, ivNewsTypeIcon,
          tvMessageNum, tvNewContent, tvNewsTitle, tvPromptTitle, vRedPoint);
    }
    // Uses id, as left by the break, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
