/*
 * Builds the object that holds the views of the activity_personal_info layout. All of its bound
 * children are ItemView instances except outLoginBnt, which is a TextView. inflate creates the
 * tree and hands the root to bind, which finds each child by ID in a fixed order and throws on the
 * first one that is absent, naming that ID. When every lookup succeeds, the private constructor
 * stores the views in public final fields. The root LinearLayout is held only as rootView and
 * reached through getRoot; no public field refers to it.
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
import com.brisalin.android.activity.me.view.ItemView;

/**
 * Holds no mutable state: every field is final and assigned once in the constructor.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
    /**
     * Reached only through getRoot; unlike the child views, the root is not looked up by ID.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * ItemView is a view class from the app's own package. Each field of that type is filled by a
     * lookup whose result is cast to ItemView when it is assigned.
     */
    @NonNull
    public final ItemView aboutUsView;
    @NonNull
    public final ItemView accountSafeView;
    @NonNull
    public final ItemView cleanCachingView;
    @NonNull
    public final ItemView cleanCachingView2;
    @NonNull
    public final ItemView enterpriseView;
    @NonNull
    public final ItemView headImgView;
    @NonNull
    public final ItemView installAppView;
    @NonNull
    public final ItemView ivTaoBaoRid;
    @NonNull
    public final ItemView listOfThirdPartyDataCooperation;
    @NonNull
    public final ItemView newVersionView;
    /**
     * The only field here that is a TextView rather than an ItemView, so its lookup casts to
     * TextView instead.
     */
    @NonNull
    public final TextView outLoginBnt;
    @NonNull
    public final ItemView personalInformationCollectionChecklist;
    @NonNull
    public final ItemView privacyAgreementView;
    @NonNull
    public final ItemView revokePrivacyAgreementAuthorization;
    @NonNull
    public final ItemView sexView;
    @NonNull
    public final ItemView solicitationOfOpinions;
    @NonNull
    public final ItemView systemPermission;
    @NonNull
    public final ItemView tvOAID;
    @NonNull
    public final ItemView unsubscribeView;
    @NonNull
    public final ItemView userAgreementView;
    @NonNull
    public final ItemView userNameView;
    @NonNull
    public final ItemView wxView;

    /**
     * Called only from bind once every view has passed its null check, so the stored references
     * are never null.
     */
    private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
                                        @NonNull ItemView aboutUsView,
                                        @NonNull ItemView accountSafeView,
                                        @NonNull ItemView cleanCachingView,
                                        @NonNull ItemView cleanCachingView2,
                                        @NonNull ItemView enterpriseView,
                                        @NonNull ItemView headImgView,
                                        @NonNull ItemView installAppView,
                                        @NonNull ItemView ivTaoBaoRid,
                                        @NonNull ItemView listOfThirdPartyDataCooperation,
                                        @NonNull ItemView newVersionView,
                                        @NonNull TextView outLoginBnt,
                                        @NonNull ItemView personalInformationCollectionChecklist,
                                        @NonNull ItemView privacyAgreementView,
                                        @NonNull ItemView revokePrivacyAgreementAuthorization,
                                        @NonNull ItemView sexView,
                                        @NonNull ItemView solicitationOfOpinions,
                                        @NonNull ItemView systemPermission, @NonNull ItemView tvOAID,
                                        @NonNull ItemView unsubscribeView,
                                        @NonNull ItemView userAgreementView,
                                        @NonNull ItemView userNameView, @NonNull ItemView wxView) {
        this.rootView = rootView;
        this.aboutUsView = aboutUsView;
        this.accountSafeView = accountSafeView;
        this.cleanCachingView = cleanCachingView;
        this.cleanCachingView2 = cleanCachingView2;
        this.enterpriseView = enterpriseView;
        this.headImgView = headImgView;
        this.installAppView = installAppView;
        this.ivTaoBaoRid = ivTaoBaoRid;
        this.listOfThirdPartyDataCooperation = listOfThirdPartyDataCooperation;
        this.newVersionView = newVersionView;
        this.outLoginBnt = outLoginBnt;
        this.personalInformationCollectionChecklist = personalInformationCollectionChecklist;
        this.privacyAgreementView = privacyAgreementView;
        this.revokePrivacyAgreementAuthorization = revokePrivacyAgreementAuthorization;
        this.sexView = sexView;
        this.solicitationOfOpinions = solicitationOfOpinions;
        this.systemPermission = systemPermission;
        this.tvOAID = tvOAID;
        this.unsubscribeView = unsubscribeView;
        this.userAgreementView = userAgreementView;
        this.userNameView = userNameView;
        this.wxView = wxView;
    }

    /**
     * Returns the root that bind received, cast once to LinearLayout before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root carries no container layout params and is not
     * attached anywhere until the caller adds it.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call; a given parent only shapes the root's
     * layout params, and attaching happens afterwards through addView.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds every ID below under a LinearLayout root. It returns a
     * full binding or throws; it never returns null or a partial binding.
     */
    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // Each failed check breaks out of this block to the error path, skipping the remaining
        // lookups and the constructor call.
        missingId:
        {
            // Each ID is assigned before its lookup, so after a break id names the view that was
            // absent.
            id = R.id.about_us_view;
            // The generic findViewById result is cast to ItemView on assignment; a different view
            // class under this ID throws ClassCastException rather than taking the missing-ID
            // path.
            ItemView aboutUsView = rootView.findViewById(id);
            if (aboutUsView == null) {
                break missingId;
            }

            id = R.id.account_safe_view;
            ItemView accountSafeView = rootView.findViewById(id);
            if (accountSafeView == null) {
                break missingId;
            }

            id = R.id.clean_caching_view;
            ItemView cleanCachingView = rootView.findViewById(id);
            if (cleanCachingView == null) {
                break missingId;
            }

            id = R.id.clean_caching_view2;
            ItemView cleanCachingView2 = rootView.findViewById(id);
            if (cleanCachingView2 == null) {
                break missingId;
            }

            id = R.id.enterprise_view;
            ItemView enterpriseView = rootView.findViewById(id);
            if (enterpriseView == null) {
                break missingId;
            }

            id = R.id.head_img_view;
            ItemView headImgView = rootView.findViewById(id);
            if (headImgView == null) {
                break missingId;
            }

            id = R.id.install_app_view;
            ItemView installAppView = rootView.findViewById(id);
            if (installAppView == null) {
                break missingId;
            }

            // Most field names here are the snake_case IDs rewritten in camelCase, for example
            // about_us_view becoming aboutUsView. This ID is already camelCase, so the field keeps
            // it unchanged.
            id = R.id.ivTaoBaoRid;
            ItemView ivTaoBaoRid = rootView.findViewById(id);
            if (ivTaoBaoRid == null) {
                break missingId;
            }

            id = R.id.list_of_third_party_data_cooperation;
            ItemView listOfThirdPartyDataCooperation = rootView.findViewById(id);
            if (listOfThirdPartyDataCooperation == null) {
                break missingId;
            }

            id = R.id.new_version_view;
            ItemView newVersionView = rootView.findViewById(id);
            if (newVersionView == null) {
                break missingId;
            }

            // Assigned to a TextView, so any TextView subclass found under this ID passes, while
            // an unrelated view class fails the cast.
            id = R.id.out_login_bnt;
            TextView outLoginBnt = rootView.findViewById(id);
            if (outLoginBnt == null) {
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

            id = R.id.revoke_privacy_agreement_authorization;
            ItemView revokePrivacyAgreementAuthorization = rootView.findViewById(id);
            if (revokePrivacyAgreementAuthorization == null) {
                break missingId;
            }

            id = R.id.sex_view;
            ItemView sexView = rootView.findViewById(id);
            if (sexView == null) {
                break missingId;
            }

            id = R.id.solicitationOfOpinions;
            ItemView solicitationOfOpinions = rootView.findViewById(id);
            if (solicitationOfOpinions == null) {
                break missingId;
            }

            id = R.id.systemPermission;
            ItemView systemPermission = rootView.findViewById(id);
            if (systemPermission == null) {
                break missingId;
            }

            id = R.id.tvOAID;
            ItemView tvOAID = rootView.findViewById(id);
            if (tvOAID == null) {
                break missingId;
            }

            id = R.id.unsubscribe_view;
            ItemView unsubscribeView = rootView.findViewById(id);
            if (unsubscribeView == null) {
                break missingId;
            }

            id = R.id.user_agreement_view;
            ItemView userAgreementView = rootView.findViewById(id);
            if (userAgreementView == null) {
                break missingId;
            }

            id = R.id.user_name_view;
            ItemView userNameView = rootView.findViewById(id);
            if (userNameView == null) {
                break missingId;
            }

            id = R.id.wx_view;
            ItemView wxView = rootView.findViewById(id);
            if (wxView == null) {
                break missingId;
            }

            // Reached only after all lookups have succeeded. The cast of rootView throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityPersonalInfoBinding((LinearLayout) rootView, aboutUsView,
                    accountSafeView, cleanCachingView, cleanCachingView2, enterpriseView,
                    headImgView, installAppView, ivTaoBaoRid, listOfThirdPartyDataCooperation,
                    newVersionView, outLoginBnt, personalInformationCollectionChecklist,
                    privacyAgreementView, revokePrivacyAgreementAuthorization, sexView,
                    solicitationOfOpinions, systemPermission, tvOAID, unsubscribeView,
                    userAgreementView, userNameView, wxView);
        }
        // getResourceName turns the failing ID into its package:type/entry name, so the message
        // names the view instead of printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; any later IDs in the sequence are never checked
        // on that call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
