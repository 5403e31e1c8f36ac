/*
 * Binds R.layout.activity_addbank_card, whose RelativeLayout root holds two app-specific card
 * views and an included layout. bind checks the two card views, then finds the include's root view
 * and hands it to LayoutTitleBaseBinding.bind. The included layout is therefore reached through
 * that nested binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.me.view.AddBankCardInfoView;
import com.brisalin.android.activity.me.view.AddBankCardView;

public final class ActivityAddbankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddBankCardInfoView addBankCardInfoView;

  @NonNull
  public final AddBankCardView addBankCardView;

  /**
   * Holds a nested binding object rather than a View; the included layout is reached through it.
   */
  @NonNull
  public final LayoutTitleBaseBinding include;

  private ActivityAddbankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AddBankCardInfoView addBankCardInfoView, @NonNull AddBankCardView addBankCardView,
      @NonNull LayoutTitleBaseBinding include) {
    this.rootView = rootView;
    this.addBankCardInfoView = addBankCardInfoView;
    this.addBankCardView = addBankCardView;
    this.include = include;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddbankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddbankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, false is passed here and attachment happens in addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_addbank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddbankCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_bank_card_info_view;
      AddBankCardInfoView addBankCardInfoView = rootView.findViewById(id);
      if (addBankCardInfoView == null) {
        break missingId;
      }

      id = R.id.add_bank_card_view;
      AddBankCardView addBankCardView = rootView.findViewById(id);
      if (addBankCardView == null) {
        break missingId;
      }

      id = R.id.include;
      // The include root is first taken as a plain View, so a null here reports R.id.include
      // before the nested binding is built.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built only after all three lookups succeed, so the nested bind always receives a non-null
      // view.
      LayoutTitleBaseBinding binding_include = LayoutTitleBaseBinding.bind(include);

      return new ActivityAddbankCardBinding((RelativeLayout) rootView, addBankCardInfoView,
          addBankCardView, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
