/*
 * Holds the six views of a dialog layout whose root is a FrameLayout. Both inflate overloads build
 * the layout and hand its root to bind. bind looks up each child by ID under that root and either
 * returns a binding holding them all or throws an exception naming the first missing one. The
 * constructor is private and every field is final, so bind is the only route to a filled instance.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.view.NicknameTagFlowView;

public final class DialogAiButlerNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final NicknameTagFlowView tagList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialogAiButlerNameBinding(@NonNull FrameLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivClear, @NonNull LinearLayout layoutCard,
      @NonNull NicknameTagFlowView tagList, @NonNull TextView tvCancel,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClear = ivClear;
    this.layoutCard = layoutCard;
    this.tagList = tagList;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiButlerNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout parameters from any container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiButlerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates detached. A given parent only supplies layout parameters for the root,
    // and attaching is done separately below. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_ai_butler_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiButlerNameBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order etName, ivClear, layoutCard, tagList, tvCancel, tvSave. For
    // example, if etName is found but ivClear is absent, id holds R.id.ivClear and the exception
    // message ends with that resource's full name.
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      LinearLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.tagList;
      NicknameTagFlowView tagList = rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type fails with ClassCastException, even when
      // every child view is present.
      return new DialogAiButlerNameBinding((FrameLayout) rootView, etName, ivClear, layoutCard,
          tagList, tvCancel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
