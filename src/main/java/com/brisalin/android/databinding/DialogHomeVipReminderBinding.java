/*
 * Binds the dialog_home_vip_reminder layout: a RelativeLayout root with nine children covering
 * images, nested layouts, RichTextViews and TextViews. Its ids come from three R classes, this
 * module's, com.vellevan.life.R and com.vellevan.res.R, so the layout must use the matching id for
 * each field. inflate builds the tree and passes it to bind, which resolves the children in field
 * order and returns a holder only when all nine are found.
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
import com.brisalin.android.view.RichTextView;

public final class DialogHomeVipReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutPrompt;

  @NonNull
  public final RichTextView rtContent1;

  @NonNull
  public final RichTextView rtContent2;

  @NonNull
  public final RichTextView rtPrompt;

  @NonNull
  public final TextView tvBtnSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * checked for null.
   */
  private DialogHomeVipReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExit, @NonNull ImageView ivHeadIcon,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutPrompt,
      @NonNull RichTextView rtContent1, @NonNull RichTextView rtContent2,
      @NonNull RichTextView rtPrompt, @NonNull TextView tvBtnSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivHeadIcon = ivHeadIcon;
    this.layoutContent = layoutContent;
    this.layoutPrompt = layoutPrompt;
    this.rtContent1 = rtContent1;
    this.rtContent2 = rtContent2;
    this.rtPrompt = rtPrompt;
    this.tvBtnSkip = tvBtnSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeVipReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeVipReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind sees the RelativeLayout itself; a true
    // attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_vip_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeVipReminderBinding bind(@NonNull View rootView) {
    // Holds whichever id was looked up last, so the exception after the block names the first view
    // that was not found.
    int id;
    missingId: {
      // ivExit resolves through com.vellevan.life.R, not this module's R; the id must exist in that
      // module's resources.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // Lookups mix R classes, but each one searches the same rootView subtree; only the id value
      // differs.
      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      // layoutContent also uses com.vellevan.life.R; changing its source module changes which id is
      // searched.
      id = com.vellevan.life.R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // layoutPrompt is found by id like every other child, so it is a RelativeLayout distinct
      // from the RelativeLayout root.
      id = R.id.layoutPrompt;
      RelativeLayout layoutPrompt = rootView.findViewById(id);
      if (layoutPrompt == null) {
        break missingId;
      }

      // The three RichTextView lookups run in order, rtContent1, rtContent2 and then rtPrompt; if
      // only rtContent2 is missing, the message names rtContent2.
      id = R.id.rtContent1;
      RichTextView rtContent1 = rootView.findViewById(id);
      if (rtContent1 == null) {
        break missingId;
      }

      id = R.id.rtContent2;
      RichTextView rtContent2 = rootView.findViewById(id);
      if (rtContent2 == null) {
        break missingId;
      }

      id = R.id.rtPrompt;
      RichTextView rtPrompt = rootView.findViewById(id);
      if (rtPrompt == null) {
        break missingId;
      }

      id = R.id.tvBtnSkip;
      TextView tvBtnSkip = rootView.findViewById(id);
      if (tvBtnSkip == null) {
        break missingId;
      }

      // tvTitle comes from com.vellevan.res.R; the layout must use that same id for the lookup to
      // succeed.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all nine lookups succeed, so a wrong root type
      // shows up as ClassCastException and not as a missing view.
      return new DialogHomeVipReminderBinding((RelativeLayout) rootView, ivExit, ivHeadIcon,
          layoutContent, layoutPrompt, rtContent1, rtContent2, rtPrompt, tvBtnSkip, tvTitle);
    }
    // For example, if ivHeadIcon is absent, id equals R.id.ivHeadIcon here, and the exception
    // message ends with its package:id/ivHeadIcon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
