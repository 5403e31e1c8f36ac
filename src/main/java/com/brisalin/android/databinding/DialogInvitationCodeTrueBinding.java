/*
 * Holds typed references to the views of R.layout.dialog_invitation_code_true so callers need no
 * repeated findViewById calls. Either inflate overload builds the view tree and passes it to bind,
 * or a caller passes an already inflated tree straight to bind. bind looks up each child in a
 * fixed order and throws on the first one that is absent; only when all are found does the private
 * constructor store them. Every field is final and set once, so a binding always reflects the tree
 * it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class DialogInvitationCodeTrueBinding implements ViewBinding {
  /**
   * The root of the bound tree, which is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivExit;

  /**
   * bind finds this view through the app's own ID, but it must be a
   * com.vellevan.base.view.RoundImageView; any other type fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHeaderPic;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSmallPrompt;

  @NonNull
  public final TextView tvTitle;

  /**
   * No ID lookup backs this field: bind assigns the root view itself, so viewGoods and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout viewGoods;

  @NonNull
  public final ConstraintLayout viewGoodsDetails;

  private DialogInvitationCodeTrueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivExit, @NonNull RoundImageView ivHeaderPic,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutUser,
      @NonNull TextView tvAccount, @NonNull TextView tvNickname, @NonNull TextView tvOK,
      @NonNull TextView tvPrompt, @NonNull TextView tvReset, @NonNull TextView tvSmallPrompt,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewGoods,
      @NonNull ConstraintLayout viewGoodsDetails) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivExit = ivExit;
    this.ivHeaderPic = ivHeaderPic;
    this.layoutContent = layoutContent;
    this.layoutUser = layoutUser;
    this.tvAccount = tvAccount;
    this.tvNickname = tvNickname;
    this.tvOK = tvOK;
    this.tvPrompt = tvPrompt;
    this.tvReset = tvReset;
    this.tvSmallPrompt = tvSmallPrompt;
    this.tvTitle = tvTitle;
    this.viewGoods = viewGoods;
    this.viewGoodsDetails = viewGoodsDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCodeTrueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no container to produce LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCodeTrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build LayoutParams for
    // the root from the parent's type. Attaching by hand below keeps bind receiving the layout's
    // own root; inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_invitation_code_true, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCodeTrueBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails and the block is left, id still
    // holds the ID of the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Lookups run in field order, so only the first missing ID is reported: if both tvOK and
    // tvTitle are absent, the message names tvOK.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Some IDs come from the com.vellevan.life and com.vellevan.res R classes; renaming them in those
      // modules changes which view is found here.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHeaderPic;
      RoundImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      LinearLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSmallPrompt;
      TextView tvSmallPrompt = rootView.findViewById(id);
      if (tvSmallPrompt == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, and leaves id unchanged. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout viewGoods = (RelativeLayout) rootView;

      id = R.id.viewGoodsDetails;
      ConstraintLayout viewGoodsDetails = rootView.findViewById(id);
      if (viewGoodsDetails == null) {
        break missingId;
      }

      return new DialogInvitationCodeTrueBinding((RelativeLayout) rootView, ivArrow, ivExit,
          ivHeaderPic, layoutContent, layoutUser, tvAccount, tvNickname, tvOK, tvPrompt, tvReset,
          tvSmallPrompt, tvTitle, viewGoods, viewGoodsDetails);
    }
    // getResourceName yields the full package:type/entry name, so the message shows which module's
    // ID was absent, for example a com.vellevan.res tvTitle as opposed to a local one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise made by bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
