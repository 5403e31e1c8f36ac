/*
 * Binds the activity_feed_back layout, which has a ConstraintLayout root, to eleven required
 * views. These are an EditText, an ImageView, an ImageShowPickerView, five text views and three
 * more views. Callers either go through one of the two inflate overloads or pass an already
 * inflated tree to bind. bind resolves each ID in order, and the first absent view stops binding
 * with a NullPointerException naming that ID, so a partly filled binding is never returned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.pickview.ImageShowPickerView;

/**
 * All fields are final and set once in the private constructor. The only way to get an instance is
 * through bind, which checks that none of them is null.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctBg;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageShowPickerView imageShowPickerView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TextView tvKfBtn;

  @NonNull
  public final TextView tvKfTitle;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * viewKf and viewbgTopBar are typed as plain View, so any widget class in the layout fits them
   * without a cast failure.
   */
  @NonNull
  public final View viewKf;

  @NonNull
  public final View viewbgTopBar;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctBg, @NonNull EditText etFeedbackContent,
      @NonNull ImageView imBack, @NonNull ImageShowPickerView imageShowPickerView,
      @NonNull AppCompatTextView tvHint, @NonNull TextView tvKfBtn, @NonNull TextView tvKfTitle,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvTitle, @NonNull View viewKf,
      @NonNull View viewbgTopBar) {
    this.rootView = rootView;
    this.ctBg = ctBg;
    this.etFeedbackContent = etFeedbackContent;
    this.imBack = imBack;
    this.imageShowPickerView = imageShowPickerView;
    this.tvHint = tvHint;
    this.tvKfBtn = tvKfBtn;
    this.tvKfTitle = tvKfTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewKf = viewKf;
    this.viewbgTopBar = viewbgTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to resolve layout params. The check below decides whether to
    // attach, and when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failure one shared exit: break jumps past the constructor call
    // to the code that builds the error message.
    missingId: {
      id = R.id.ctBg;
      ConstraintLayout ctBg = rootView.findViewById(id);
      if (ctBg == null) {
        break missingId;
      }

      id = R.id.etFeedbackContent;
      EditText etFeedbackContent = rootView.findViewById(id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.imBack;
      ImageView imBack = rootView.findViewById(id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imageShowPickerView;
      ImageShowPickerView imageShowPickerView = rootView.findViewById(id);
      if (imageShowPickerView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvKfBtn;
      TextView tvKfBtn = rootView.findViewById(id);
      if (tvKfBtn == null) {
        break missingId;
      }

      id = R.id.tvKfTitle;
      TextView tvKfTitle = rootView.findViewById(id);
      if (tvKfTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Resolved from the com.vellevan.res R class; the layout must reference that shared ID, not an
      // app-local one.
      id = com.vellevan.res.R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewKf;
      View viewKf = rootView.findViewById(id);
      if (viewKf == null) {
        break missingId;
      }

      id = R.id.viewbgTopBar;
      View viewbgTopBar = rootView.findViewById(id);
      if (viewbgTopBar == null) {
        break missingId;
      }

      // Passes twelve arguments in constructor order. The root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout root is another type.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, ctBg, etFeedbackContent,
          imBack, imageShowPickerView, tvHint, tvKfBtn, tvKfTitle, tvSubmit, tvTitle, viewKf,
          viewbgTopBar);
    }
    // id was updated just before each lookup, so this resolves the name of the view that was
    // missing. For example, a layout lacking tvSubmit gives a message ending in id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
