/*
 * Gives typed access to the activity_change_bind_phone layout: five TextViews plus a nested
 * LayoutTitleBaseBinding for the child with id layout_title, all under a RelativeLayout root.
 * inflate builds the layout and passes its root to bind. bind checks each id in turn and throws an
 * exception naming the first missing one; otherwise it calls the private constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityChangeBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding rather than a view. bind builds it from the layout_title child.
   */
  @NonNull
  public final LayoutTitleBaseBinding layoutTitle;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvOrigionPhone;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTixianBankcard;

  @NonNull
  public final TextView tvTixianZhifubao;

  private ActivityChangeBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBaseBinding layoutTitle, @NonNull TextView tvIdCard,
      @NonNull TextView tvOrigionPhone, @NonNull TextView tvText1,
      @NonNull TextView tvTixianBankcard, @NonNull TextView tvTixianZhifubao) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvIdCard = tvIdCard;
    this.tvOrigionPhone = tvOrigionPhone;
    this.tvText1 = tvText1;
    this.tvTixianBankcard = tvTixianBankcard;
    this.tvTixianZhifubao = tvTixianZhifubao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned. Attaching is done by hand below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      // Fetched as a plain View and wrapped right away, so the nested binding is built before the
      // five TextViews are checked.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBaseBinding bindingLayoutTitle = LayoutTitleBaseBinding.bind(layoutTitle);

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_origion_phone;
      TextView tvOrigionPhone = rootView.findViewById(id);
      if (tvOrigionPhone == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_tixian_bankcard;
      TextView tvTixianBankcard = rootView.findViewById(id);
      if (tvTixianBankcard == null) {
        break missingId;
      }

      id = R.id.tv_tixian_zhifubao;
      TextView tvTixianZhifubao = rootView.findViewById(id);
      if (tvTixianZhifubao == null) {
        break missingId;
      }

      // All six lookups have passed by this point, so only a root that is not a RelativeLayout can
      // make this line fail.
      return new ActivityChangeBindPhoneBinding((RelativeLayout) rootView, bindingLayoutTitle,
          tvIdCard, tvOrigionPhone, tvText1, tvTixianBankcard, tvTixianZhifubao);
    }
    // For example, if layout_title, tv_id_card and tv_origion_phone are found but tv_text1 is not,
    // id holds R.id.tv_text1 and the message ends with id/tv_text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
