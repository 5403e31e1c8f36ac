/*
 * Collects the views of R.layout.activation_saving_strategy_share into one object, so callers
 * reach each view through a typed field instead of calling findViewById themselves. Both inflate
 * overloads end in bind. bind looks up every required ID under the root, stops at the first one it
 * cannot find and throws, and otherwise passes the views it found to the private constructor.
 * Because bind is the only way to get an instance, every field of a returned binding refers to a
 * view that was present in the tree.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.view.ShareSelectImageView;
import com.brisalin.android.view.CustomTextView;

public final class ActivationSavingStrategyShareBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. bind casts the view it is given to ConstraintLayout, so
   * a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final LinearLayout ctBootom;

  @NonNull
  public final ConstraintLayout ctContent;

  @NonNull
  public final ConstraintLayout ctShare;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's ShareSelectImageView, so the view under R.id.ivShareSelect must be that
   * class or a subclass. A view of another class there raises a ClassCastException at the lookup,
   * not the missing-view exception.
   */
  @NonNull
  public final ShareSelectImageView ivShareSelect;

  @NonNull
  public final CustomTextView shareCommentText;

  @NonNull
  public final RelativeLayout shareCommentTextScroll;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvCopyContent;

  @NonNull
  public final TextView tvMiddleTxt;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvShareRobot;

  @NonNull
  public final TextView tvShareTitleHint;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final TextView tvWX;

  @NonNull
  public final TextView tvWXCircle;

  @NonNull
  public final FrameLayout viewShare;

  /**
   * Private, so bind is its only caller; it stores the views bind has already checked without
   * testing them again.
   */
  private ActivationSavingStrategyShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull LinearLayout ctBootom,
      @NonNull ConstraintLayout ctContent, @NonNull ConstraintLayout ctShare,
      @NonNull ImageView ivBack, @NonNull ShareSelectImageView ivShareSelect,
      @NonNull CustomTextView shareCommentText, @NonNull RelativeLayout shareCommentTextScroll,
      @NonNull View titleLine, @NonNull TextView tvCopyContent, @NonNull TextView tvMiddleTxt,
      @NonNull TextView tvMore, @NonNull TextView tvQQ, @NonNull TextView tvShareRobot,
      @NonNull TextView tvShareTitleHint, @NonNull TextView tvTitleHint, @NonNull TextView tvWX,
      @NonNull TextView tvWXCircle, @NonNull FrameLayout viewShare) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ctBootom = ctBootom;
    this.ctContent = ctContent;
    this.ctShare = ctShare;
    this.ivBack = ivBack;
    this.ivShareSelect = ivShareSelect;
    this.shareCommentText = shareCommentText;
    this.shareCommentTextScroll = shareCommentTextScroll;
    this.titleLine = titleLine;
    this.tvCopyContent = tvCopyContent;
    this.tvMiddleTxt = tvMiddleTxt;
    this.tvMore = tvMore;
    this.tvQQ = tvQQ;
    this.tvShareRobot = tvShareRobot;
    this.tvShareTitleHint = tvShareTitleHint;
    this.tvTitleHint = tvTitleHint;
    this.tvWX = tvWX;
    this.tvWXCircle = tvWXCircle;
    this.viewShare = viewShare;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes have no container
   * to resolve against.
   */
  @NonNull
  public static ActivationSavingStrategyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationSavingStrategyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams for the root here; false is always passed, so
    // attachment happens only in the addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activation_saving_strategy_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationSavingStrategyShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and lives outside the block, so after a break it still holds
    // the ID that failed. The order of these checks decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.actionBar;
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ctBootom;
      LinearLayout ctBootom = rootView.findViewById(id);
      if (ctBootom == null) {
        break missingId;
      }

      id = R.id.ctContent;
      ConstraintLayout ctContent = rootView.findViewById(id);
      if (ctContent == null) {
        break missingId;
      }

      id = R.id.ctShare;
      ConstraintLayout ctShare = rootView.findViewById(id);
      if (ctShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShareSelect;
      ShareSelectImageView ivShareSelect = rootView.findViewById(id);
      if (ivShareSelect == null) {
        break missingId;
      }

      id = R.id.share_comment_text;
      CustomTextView shareCommentText = rootView.findViewById(id);
      if (shareCommentText == null) {
        break missingId;
      }

      id = R.id.share_comment_text_scroll;
      RelativeLayout shareCommentTextScroll = rootView.findViewById(id);
      if (shareCommentTextScroll == null) {
        break missingId;
      }

      id = R.id.title_line;
      // Taken as a plain View, so a view of any class under R.id.title_line satisfies this lookup.
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tvCopyContent;
      TextView tvCopyContent = rootView.findViewById(id);
      if (tvCopyContent == null) {
        break missingId;
      }

      id = R.id.tvMiddleTxt;
      TextView tvMiddleTxt = rootView.findViewById(id);
      if (tvMiddleTxt == null) {
        break missingId;
      }

      // Example: if the layout lacks tvMore, the eleven lookups before it succeed and the break
      // happens here with id equal to R.id.tvMore.
      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tvShareRobot;
      TextView tvShareRobot = rootView.findViewById(id);
      if (tvShareRobot == null) {
        break missingId;
      }

      id = R.id.tvShareTitleHint;
      TextView tvShareTitleHint = rootView.findViewById(id);
      if (tvShareTitleHint == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      TextView tvTitleHint = rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tvWX;
      TextView tvWX = rootView.findViewById(id);
      if (tvWX == null) {
        break missingId;
      }

      id = R.id.tvWXCircle;
      TextView tvWXCircle = rootView.findViewById(id);
      if (tvWXCircle == null) {
        break missingId;
      }

      id = R.id.viewShare;
      FrameLayout viewShare = rootView.findViewById(id);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new ActivationSavingStrategyShareBinding((ConstraintLayout) rootView, actionBar,
          ctBootom, ctContent, ctShare, ivBack, ivShareSelect, shareCommentText,
          shareCommentTextScroll, titleLine, tvCopyContent, tvMiddleTxt, tvMore, tvQQ,
          tvShareRobot, tvShareTitleHint, tvTitleHint, tvWX, tvWXCircle, viewShare);
    }
    // getResourceName gives the full package:id/entry form, for example one ending in id/tvMore,
    // which is appended after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
