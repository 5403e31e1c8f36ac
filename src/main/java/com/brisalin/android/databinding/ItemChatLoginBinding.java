/*
 * Binds the login item layout: a LinearLayout root with two TextViews that bind looks up by id.
 * The root is exposed twice, through getRoot and as layoutLoginRoot, and both are the same object.
 * The inflate methods inflate the layout and hand its root to bind, which throws
 * NullPointerException naming the first id it cannot find.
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

public final class ItemChatLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView. No lookup is done for it, so it is present whenever
   * bind succeeds.
   */
  @NonNull
  public final LinearLayout layoutLoginRoot;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvLoginText;

  private ItemChatLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLoginRoot, @NonNull TextView tvLoginBtn,
      @NonNull TextView tvLoginText) {
    this.rootView = rootView;
    this.layoutLoginRoot = layoutLoginRoot;
    this.tvLoginBtn = tvLoginBtn;
    this.tvLoginText = tvLoginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as layoutLoginRoot, so a root of another type fails here with
      // ClassCastException rather than the missing-id error.
      LinearLayout layoutLoginRoot = (LinearLayout) rootView;

      // Lookups run in order, so if both text views are absent the error names tvLoginBtn.
      id = R.id.tvLoginBtn;
      TextView tvLoginBtn = (TextView) rootView.findViewById(id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tvLoginText;
      TextView tvLoginText = (TextView) rootView.findViewById(id);
      if (tvLoginText == null) {
        break missingId;
      }

      return new ItemChatLoginBinding((LinearLayout) rootView, layoutLoginRoot, tvLoginBtn,
          tvLoginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
