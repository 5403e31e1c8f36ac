/*
 * Wraps the fragment_new_commision_withdrawal layout, rooted in a RelativeLayout, in an object
 * that holds eighteen typed child views. The static inflate methods build the view tree and always
 * end in bind. bind finds each child by ID in declaration order and passes the complete set to the
 * private constructor, or throws naming the first ID it could not find. The binding holds no logic
 * of its own; it only stores the references, so all behaviour of these views lives in the code
 * that uses the binding.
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
import com.brisalin.android.activity.me.view.WithdrawalAccountView;
import com.brisalin.android.view.RichTextView;

public final class FragmentNewCommisionWithdrawalBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAilipay;

  @NonNull
  public final LinearLayout layoutVIPGuide;

  /**
   * bind assigns the view found under this ID to a RichTextView, so the layout must declare that
   * type for both rtSubTitle and rtTitle.
   */
  @NonNull
  public final RichTextView rtSubTitle;

  @NonNull
  public final RichTextView rtTitle;

  @NonNull
  public final TextView tvAddAipayAccount;

  @NonNull
  public final TextView tvAilipayAccount;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final TextView tvBtnSkip;

  @NonNull
  public final TextView tvIdf;

  @NonNull
  public final TextView tvIdfBnt;

  /**
   * Typed as ImageView despite its tv prefix; bind looks it up as an ImageView, so TextView
   * methods are not available on it.
   */
  @NonNull
  public final ImageView tvIdfVerify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWithdrawFooterHint;

  @NonNull
  public final LinearLayout viewAccount;

  /**
   * A RelativeLayout of the same type as the root, but a separate child found by its own ID.
   */
  @NonNull
  public final RelativeLayout viewAddalipayAccount;

  @NonNull
  public final LinearLayout viewPutForwardAccount;

  /**
   * The two WithdrawalAccountView fields are separate instances under distinct IDs, and bind
   * requires both.
   */
  @NonNull
  public final WithdrawalAccountView viewWithdrawalAccountViewOne;

  @NonNull
  public final WithdrawalAccountView viewWithdrawalAccountViewTwo;

  /**
   * Stores the references as given; the null checks live in bind, its only caller.
   */
  private FragmentNewCommisionWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAilipay, @NonNull LinearLayout layoutVIPGuide,
      @NonNull RichTextView rtSubTitle, @NonNull RichTextView rtTitle,
      @NonNull TextView tvAddAipayAccount, @NonNull TextView tvAilipayAccount,
      @NonNull TextView tvBalanceHint, @NonNull TextView tvBtnSkip, @NonNull TextView tvIdf,
      @NonNull TextView tvIdfBnt, @NonNull ImageView tvIdfVerify, @NonNull TextView tvName,
      @NonNull TextView tvWithdrawFooterHint, @NonNull LinearLayout viewAccount,
      @NonNull RelativeLayout viewAddalipayAccount, @NonNull LinearLayout viewPutForwardAccount,
      @NonNull WithdrawalAccountView viewWithdrawalAccountViewOne,
      @NonNull WithdrawalAccountView viewWithdrawalAccountViewTwo) {
    this.rootView = rootView;
    this.ivAilipay = ivAilipay;
    this.layoutVIPGuide = layoutVIPGuide;
    this.rtSubTitle = rtSubTitle;
    this.rtTitle = rtTitle;
    this.tvAddAipayAccount = tvAddAipayAccount;
    this.tvAilipayAccount = tvAilipayAccount;
    this.tvBalanceHint = tvBalanceHint;
    this.tvBtnSkip = tvBtnSkip;
    this.tvIdf = tvIdf;
    this.tvIdfBnt = tvIdfBnt;
    this.tvIdfVerify = tvIdfVerify;
    this.tvName = tvName;
    this.tvWithdrawFooterHint = tvWithdrawFooterHint;
    this.viewAccount = viewAccount;
    this.viewAddalipayAccount = viewAddalipayAccount;
    this.viewPutForwardAccount = viewPutForwardAccount;
    this.viewWithdrawalAccountViewOne = viewWithdrawalAccountViewOne;
    this.viewWithdrawalAccountViewTwo = viewWithdrawalAccountViewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCommisionWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCommisionWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself; the parent only supplies
    // LayoutParams, and attaching follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_new_commision_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewCommisionWithdrawalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // On the first null lookup, control jumps to the throw with id naming that view; for example,
    // a layout lacking tvIdfBnt fails there, and tvIdfVerify and the views after it are not
    // checked.
    missingId: {
      id = R.id.ivAilipay;
      ImageView ivAilipay = rootView.findViewById(id);
      if (ivAilipay == null) {
        break missingId;
      }

      id = R.id.layoutVIPGuide;
      LinearLayout layoutVIPGuide = rootView.findViewById(id);
      if (layoutVIPGuide == null) {
        break missingId;
      }

      id = R.id.rtSubTitle;
      RichTextView rtSubTitle = rootView.findViewById(id);
      if (rtSubTitle == null) {
        break missingId;
      }

      id = R.id.rtTitle;
      RichTextView rtTitle = rootView.findViewById(id);
      if (rtTitle == null) {
        break missingId;
      }

      id = R.id.tvAddAipayAccount;
      TextView tvAddAipayAccount = rootView.findViewById(id);
      if (tvAddAipayAccount == null) {
        break missingId;
      }

      id = R.id.tvAilipayAccount;
      TextView tvAilipayAccount = rootView.findViewById(id);
      if (tvAilipayAccount == null) {
        break missingId;
      }

      id = R.id.tvBalanceHint;
      TextView tvBalanceHint = rootView.findViewById(id);
      if (tvBalanceHint == null) {
        break missingId;
      }

      id = R.id.tvBtnSkip;
      TextView tvBtnSkip = rootView.findViewById(id);
      if (tvBtnSkip == null) {
        break missingId;
      }

      id = R.id.tvIdf;
      TextView tvIdf = rootView.findViewById(id);
      if (tvIdf == null) {
        break missingId;
      }

      id = R.id.tvIdfBnt;
      TextView tvIdfBnt = rootView.findViewById(id);
      if (tvIdfBnt == null) {
        break missingId;
      }

      id = R.id.tvIdfVerify;
      ImageView tvIdfVerify = rootView.findViewById(id);
      if (tvIdfVerify == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawFooterHint;
      TextView tvWithdrawFooterHint = rootView.findViewById(id);
      if (tvWithdrawFooterHint == null) {
        break missingId;
      }

      id = R.id.viewAccount;
      LinearLayout viewAccount = rootView.findViewById(id);
      if (viewAccount == null) {
        break missingId;
      }

      id = R.id.viewAddalipayAccount;
      RelativeLayout viewAddalipayAccount = rootView.findViewById(id);
      if (viewAddalipayAccount == null) {
        break missingId;
      }

      id = R.id.viewPutForwardAccount;
      LinearLayout viewPutForwardAccount = rootView.findViewById(id);
      if (viewPutForwardAccount == null) {
        break missingId;
      }

      id = R.id.viewWithdrawalAccountViewOne;
      WithdrawalAccountView viewWithdrawalAccountViewOne = rootView.findViewById(id);
      if (viewWithdrawalAccountViewOne == null) {
        break missingId;
      }

      id = R.id.viewWithdrawalAccountViewTwo;
      WithdrawalAccountView viewWithdrawalAccountViewTwo = rootView.findViewById(id);
      if (viewWithdrawalAccountViewTwo == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the cast requires the view given to bind to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new FragmentNewCommisionWithdrawalBinding((RelativeLayout) rootView, ivAilipay,
          layoutVIPGuide, rtSubTitle, rtTitle, tvAddAipayAccount, tvAilipayAccount, tvBalanceHint,
          tvBtnSkip, tvIdf, tvIdfBnt, tvIdfVerify, tvName, tvWithdrawFooterHint, viewAccount,
          viewAddalipayAccount, viewPutForwardAccount, viewWithdrawalAccountViewOne,
          viewWithdrawalAccountViewTwo);
    }
    // getResourceName maps the leftover numeric id to a package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
