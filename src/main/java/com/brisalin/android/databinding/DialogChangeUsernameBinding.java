/*
 * Binds the change-username dialog. inflate builds the layout and bind looks up seven child views
 * by id in field order, then packs them with the root into a holder whose fields never change. The
 * ids come from this module's R class plus com.vellevan.life for layoutContent and
 * com.vellevan.res for tvTitle, so the layout must use those shared ids. viewGoods is not looked
 * up; it is the root cast to RelativeLayout, the same object getRoot() returns.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogChangeUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewGoods;

  @NonNull
  public final ConstraintLayout viewGoodsDetails;

  private DialogChangeUsernameBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtNickname,
      @NonNull ImageView ivDel, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvCancel, @NonNull TextView tvOK, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewGoods, @NonNull ConstraintLayout viewGoodsDetails) {
    this.rootView = rootView;
    this.edtNickname = edtNickname;
    this.ivDel = ivDel;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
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
  public static DialogChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, never by the inflater, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeUsernameBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. If the layout has edtNickname, ivDel, layoutContent and
    // tvCancel but no tvOK, the break leaves with id set to tvOK's id. The message names tvOK, and
    // tvTitle and viewGoodsDetails are not searched.
    int id;
    missingId: {
      id = R.id.edtNickname;
      EditText edtNickname = rootView.findViewById(id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // This id is resolved from com.vellevan.life's R class, not this module's, so the layout's
      // layoutContent must carry that library's id.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // tvTitle resolves from com.vellevan.res's R class, so the lookup depends on that shared id.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before viewGoodsDetails is checked.
      RelativeLayout viewGoods = (RelativeLayout) rootView;

      id = R.id.viewGoodsDetails;
      ConstraintLayout viewGoodsDetails = rootView.findViewById(id);
      if (viewGoodsDetails == null) {
        break missingId;
      }

      return new DialogChangeUsernameBinding((RelativeLayout) rootView, edtNickname, ivDel,
          layoutContent, tvCancel, tvOK, tvTitle, viewGoods, viewGoodsDetails);
    }
    // Reached only by a break; id still holds the failed lookup, and it is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
