/*
 * Holds typed references to four row containers and their four value TextViews in
 * activity_ai_assistant_settings, whose root is a LinearLayout. The inflate overloads load the
 * layout and pass its root to bind. bind finds the four rows first, then the four values, and
 * constructs the holder only when all eight exist. A missing view produces a NullPointerException
 * naming its id, never a binding with a null field.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityAiAssistantSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowButler;

  @NonNull
  public final LinearLayout rowDefaultHome;

  @NonNull
  public final LinearLayout rowNickname;

  @NonNull
  public final LinearLayout rowPersona;

  @NonNull
  public final TextView tvButlerValue;

  @NonNull
  public final TextView tvDefaultHomeValue;

  @NonNull
  public final TextView tvNicknameValue;

  @NonNull
  public final TextView tvPersonaValue;

  /**
   * Reached only from bind, so all eight views are known to be non-null when the final fields are
   * set.
   */
  private ActivityAiAssistantSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowButler, @NonNull LinearLayout rowDefaultHome,
      @NonNull LinearLayout rowNickname, @NonNull LinearLayout rowPersona,
      @NonNull TextView tvButlerValue, @NonNull TextView tvDefaultHomeValue,
      @NonNull TextView tvNicknameValue, @NonNull TextView tvPersonaValue) {
    this.rootView = rootView;
    this.rowButler = rowButler;
    this.rowDefaultHome = rowDefaultHome;
    this.rowNickname = rowNickname;
    this.rowPersona = rowPersona;
    this.tvButlerValue = tvButlerValue;
    this.tvDefaultHomeValue = tvDefaultHomeValue;
    this.tvNicknameValue = tvNicknameValue;
    this.tvPersonaValue = tvPersonaValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAssistantSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the layout is inflated detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAssistantSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand, so bind receives the
    // layout root itself. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_assistant_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAssistantSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // Only the first absent id is reported. If rowPersona and tvNicknameValue are both missing,
    // rowPersona is looked up first and its id ends up in the message.
    missingId: {
      id = R.id.rowButler;
      LinearLayout rowButler = rootView.findViewById(id);
      if (rowButler == null) {
        break missingId;
      }

      id = R.id.rowDefaultHome;
      LinearLayout rowDefaultHome = rootView.findViewById(id);
      if (rowDefaultHome == null) {
        break missingId;
      }

      id = R.id.rowNickname;
      LinearLayout rowNickname = rootView.findViewById(id);
      if (rowNickname == null) {
        break missingId;
      }

      id = R.id.rowPersona;
      LinearLayout rowPersona = rootView.findViewById(id);
      if (rowPersona == null) {
        break missingId;
      }

      id = R.id.tvButlerValue;
      TextView tvButlerValue = rootView.findViewById(id);
      if (tvButlerValue == null) {
        break missingId;
      }

      id = R.id.tvDefaultHomeValue;
      TextView tvDefaultHomeValue = rootView.findViewById(id);
      if (tvDefaultHomeValue == null) {
        break missingId;
      }

      id = R.id.tvNicknameValue;
      TextView tvNicknameValue = rootView.findViewById(id);
      if (tvNicknameValue == null) {
        break missingId;
      }

      id = R.id.tvPersonaValue;
      TextView tvPersonaValue = rootView.findViewById(id);
      if (tvPersonaValue == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's LinearLayout root. A different
      // view type throws ClassCastException here, after all lookups have passed.
      return new ActivityAiAssistantSettingsBinding((LinearLayout) rootView, rowButler,
          rowDefaultHome, rowNickname, rowPersona, tvButlerValue, tvDefaultHomeValue,
          tvNicknameValue, tvPersonaValue);
    }
    // id still holds the value from the lookup that broke out, so the resource name matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
