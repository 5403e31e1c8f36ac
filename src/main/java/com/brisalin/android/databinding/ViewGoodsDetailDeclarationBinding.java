/*
 * Binds the view_goods_detail_declaration layout, a ConstraintLayout root with one required text
 * view. inflate builds the view tree and passes its root to bind. bind casts the root and looks up
 * tvDeclarationContent, throwing with that ID's resource name if it is absent.
 * clGoodsDetailDeclaration is the root itself.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewGoodsDetailDeclarationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root by a cast, not by an ID lookup, so it always equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clGoodsDetailDeclaration;

  @NonNull
  public final TextView tvDeclarationContent;

  private ViewGoodsDetailDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsDetailDeclaration,
      @NonNull TextView tvDeclarationContent) {
    this.rootView = rootView;
    this.clGoodsDetailDeclaration = clGoodsDetailDeclaration;
    this.tvDeclarationContent = tvDeclarationContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent's layout params apply. The explicit
    // addView follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_goods_detail_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailDeclarationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before the ID check.
      ConstraintLayout clGoodsDetailDeclaration = (ConstraintLayout) rootView;

      id = R.id.tvDeclarationContent;
      TextView tvDeclarationContent = rootView.findViewById(id);
      if (tvDeclarationContent == null) {
        break missingId;
      }

      return new ViewGoodsDetailDeclarationBinding((ConstraintLayout) rootView,
          clGoodsDetailDeclaration, tvDeclarationContent);
    }
    // Only one lookup can fail, so id here is always R.id.tvDeclarationContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
