/*
 * Binds its layout resource, whose ConstraintLayout root holds an AppCompatImageView and a
 * PubRecyclerview. Both inflate overloads create the view tree and delegate to bind. bind looks
 * the two children up by id and throws a NullPointerException naming the first one that is absent;
 * the resulting binding only stores the views it found.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.rec.PubRecyclerview;
import com.vellevan.life.R;

public final class LayoutMeituanmaicaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imMeiTuanTitle;

  @NonNull
  public final PubRecyclerview recMeituan;

  private LayoutMeituanmaicaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imMeiTuanTitle, @NonNull PubRecyclerview recMeituan) {
    this.rootView = rootView;
    this.imMeiTuanTitle = imMeiTuanTitle;
    this.recMeituan = recMeituan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeituanmaicaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeituanmaicaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root for bind, and parent only supplies layout
    // parameters. parent must be non-null when attachToParent is true, because addView runs on it.
    View root = inflater.inflate(R.layout.layout_meituanmaicai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeituanmaicaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is looked up before the list, so if both are absent the error names the
      // image view's id.
      id = R.id_2.imMeiTuanTitle;
      AppCompatImageView imMeiTuanTitle = rootView.findViewById(id);
      if (imMeiTuanTitle == null) {
        break missingId;
      }

      id = R.id_2.recMeituan;
      PubRecyclerview recMeituan = rootView.findViewById(id);
      if (recMeituan == null) {
        break missingId;
      }

      return new LayoutMeituanmaicaiBinding((ConstraintLayout) rootView, imMeiTuanTitle,
          recMeituan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
