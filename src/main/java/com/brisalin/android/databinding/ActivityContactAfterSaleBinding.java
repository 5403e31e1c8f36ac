/*
 * Gives typed access to the views of the activity_contact_after_sale layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind resolves nine ids in a fixed
 * order and either returns an instance holding all of them or throws naming the first id it could
 * not find. The fields are final and set once in the private constructor, so a binding always
 * refers to the tree it was created from.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class ActivityContactAfterSaleBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView publicNumberTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ImageView twoCodeIv;

  /**
   * view, view1 and view2 are typed as plain View, so callers can use only View methods on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityContactAfterSaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyTv, @NonNull EmptyView emptyView, @NonNull TextView publicNumberTv,
      @NonNull TextView text, @NonNull TextView text1, @NonNull ImageView twoCodeIv,
      @NonNull View view, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.emptyView = emptyView;
    this.publicNumberTv = publicNumberTv;
    this.text = text;
    this.text1 = text1;
    this.twoCodeIv = twoCodeIv;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityContactAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the new root in both cases. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_contact_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing all nine ids. A root of another type
   * passes every lookup and then fails at the cast in the return.
   */
  @NonNull
  public static ActivityContactAfterSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.public_number_tv;
      TextView publicNumberTv = rootView.findViewById(id);
      if (publicNumberTv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.two_code_iv;
      ImageView twoCodeIv = rootView.findViewById(id);
      if (twoCodeIv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast runs last, so a wrong root type surfaces as ClassCastException only after all
      // nine ids were found.
      return new ActivityContactAfterSaleBinding((LinearLayout) rootView, copyTv, emptyView,
          publicNumberTv, text, text1, twoCodeIv, view, view1, view2);
    }
    // getResourceName maps, for example, R.id.text1 to a package:id/text1 string, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
