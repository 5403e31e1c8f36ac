/*
 * Wraps the item_every_bwc layout, rooted in a ConstraintLayout, in a binding that holds a prompt
 * container, a progress bar and five text views. Both inflate methods route to bind. bind finds
 * each view by id in declaration order and fails with a NullPointerException that names the first
 * id it cannot find. A caller that already has the inflated view can skip inflation and call bind
 * directly.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemEveryBwcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutPrompt;

  /**
   * Typed as the platform ProgressBar. A view of another class under this id fails the cast inside
   * bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvGoSignUp;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final TextView tvRemainingPrompts;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ItemEveryBwcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutPrompt, @NonNull ProgressBar progressBar,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvGoSignUp,
      @NonNull TextView tvRegistrationTime, @NonNull TextView tvRemainingPrompts,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.layoutPrompt = layoutPrompt;
    this.progressBar = progressBar;
    this.tvActivityTitle = tvActivityTitle;
    this.tvGoSignUp = tvGoSignUp;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvRemainingPrompts = tvRemainingPrompts;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEveryBwcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent for layout params, so the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEveryBwcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is applied by addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_every_bwc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEveryBwcBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Seven lookups follow, each with a break on null. Control reaches the constructor call only
    // when all seven pass.
    missingId: {
      id = R.id.layoutPrompt;
      LinearLayout layoutPrompt = rootView.findViewById(id);
      if (layoutPrompt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tvGoSignUp;
      TextView tvGoSignUp = rootView.findViewById(id);
      if (tvGoSignUp == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTime;
      TextView tvRegistrationTime = rootView.findViewById(id);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      id = R.id.tvRemainingPrompts;
      TextView tvRemainingPrompts = rootView.findViewById(id);
      if (tvRemainingPrompts == null) {
        break missingId;
      }

      // The id is tv_tag while the field is tvTag, its camel-case form.
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after all lookups, and the cast throws
      // ClassCastException if the root is another type.
      return new ItemEveryBwcBinding((ConstraintLayout) rootView, layoutPrompt, progressBar,
          tvActivityTitle, tvGoSignUp, tvRegistrationTime, tvRemainingPrompts, tvTag);
    }
    // Resolves the id saved at the break, which names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
