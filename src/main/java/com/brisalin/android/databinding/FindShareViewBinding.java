/*
 * Wraps the find_share_view layout so callers get typed references to its views instead of
 * repeated id lookups. Either inflate overload creates the view tree and hands it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind resolves each child once and
 * stores the results in public final fields. The root is kept privately and exposed through
 * getRoot; it also fills findView, so both refer to the same object. A layout that lacks an
 * expected id makes bind throw rather than return a partly filled binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FindShareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout findView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivMiniCodeImage;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvTag;

  private FindShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout findView,
      @NonNull ImageView image, @NonNull ImageView ivContentImage, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHint, @NonNull ImageView ivMiniCodeImage, @NonNull TextView tvNikeName,
      @NonNull TextView tvShareText, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.findView = findView;
    this.image = image;
    this.ivContentImage = ivContentImage;
    this.ivHeader = ivHeader;
    this.ivHint = ivHint;
    this.ivMiniCodeImage = ivMiniCodeImage;
    this.tvNikeName = tvNikeName;
    this.tvShareText = tvShareText;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. Passing true would return
    // parent, and bind would then search the wrong tree. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.find_share_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindShareViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the shared error path with its id.
    int id;
    // Example: if only tvTag is missing, every earlier lookup succeeds, id is set to R.id.tvTag,
    // and the break carries that id to the throw below.
    missingId: {
      id = R.id.clContent;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type on assignment, so a view with this id but of another class throws ClassCastException
      // instead of breaking out.
      ConstraintLayout clContent = rootView.findViewById(R.id.clContent);
      if (clContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a ConstraintLayout
      // fails here with ClassCastException, not through the missing-id path.
      ConstraintLayout findView = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivContentImage;
      ImageView ivContentImage = rootView.findViewById(R.id.ivContentImage);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = rootView.findViewById(R.id.ivHint);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivMiniCodeImage;
      ImageView ivMiniCodeImage = rootView.findViewById(R.id.ivMiniCodeImage);
      if (ivMiniCodeImage == null) {
        break missingId;
      }

      id = R.id.tvNikeName;
      TextView tvNikeName = rootView.findViewById(R.id.tvNikeName);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tvShareText;
      TextView tvShareText = rootView.findViewById(R.id.tvShareText);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(R.id.tvTag);
      if (tvTag == null) {
        break missingId;
      }

      return new FindShareViewBinding((ConstraintLayout) rootView, clContent, findView, image,
          ivContentImage, ivHeader, ivHint, ivMiniCodeImage, tvNikeName, tvShareText, tvTag);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
