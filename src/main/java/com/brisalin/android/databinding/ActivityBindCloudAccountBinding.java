/*
 * Holds typed references to the views of the activity_bind_cloud_account layout so callers need
 * not look each one up by id. Callers get an instance through inflate, which builds the layout and
 * hands its root to bind, or by calling bind on a view tree that already exists. bind looks up
 * twenty-six child views in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that view's resource. Only when every lookup succeeds does it call the
 * private constructor, and the root must be a LinearLayout because bind casts it to one.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Every field is final and non-null, and the only constructor is private, so instances come only
 * from bind and never change after it returns.
 */
public final class ActivityBindCloudAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bntCommint;

  @NonNull
  public final EditText evAccount;

  @NonNull
  public final EditText evAccountName;

  @NonNull
  public final EditText evIdentity;

  @NonNull
  public final EditText evVerificationCode;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Bound to R.id.text_2, not R.id.text2. The name differs from text2 only by the trailing 1, so
   * swapping the two would still compile.
   */
  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final ImageView titleLeftImageIv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final ImageView tvAccountClean;

  @NonNull
  public final ImageView tvAccountNameClean;

  /**
   * Despite the tv prefix this is an EditText, and bind assigns it as one, so the layout element
   * with this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText tvAccountNumber;

  @NonNull
  public final TextView tvIdCardTipText;

  @NonNull
  public final LinearLayout tvUserInfo;

  @NonNull
  public final LinearLayout tvUserPhone;

  @NonNull
  public final TextView tvVerifyCommint;

  @NonNull
  public final ImageView tvevIdentityClean;

  @NonNull
  public final RelativeLayout viewIdentity;

  @NonNull
  public final RelativeLayout viewPhone;

  @NonNull
  public final RelativeLayout viewVerificationCode;

  /**
   * Stores each argument as given and performs no null checks. bind, the only caller in this
   * class, rejects missing views before it gets here.
   */
  private ActivityBindCloudAccountBinding(@NonNull LinearLayout rootView, @NonNull Button bntCommint,
      @NonNull EditText evAccount, @NonNull EditText evAccountName, @NonNull EditText evIdentity,
      @NonNull EditText evVerificationCode, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text21, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull ImageView titleLeftImageIv, @NonNull View titleLine, @NonNull TextView titleMiddleText,
      @NonNull TextView titleRightText, @NonNull LinearLayout titleView, @NonNull ImageView tvAccountClean,
      @NonNull ImageView tvAccountNameClean, @NonNull EditText tvAccountNumber,
      @NonNull TextView tvIdCardTipText, @NonNull LinearLayout tvUserInfo,
      @NonNull LinearLayout tvUserPhone, @NonNull TextView tvVerifyCommint,
      @NonNull ImageView tvevIdentityClean, @NonNull RelativeLayout viewIdentity,
      @NonNull RelativeLayout viewPhone, @NonNull RelativeLayout viewVerificationCode) {
    this.rootView = rootView;
    this.bntCommint = bntCommint;
    this.evAccount = evAccount;
    this.evAccountName = evAccountName;
    this.evIdentity = evIdentity;
    this.evVerificationCode = evVerificationCode;
    this.text1 = text1;
    this.text2 = text2;
    this.text21 = text21;
    this.text3 = text3;
    this.text4 = text4;
    this.titleLeftImageIv = titleLeftImageIv;
    this.titleLine = titleLine;
    this.titleMiddleText = titleMiddleText;
    this.titleRightText = titleRightText;
    this.titleView = titleView;
    this.tvAccountClean = tvAccountClean;
    this.tvAccountNameClean = tvAccountNameClean;
    this.tvAccountNumber = tvAccountNumber;
    this.tvIdCardTipText = tvIdCardTipText;
    this.tvUserInfo = tvUserInfo;
    this.tvUserPhone = tvUserPhone;
    this.tvVerifyCommint = tvVerifyCommint;
    this.tvevIdentityClean = tvevIdentityClean;
    this.viewIdentity = viewIdentity;
    this.viewPhone = viewPhone;
    this.viewVerificationCode = viewVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCloudAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root takes no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCloudAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. A non-null parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_bind_cloud_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here with the NullPointerException thrown from
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivityBindCloudAccountBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the view that was not
    // found, and the message below depends on this.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw. The return inside the block
    // is reached only if all twenty-six lookups succeed.
    missingId: {
      id = R.id.bntCommint;
      // findViewById's result is cast to the declared local type on assignment, so an element of
      // the wrong class fails with ClassCastException rather than the missing-view error.
      Button bntCommint = rootView.findViewById(id);
      if (bntCommint == null) {
        break missingId;
      }

      id = R.id.evAccount;
      EditText evAccount = rootView.findViewById(id);
      if (evAccount == null) {
        break missingId;
      }

      id = R.id.evAccountName;
      EditText evAccountName = rootView.findViewById(id);
      if (evAccountName == null) {
        break missingId;
      }

      id = R.id.evIdentity;
      EditText evIdentity = rootView.findViewById(id);
      if (evIdentity == null) {
        break missingId;
      }

      id = R.id.evVerificationCode;
      EditText evVerificationCode = rootView.findViewById(id);
      if (evVerificationCode == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // Uses the id text_2 while the local and field are text21. This is a separate view from
      // text2 above, and the layout must contain both.
      id = R.id.text_2;
      TextView text21 = rootView.findViewById(id);
      if (text21 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title_left_image_iv;
      ImageView titleLeftImageIv = rootView.findViewById(id);
      if (titleLeftImageIv == null) {
        break missingId;
      }

      id = R.id.title_line;
      // Kept as a plain View, so any view class in the layout satisfies this lookup.
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_middle_text;
      TextView titleMiddleText = rootView.findViewById(id);
      if (titleMiddleText == null) {
        break missingId;
      }

      id = R.id.title_right_text;
      TextView titleRightText = rootView.findViewById(id);
      if (titleRightText == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAccountClean;
      ImageView tvAccountClean = rootView.findViewById(id);
      if (tvAccountClean == null) {
        break missingId;
      }

      id = R.id.tvAccountNameClean;
      ImageView tvAccountNameClean = rootView.findViewById(id);
      if (tvAccountNameClean == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      EditText tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvIdCardTipText;
      TextView tvIdCardTipText = rootView.findViewById(id);
      if (tvIdCardTipText == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      LinearLayout tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      LinearLayout tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tvVerifyCommint;
      TextView tvVerifyCommint = rootView.findViewById(id);
      if (tvVerifyCommint == null) {
        break missingId;
      }

      id = R.id.tvevIdentityClean;
      ImageView tvevIdentityClean = rootView.findViewById(id);
      if (tvevIdentityClean == null) {
        break missingId;
      }

      id = R.id.viewIdentity;
      RelativeLayout viewIdentity = rootView.findViewById(id);
      if (viewIdentity == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      RelativeLayout viewPhone = rootView.findViewById(id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.viewVerificationCode;
      RelativeLayout viewVerificationCode = rootView.findViewById(id);
      if (viewVerificationCode == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. If the root is not a LinearLayout, this
      // throws ClassCastException instead of returning.
      return new ActivityBindCloudAccountBinding((LinearLayout) rootView, bntCommint, evAccount,
          evAccountName, evIdentity, evVerificationCode, text1, text2, text21, text3, text4,
          titleLeftImageIv, titleLine, titleMiddleText, titleRightText, titleView, tvAccountClean,
          tvAccountNameClean, tvAccountNumber, tvIdCardTipText, tvUserInfo, tvUserPhone,
          tvVerifyCommint, tvevIdentityClean, viewIdentity, viewPhone, viewVerificationCode);
    }
    // Reached only by a break, so id names the first missing view in lookup order. For example, if
    // bntCommint, evAccount and evAccountName are found but evIdentity is not, id is
    // R.id.evIdentity and the message ends with id/evIdentity.
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId does not clash with the label of the same name, because Java keeps
    // labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
