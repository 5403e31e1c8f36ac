/*
 * Binds a tabbed dialog layout rooted in a ConstraintLayout. It holds a TabLayout, a
 * NoScrollViewPager, a title, a prompt, a close container and an inner layout. inflate creates the
 * layout and passes the root to bind. bind resolves each child by resource ID and builds the
 * binding only when all six are found. getRoot returns the ConstraintLayout type, so callers get
 * the specific root without casting.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.view.NoScrollViewPager;

public final class DialogAiChatShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ivClose;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final NoScrollViewPager viewPager;

  private DialogAiChatShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ivClose, @NonNull LinearLayout layoutRoot,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDialogTitle, @NonNull TextView tvPrompt,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPrompt = tvPrompt;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiChatShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiChatShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates detached and attaches manually below. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_ai_chat_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiChatShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Resource IDs here mix styles. For example, tabLayout comes from R.id.tab_layout and
    // viewPager from R.id.view_pager, so a failure message shows the underscore resource name.
    missingId: {
      id = R.id.iv_close;
      RelativeLayout ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The cast is implied by the assignment. A view with this ID that is not a NoScrollViewPager
      // throws ClassCastException rather than being treated as missing.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other root type fails even
      // if all children are present.
      return new DialogAiChatShoppingCartBinding((ConstraintLayout) rootView, ivClose, layoutRoot,
          tabLayout, tvDialogTitle, tvPrompt, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
