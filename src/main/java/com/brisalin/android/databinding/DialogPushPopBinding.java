/*
 * Maps the views of the dialog_push_pop layout to typed fields: a close image, a content
 * container, left, right and middle texts, a title and subtitle, a top image and an open-now text.
 * inflate loads the layout and passes its root to bind, or callers call bind on a root they
 * already hold. bind requires all nine views before building the object. No method changes the
 * fields after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogPushPopBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the layout must start with one.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivExit;

  @NonNull public final ConstraintLayout popContent;

  @NonNull public final TextView popLeft;

  @NonNull public final TextView popRight;

  @NonNull public final TextView title;

  @NonNull public final ImageView top;

  @NonNull public final TextView tvOpenNow;

  @NonNull public final TextView tvPopMiddle;

  @NonNull public final TextView tvSubTitle;

  private DialogPushPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull ConstraintLayout popContent, @NonNull TextView popLeft, @NonNull TextView popRight,
      @NonNull TextView title, @NonNull ImageView top, @NonNull TextView tvOpenNow,
      @NonNull TextView tvPopMiddle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.popContent = popContent;
    this.popLeft = popLeft;
    this.popRight = popRight;
    this.title = title;
    this.top = top;
    this.tvOpenNow = tvOpenNow;
    this.tvPopMiddle = tvPopMiddle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the layout with no parent and leaves it unattached; its root params then come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root; a true value would return the parent, and
    // bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_push_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that came back null. The
    // order is fixed, so the earliest missing view in this list is the one reported.
    missingId: {
      // The close button's ID is taken from another package's R class, so the layout has to use
      // that same ID for this lookup to find it.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.popContent;
      ConstraintLayout popContent = rootView.findViewById(id);
      if (popContent == null) {
        break missingId;
      }

      id = R.id.popLeft;
      TextView popLeft = rootView.findViewById(id);
      if (popLeft == null) {
        break missingId;
      }

      id = R.id.popRight;
      TextView popRight = rootView.findViewById(id);
      if (popRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvOpenNow;
      TextView tvOpenNow = rootView.findViewById(id);
      if (tvOpenNow == null) {
        break missingId;
      }

      id = R.id.tvPopMiddle;
      TextView tvPopMiddle = rootView.findViewById(id);
      if (tvPopMiddle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups broke out, which is what lets the constructor
      // take every argument as non-null.
      return new DialogPushPopBinding((LinearLayout) rootView, ivExit, popContent, popLeft, popRight,
          title, top, tvOpenNow, tvPopMiddle, tvSubTitle);
    }
    // If, for instance, title is the first view absent, id equals R.id.title here and the message
    // carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
