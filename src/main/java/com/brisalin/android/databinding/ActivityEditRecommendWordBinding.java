/*
 * Binds the recommend word edit screen: a content container, the input field, a confirm text and
 * two text views for an error and an index. inflate creates the tree from the layout, and bind
 * checks the five children in a fixed order, stopping at the first one missing and naming it in
 * the thrown exception. The root must be a LinearLayout, because bind casts it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityEditRecommendWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etInputRecommendWord;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRecommendError;

  @NonNull
  public final TextView tvRecommendIndex;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private ActivityEditRecommendWordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etInputRecommendWord,
      @NonNull TextView tvOk, @NonNull TextView tvRecommendError,
      @NonNull TextView tvRecommendIndex) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etInputRecommendWord = etInputRecommendWord;
    this.tvOk = tvOk;
    this.tvRecommendError = tvRecommendError;
    this.tvRecommendIndex = tvRecommendIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRecommendWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRecommendWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_recommend_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRecommendWordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id pointing at the view
    // that was not found; views after it are never searched.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_input_recommend_word;
      EditText etInputRecommendWord = rootView.findViewById(id);
      if (etInputRecommendWord == null) {
        break missingId;
      }

      // The confirm view's id comes from another R class; only its integer value has to match the
      // id in the layout.
      id = com.vellevan.res.R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_recommend_error;
      TextView tvRecommendError = rootView.findViewById(id);
      if (tvRecommendError == null) {
        break missingId;
      }

      id = R.id.tv_recommend_index;
      TextView tvRecommendIndex = rootView.findViewById(id);
      if (tvRecommendIndex == null) {
        break missingId;
      }

      return new ActivityEditRecommendWordBinding((LinearLayout) rootView, clContent,
          etInputRecommendWord, tvOk, tvRecommendError, tvRecommendIndex);
    }
    // A missing view becomes a NullPointerException whose message ends with the resource name of
    // the id; for example, a missing input field is reported by its et_input_recommend_word entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
