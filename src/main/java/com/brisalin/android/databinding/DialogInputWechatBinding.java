/*
 * Binds the dialog_input_wechat layout to a Button, an ImageView, an EditText and three TextViews
 * under a RelativeLayout root. The inflate overloads create the tree and defer to bind. bind
 * resolves the six children in declaration order. It either returns a complete binding or throws
 * NullPointerException naming the first missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogInputWechatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText etWechatId;

  /**
   * This field is typed TextView and bind casts to TextView, so the layout element with this id
   * must be a TextView or a subclass. An ImageView there would fail with ClassCastException.
   */
  @NonNull
  public final TextView memberImgIv;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final TextView registerTimeTv;

  private DialogInputWechatBinding(@NonNull RelativeLayout rootView, @NonNull Button btSave,
      @NonNull ImageView closeIv, @NonNull EditText etWechatId, @NonNull TextView memberImgIv,
      @NonNull TextView memberNameTv, @NonNull TextView registerTimeTv) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.closeIv = closeIv;
    this.etWechatId = etWechatId;
    this.memberImgIv = memberImgIv;
    this.memberNameTv = memberNameTv;
    this.registerTimeTv = registerTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps layout params derived from the parent.
    // Attaching, when requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputWechatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_save;
      Button btSave = (Button) rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.et_wechat_id;
      // The cast requires an EditText or a subclass. A plain TextView with this id would throw
      // ClassCastException rather than the missing-view exception.
      EditText etWechatId = (EditText) rootView.findViewById(id);
      if (etWechatId == null) {
        break missingId;
      }

      id = R.id.member_img_iv;
      TextView memberImgIv = (TextView) rootView.findViewById(id);
      if (memberImgIv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      TextView memberNameTv = (TextView) rootView.findViewById(id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.register_time_tv;
      TextView registerTimeTv = (TextView) rootView.findViewById(id);
      if (registerTimeTv == null) {
        break missingId;
      }

      return new DialogInputWechatBinding((RelativeLayout) rootView, btSave, closeIv, etWechatId,
          memberImgIv, memberNameTv, registerTimeTv);
    }
    // This is reached only through a break, and id names the view that was absent. For example, it
    // is R.id.member_name_tv if the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
