/*
 * Binds the dialog_fill_in_invitation_code layout, whose root is a NestedScrollView, to fields for
 * an invitation code EditText, delete and exit icons, a title, an OK text, a line view and two
 * ConstraintLayout containers. inflate creates the tree and hands its root to bind, which resolves
 * each child by ID and builds the binding through the private constructor. bind throws with the
 * resource name of the first child it cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogFillInInvitationCodeBinding implements ViewBinding {
  /**
   * The same instance as viewGoods, since bind passes the cast root into both slots.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edtInvitationCode;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the root itself, taken by cast, so it cannot be reported missing. A root that is not a
   * NestedScrollView throws ClassCastException in bind.
   */
  @NonNull
  public final NestedScrollView viewGoods;

  @NonNull
  public final ConstraintLayout viewGoodsDetails;

  private DialogFillInInvitationCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtInvitationCode, @NonNull ImageView ivDel, @NonNull ImageView ivExit,
      @NonNull ConstraintLayout layoutContent, @NonNull View line, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull NestedScrollView viewGoods,
      @NonNull ConstraintLayout viewGoodsDetails) {
    this.rootView = rootView;
    this.edtInvitationCode = edtInvitationCode;
    this.ivDel = ivDel;
    this.ivExit = ivExit;
    this.layoutContent = layoutContent;
    this.line = line;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewGoods = viewGoods;
    this.viewGoodsDetails = viewGoodsDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillInInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillInInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with no attachment lets the inflater derive layout params while still
    // returning the layout root. Attaching happens only through the explicit addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fill_in_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillInInvitationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID is recorded before each lookup, so a null result leaves id naming the failed view.
      // Lookups follow constructor-parameter order.
      id = R.id.edtInvitationCode;
      EditText edtInvitationCode = rootView.findViewById(R.id.edtInvitationCode);
      if (edtInvitationCode == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(R.id.ivDel);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = rootView.findViewById(R.id.ivExit);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      // Plain View type, so any widget class with ID line passes. Only an absent ID stops bind
      // here.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(R.id.tvOk);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Placed after tvTitle's lookup, so a wrong root type is detected only after the earlier
      // children were found.
      NestedScrollView viewGoods = (NestedScrollView) rootView;

      id = R.id.viewGoodsDetails;
      ConstraintLayout viewGoodsDetails = rootView.findViewById(R.id.viewGoodsDetails);
      if (viewGoodsDetails == null) {
        break missingId;
      }

      // Casting rootView again yields the same instance stored as viewGoods.
      return new DialogFillInInvitationCodeBinding((NestedScrollView) rootView, edtInvitationCode,
          ivDel, ivExit, layoutContent, line, tvOk, tvTitle, viewGoods, viewGoodsDetails);
    }
    // For example, if edtInvitationCode, ivDel and ivExit are found but layoutContent is not, id
    // holds R.id.layoutContent. The message ends with its name, ending in id/layoutContent, and
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
