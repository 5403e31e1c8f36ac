/*
 * Binds the fragment_effect layout, a LinearLayout holding two buttons and the app's custom
 * ProgressBar. Inflation always ends in bind, which checks the three ids in order and either wraps
 * the views it found or throws an exception naming the first one that is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.ProgressBar;

public final class FragmentEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the btn_default id; likewise btnNormal comes from btn_normal and pbEffect from
   * pb_effect, so a search by field name will not find the layout id.
   */
  @NonNull
  public final Button btnDefault;

  @NonNull
  public final Button btnNormal;

  @NonNull
  public final ProgressBar pbEffect;

  private FragmentEffectBinding(@NonNull LinearLayout rootView, @NonNull Button btnDefault,
      @NonNull Button btnNormal, @NonNull ProgressBar pbEffect) {
    this.rootView = rootView;
    this.btnDefault = btnDefault;
    this.btnNormal = btnNormal;
    this.pbEffect = pbEffect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the returned view is the layout root, which is what bind
    // must receive; passing attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // id is written before each lookup so that after a break it names the view not found; a
      // layout lacking btn_normal leaves id at btn_normal, and pb_effect is never looked up.
      id = R.ViewId.btn_default;
      Button btnDefault = rootView.findViewById(R.ViewId.btn_default);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.ViewId.btn_normal;
      Button btnNormal = rootView.findViewById(R.ViewId.btn_normal);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.ViewId.pb_effect;
      ProgressBar pbEffect = rootView.findViewById(R.ViewId.pb_effect);
      if (pbEffect == null) {
        break missingId;
      }

      // Casts the root, so a root of any class other than LinearLayout throws ClassCastException
      // here.
      return new FragmentEffectBinding((LinearLayout) rootView, btnDefault, btnNormal, pbEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
