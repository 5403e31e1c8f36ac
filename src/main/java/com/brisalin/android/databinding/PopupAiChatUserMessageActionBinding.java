/*
 * Binds the popup_ai_chat_user_message_action layout, a FrameLayout root holding two arrow images
 * and five LinearLayouts. Three of those LinearLayouts are named for copy, edit and resend, and
 * the other two are a panel and a content container. The inflate overloads delegate to bind, which
 * looks up all seven children by ID in a fixed order. If any lookup fails, bind throws and names
 * the first missing ID. The binding holds only these final references and no other state.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopupAiChatUserMessageActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both arrow images are required; a layout that keeps only one of them makes bind throw.
   */
  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final LinearLayout layoutContentContainer;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutPopupPanel;

  @NonNull
  public final LinearLayout layoutResend;

  /**
   * Receives views that bind has already checked for null; it performs no checks itself.
   */
  private PopupAiChatUserMessageActionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivArrowBottom, @NonNull ImageView ivArrowTop,
      @NonNull LinearLayout layoutContentContainer, @NonNull LinearLayout layoutCopy,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutPopupPanel,
      @NonNull LinearLayout layoutResend) {
    this.rootView = rootView;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowTop = ivArrowTop;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutCopy = layoutCopy;
    this.layoutEdit = layoutEdit;
    this.layoutPopupPanel = layoutPopupPanel;
    this.layoutResend = layoutResend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAiChatUserMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAiChatUserMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the FrameLayout itself; addView attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_ai_chat_user_message_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAiChatUserMessageActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrows are looked up first: with iv_arrow_bottom present and iv_arrow_top absent, the
      // second step breaks and the error names iv_arrow_top.
      id = R.id.iv_arrow_bottom;
      ImageView ivArrowBottom = rootView.findViewById(id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow_top;
      ImageView ivArrowTop = rootView.findViewById(id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.layout_content_container;
      LinearLayout layoutContentContainer = rootView.findViewById(id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayout layoutCopy = rootView.findViewById(id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_popup_panel;
      LinearLayout layoutPopupPanel = rootView.findViewById(id);
      if (layoutPopupPanel == null) {
        break missingId;
      }

      id = R.id.layout_resend;
      LinearLayout layoutResend = rootView.findViewById(id);
      if (layoutResend == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, so any other root type throws ClassCastException
      // even when all seven children were found.
      return new PopupAiChatUserMessageActionBinding((FrameLayout) rootView, ivArrowBottom,
          ivArrowTop, layoutContentContainer, layoutCopy, layoutEdit, layoutPopupPanel,
          layoutResend);
    }
    // getResourceName resolves the last assigned id, which is always the failed lookup because id
    // is reassigned just before each findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
