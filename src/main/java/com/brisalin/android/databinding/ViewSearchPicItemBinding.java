/*
 * Binds the view_search_pic_item layout, whose root must be a LinearLayout, to thirteen children
 * with the same field names and types as the other item binding. Those children are text, image,
 * radio, switch, group and plain views. inflate builds the view tree and hands it to bind, which
 * resolves each child by ID in declaration order. bind returns a full binding or throws a
 * NullPointerException naming the first ID it could not find. All references are final and
 * assigned once, so nothing is shared or changed after construction.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewSearchPicItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to LinearLayout happens only at the end of bind, so a root of
   * another class throws ClassCastException after every child was found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLeftHintTv;

  @NonNull
  public final TextView itemLeftTv;

  @NonNull
  public final RadioButton itemRadio;

  @NonNull
  public final ImageView itemRightIv;

  @NonNull
  public final TextView itemRightTv;

  @NonNull
  public final Switch itemSwitchBnt;

  @NonNull
  public final ImageView leftIv;

  /**
   * Declared as View rather than a widget subclass, so red_dot and view_line may be any view type
   * without a cast failure.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final RadioButton sexMan;

  @NonNull
  public final RadioGroup sexRg;

  @NonNull
  public final RadioButton sexWoman;

  /**
   * The child with R.id.view must be a RelativeLayout, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after confirming that none of the arguments is null.
   */
  private ViewSearchPicItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLeftHintTv, @NonNull TextView itemLeftTv,
      @NonNull RadioButton itemRadio, @NonNull ImageView itemRightIv,
      @NonNull TextView itemRightTv, @NonNull Switch itemSwitchBnt, @NonNull ImageView leftIv,
      @NonNull View redDot, @NonNull RadioButton sexMan, @NonNull RadioGroup sexRg,
      @NonNull RadioButton sexWoman, @NonNull RelativeLayout view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemLeftHintTv = itemLeftHintTv;
    this.itemLeftTv = itemLeftTv;
    this.itemRadio = itemRadio;
    this.itemRightIv = itemRightIv;
    this.itemRightTv = itemRightTv;
    this.itemSwitchBnt = itemSwitchBnt;
    this.leftIv = leftIv;
    this.redDot = redDot;
    this.sexMan = sexMan;
    this.sexRg = sexRg;
    this.sexWoman = sexWoman;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root gets no LayoutParams from its layout_ attributes at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root for bind while still
    // using parent for LayoutParams. attachToParent true requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_search_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchPicItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress, so after a break it holds the first missing ID. If
      // item_radio and sex_woman are both absent, the message names item_radio.
      id = R.id.item_left_hint_tv;
      TextView itemLeftHintTv = rootView.findViewById(id);
      if (itemLeftHintTv == null) {
        break missingId;
      }

      id = R.id.item_left_tv;
      TextView itemLeftTv = rootView.findViewById(id);
      if (itemLeftTv == null) {
        break missingId;
      }

      id = R.id.item_radio;
      RadioButton itemRadio = rootView.findViewById(id);
      if (itemRadio == null) {
        break missingId;
      }

      id = R.id.item_right_iv;
      ImageView itemRightIv = rootView.findViewById(id);
      if (itemRightIv == null) {
        break missingId;
      }

      id = R.id.item_right_tv;
      TextView itemRightTv = rootView.findViewById(id);
      if (itemRightTv == null) {
        break missingId;
      }

      id = R.id.item_switch_bnt;
      Switch itemSwitchBnt = rootView.findViewById(id);
      if (itemSwitchBnt == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.sex_man;
      RadioButton sexMan = rootView.findViewById(id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_rg;
      RadioGroup sexRg = rootView.findViewById(id);
      if (sexRg == null) {
        break missingId;
      }

      id = R.id.sex_woman;
      RadioButton sexWoman = rootView.findViewById(id);
      if (sexWoman == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ViewSearchPicItemBinding((LinearLayout) rootView, itemLeftHintTv, itemLeftTv,
          itemRadio, itemRightIv, itemRightTv, itemSwitchBnt, leftIv, redDot, sexMan, sexRg,
          sexWoman, view, viewLine);
    }
    // The resource name comes back in package:type/entry form, so an absent view_line produces a
    // message ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
