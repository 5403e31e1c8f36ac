/*
 * View binding for dialog_request_error_update. inflate builds the tree, and bind resolves fifteen
 * required children by id, failing fast on the first absent one. The result holds typed references
 * to buttons, title and content texts, a ProgressBar with the fraction and speed TextViews, and
 * container layouts, alongside the RelativeLayout root.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class DialogRequestErrorUpdateBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot and also stored as viewMian.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnUpdateView;

  @NonNull
  public final TextView fraction;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView speed;

  @NonNull
  public final RelativeLayout topImage;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateSubTitle;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final RelativeLayout viewBottom;

  /**
   * Typed as a plain View, so it can be any widget in the layout.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout viewMian;

  @NonNull
  public final RelativeLayout viewProgress;

  private DialogRequestErrorUpdateBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView btnCancel, @NonNull LinearLayout btnUpdateView,
                                          @NonNull TextView fraction, @NonNull ProgressBar progress,
                                          @NonNull RelativeLayout relativelayout, @NonNull TextView speed,
                                          @NonNull RelativeLayout topImage, @NonNull TextView tvUpdate,
                                          @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateSubTitle,
                                          @NonNull TextView tvUpdateTitle, @NonNull TextView versionTv,
                                          @NonNull RelativeLayout viewBottom, @NonNull View viewLine,
                                          @NonNull RelativeLayout viewMian, @NonNull RelativeLayout viewProgress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdateView = btnUpdateView;
    this.fraction = fraction;
    this.progress = progress;
    this.relativelayout = relativelayout;
    this.speed = speed;
    this.topImage = topImage;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateSubTitle = tvUpdateSubTitle;
    this.tvUpdateTitle = tvUpdateTitle;
    this.versionTv = versionTv;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewMian = viewMian;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static DialogRequestErrorUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestErrorUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand below, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_request_error_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestErrorUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records the id before the lookup, so the first null lookup leaves the block with
    // id still pointing at that child.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // Snake-case ids such as btn_update_view, top_image, version_tv and view_line map to
      // camel-case fields.
      id = R.id.btn_update_view;
      LinearLayout btnUpdateView = rootView.findViewById(id);
      if (btnUpdateView == null) {
        break missingId;
      }

      id = R.id.fraction;
      TextView fraction = rootView.findViewById(id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.progress;
      // The ProgressBar is looked up like the text views; a view of another class under this id
      // fails the typed assignment with ClassCastException.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.top_image;
      RelativeLayout topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvUpdateSubTitle;
      TextView tvUpdateSubTitle = rootView.findViewById(id);
      if (tvUpdateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // viewBottom and viewProgress are RelativeLayout containers looked up by their own ids,
      // separate from the root.
      id = R.id.viewBottom;
      RelativeLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // viewMian takes the root itself without a lookup, so it can never be reported as missing.
      RelativeLayout viewMian = (RelativeLayout) rootView;

      // viewProgress is the last check; if only it is absent, id is R.id.viewProgress when the
      // block exits.
      id = R.id.viewProgress;
      RelativeLayout viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogRequestErrorUpdateBinding((RelativeLayout) rootView, btnCancel, btnUpdateView,
          fraction, progress, relativelayout, speed, topImage, tvUpdate, tvUpdateContent,
          tvUpdateSubTitle, tvUpdateTitle, versionTv, viewBottom, viewLine, viewMian, viewProgress);
    }
    // Example: with fraction and speed both absent, the third lookup fails first and the message
    // names fraction; speed is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
