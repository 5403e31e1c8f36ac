/*
 * Gathers the views of the dialog_live_rules layout into final fields: a RelativeLayout root, an
 * ImageView, a TextView and a WebView from the com.tencent.smtt.sdk package. Both inflate
 * overloads build the layout and pass its root to bind. Bind looks up each id and either returns a
 * complete binding or throws, so a binding never holds a null view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.tencent.smtt.sdk.WebView;

public final class DialogLiveRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseWindow;

  @NonNull
  public final TextView tvAgree;

  /**
   * This is the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so the layout must
   * declare that class for this id or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final WebView wvContent;

  private DialogLiveRulesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseWindow,
      @NonNull TextView tvAgree, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.ivCloseWindow = ivCloseWindow;
    this.tvAgree = tvAgree;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent passed here only supplies layout params.
    // Attaching is done by hand below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_live_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRulesBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view just found missing,
    // and later lookups are skipped.
    missingId: {
      id = R.ViewId.ivCloseWindow;
      ImageView ivCloseWindow = rootView.findViewById(id);
      if (ivCloseWindow == null) {
        break missingId;
      }

      id = R.ViewId.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.ViewId.wvContent;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogLiveRulesBinding((RelativeLayout) rootView, ivCloseWindow, tvAgree,
          wvContent);
    }
    // getResourceName gives a name of the form package:id/entry, so the message points at the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
