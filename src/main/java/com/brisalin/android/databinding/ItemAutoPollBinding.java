/*
 * Binds the item_auto_poll layout, a ConstraintLayout row with a head picture, an info
 * LinearLayout, a MoneySavingStrategyContentView with its image, a SaveMoneyTagListView, name and
 * time texts, and a bottom line view. inflate builds the tree and passes the root to bind, which
 * resolves all eight child views by id. bind stores them in public final fields through the
 * private constructor. Because the fields are final, a binding keeps pointing at the views it
 * found for its whole life.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.MoneySavingStrategyContentView;
import com.brisalin.android.view.roundview.RoundedImageView;
import com.brisalin.android.view.save_money_tag.SaveMoneyTagListView;
import com.vellevan.base.view.RoundImageView;

public final class ItemAutoPollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHeadPic;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final MoneySavingStrategyContentView mssContent;

  @NonNull
  public final RoundImageView mssImage;

  @NonNull
  public final SaveMoneyTagListView saveMoneyTagListView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Private, so instances come from bind, which has already checked every view argument for null.
   */
  private ItemAutoPollBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHeadPic, @NonNull LinearLayout layoutInfo,
      @NonNull MoneySavingStrategyContentView mssContent, @NonNull RoundImageView mssImage,
      @NonNull SaveMoneyTagListView saveMoneyTagListView, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.layoutInfo = layoutInfo;
    this.mssContent = mssContent;
    this.mssImage = mssImage;
    this.saveMoneyTagListView = saveMoneyTagListView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only gives layout parameters. With attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auto_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoPollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, so when several views are missing
    // only the earliest is reported. For example, if mssImage and tvTime are both absent, id is
    // left at R.id.mssImage and the later lookups never run.
    missingId: {
      id = R.id.ivHeadPic;
      RoundedImageView ivHeadPic = rootView.findViewById(id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.mssContent;
      // The find result is assigned straight to the custom type, so a view with this id of another
      // class fails with ClassCastException here.
      MoneySavingStrategyContentView mssContent = rootView.findViewById(id);
      if (mssContent == null) {
        break missingId;
      }

      id = R.id.mssImage;
      RoundImageView mssImage = rootView.findViewById(id);
      if (mssImage == null) {
        break missingId;
      }

      id = R.id.saveMoneyTagListView;
      SaveMoneyTagListView saveMoneyTagListView = rootView.findViewById(id);
      if (saveMoneyTagListView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must itself be a ConstraintLayout
      // for this cast to succeed.
      return new ItemAutoPollBinding((ConstraintLayout) rootView, ivHeadPic, layoutInfo, mssContent,
          mssImage, saveMoneyTagListView, tvName, tvTime, viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
