/*
 * Gives typed access to the eleven ItemView rows of the activity_agreement_list layout, whose root
 * is a LinearLayout. Both inflate overloads load the layout and then call bind. bind looks up each
 * row by id in a fixed order, and only after every lookup succeeds does it build the holder
 * through the private constructor. If any row is absent, bind throws a NullPointerException that
 * names the first missing id, so a caller never receives a binding with a null field.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.me.view.ItemView;

public final class ActivityAgreementListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView aboutUsView;

  @NonNull
  public final ItemView cleanCachingView;

  @NonNull
  public final ItemView enterpriseView;

  @NonNull
  public final ItemView listOfThirdPartyDataCooperation;

  @NonNull
  public final ItemView personalInformationCollectionChecklist;

  @NonNull
  public final ItemView privacyAgreementView;

  @NonNull
  public final ItemView pushNotification;

  @NonNull
  public final ItemView recommendOff;

  @NonNull
  public final ItemView revokePrivacyAgreementAuthorization;

  @NonNull
  public final ItemView systemPermission;

  @NonNull
  public final ItemView userAgreementView;

  /**
   * Private, so an instance can only come from bind after all eleven lookups have returned
   * non-null views. Every field is final and is set exactly once here.
   */
  private ActivityAgreementListBinding(@NonNull LinearLayout rootView, @NonNull ItemView aboutUsView,
      @NonNull ItemView cleanCachingView, @NonNull ItemView enterpriseView,
      @NonNull ItemView listOfThirdPartyDataCooperation,
      @NonNull ItemView personalInformationCollectionChecklist,
      @NonNull ItemView privacyAgreementView, @NonNull ItemView pushNotification,
      @NonNull ItemView recommendOff, @NonNull ItemView revokePrivacyAgreementAuthorization,
      @NonNull ItemView systemPermission, @NonNull ItemView userAgreementView) {
    this.rootView = rootView;
    this.aboutUsView = aboutUsView;
    this.cleanCachingView = cleanCachingView;
    this.enterpriseView = enterpriseView;
    this.listOfThirdPartyDataCooperation = listOfThirdPartyDataCooperation;
    this.personalInformationCollectionChecklist = personalInformationCollectionChecklist;
    this.privacyAgreementView = privacyAgreementView;
    this.pushNotification = pushNotification;
    this.recommendOff = recommendOff;
    this.revokePrivacyAgreementAuthorization = revokePrivacyAgreementAuthorization;
    this.systemPermission = systemPermission;
    this.userAgreementView = userAgreementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the view is not attached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand means root is always the
    // layout's own root, not the parent. A given parent still supplies layout params. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_agreement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout. The cast in the return statement throws
   * ClassCastException for any other view type, even when every id is found.
   */
  @NonNull
  public static ActivityAgreementListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // The lookups run in the order the fields are declared. For example, if both pushNotification
    // and systemPermission are absent, the break happens at pushNotification, and that is the id
    // reported.
    missingId: {
      id = R.id.about_us_view;
      ItemView aboutUsView = rootView.findViewById(id);
      if (aboutUsView == null) {
        break missingId;
      }

      id = R.id.clean_caching_view;
      ItemView cleanCachingView = rootView.findViewById(id);
      if (cleanCachingView == null) {
        break missingId;
      }

      id = R.id.enterprise_view;
      ItemView enterpriseView = rootView.findViewById(id);
      if (enterpriseView == null) {
        break missingId;
      }

      id = R.id.list_of_third_party_data_cooperation;
      ItemView listOfThirdPartyDataCooperation = rootView.findViewById(id);
      if (listOfThirdPartyDataCooperation == null) {
        break missingId;
      }

      id = R.id.personal_information_collection_checklist;
      ItemView personalInformationCollectionChecklist = rootView.findViewById(id);
      if (personalInformationCollectionChecklist == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_view;
      ItemView privacyAgreementView = rootView.findViewById(id);
      if (privacyAgreementView == null) {
        break missingId;
      }

      id = R.id.pushNotification;
      ItemView pushNotification = rootView.findViewById(id);
      if (pushNotification == null) {
        break missingId;
      }

      id = R.id.recommendOff;
      ItemView recommendOff = rootView.findViewById(id);
      if (recommendOff == null) {
        break missingId;
      }

      id = R.id.revoke_privacy_agreement_authorization;
      ItemView revokePrivacyAgreementAuthorization = rootView.findViewById(id);
      if (revokePrivacyAgreementAuthorization == null) {
        break missingId;
      }

      id = R.id.systemPermission;
      ItemView systemPermission = rootView.findViewById(id);
      if (systemPermission == null) {
        break missingId;
      }

      id = R.id.user_agreement_view;
      ItemView userAgreementView = rootView.findViewById(id);
      if (userAgreementView == null) {
        break missingId;
      }

      return new ActivityAgreementListBinding((LinearLayout) rootView, aboutUsView,
          cleanCachingView, enterpriseView, listOfThirdPartyDataCooperation,
          personalInformationCollectionChecklist, privacyAgreementView, pushNotification,
          recommendOff, revokePrivacyAgreementAuthorization, systemPermission, userAgreementView);
    }
    // getResourceName turns the int id into a name in package:type/entry form, ending in
    // id/about_us_view when the first check fails. The error message therefore shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
