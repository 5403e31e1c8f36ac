/*
 * Wraps the view tree of the view_public_welfare layout: inflate builds the tree from that layout
 * and hands its root to bind, which looks up each required child by ID and stores it in a final
 * field. The fields are set once in the private constructor and never change, so a binding stays
 * tied to one tree. If any required child is absent, bind throws before a binding object exists,
 * so holders of a binding can use every field without null checks.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.PublicSelfareMoneyView;
import com.brisalin.android.view.roundview.RoundedImageView;
import com.vellevan.base.view.exposure.ExposureLayout;

public final class ViewPublicWelfareBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final ConstraintLayout ctBar;

  @NonNull
  public final ImageView ivDividingLine;

  @NonNull
  public final ImageView ivPublicWelfareIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PublicSelfareMoneyView publicSelfareMoneyView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ExposureLayout rootLayout;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvProgressPrompt;

  @NonNull
  public final TextView tvTotalDonationAmount;

  private ViewPublicWelfareBinding(@NonNull ExposureLayout rootView,
      @NonNull ConstraintLayout ctBar, @NonNull ImageView ivDividingLine,
      @NonNull ImageView ivPublicWelfareIcon, @NonNull ProgressBar progressBar,
      @NonNull PublicSelfareMoneyView publicSelfareMoneyView, @NonNull ExposureLayout rootLayout,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvProgressPrompt,
      @NonNull TextView tvTotalDonationAmount) {
    this.rootView = rootView;
    this.ctBar = ctBar;
    this.ivDividingLine = ivDividingLine;
    this.ivPublicWelfareIcon = ivPublicWelfareIcon;
    this.progressBar = progressBar;
    this.publicSelfareMoneyView = publicSelfareMoneyView;
    this.rootLayout = rootLayout;
    this.roundedImageView = roundedImageView;
    this.tvProgressPrompt = tvProgressPrompt;
    this.tvTotalDonationAmount = tvTotalDonationAmount;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublicWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublicWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; attaching is left to
    // the next step. When attachToParent is true, parent must be non-null, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.view_public_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child makes it throw with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewPublicWelfareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this block
    // with id still naming the view not found. Lookups run in field order, so only the first
    // missing view is reported: if ivDividingLine and progressBar are both absent, the message
    // names ivDividingLine.
    missingId: {
      id = R.id.ctBar;
      ConstraintLayout ctBar = rootView.findViewById(id);
      if (ctBar == null) {
        break missingId;
      }

      id = R.id.ivDividingLine;
      ImageView ivDividingLine = rootView.findViewById(id);
      if (ivDividingLine == null) {
        break missingId;
      }

      id = R.id.ivPublicWelfareIcon;
      ImageView ivPublicWelfareIcon = rootView.findViewById(id);
      if (ivPublicWelfareIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publicSelfareMoneyView;
      PublicSelfareMoneyView publicSelfareMoneyView = rootView.findViewById(id);
      if (publicSelfareMoneyView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not an ExposureLayout throws
      // ClassCastException here, before the remaining children are checked.
      ExposureLayout rootLayout = (ExposureLayout) rootView;

      id = R.id.rounded_image_view;
      RoundedImageView roundedImageView = rootView.findViewById(id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tvProgressPrompt;
      TextView tvProgressPrompt = rootView.findViewById(id);
      if (tvProgressPrompt == null) {
        break missingId;
      }

      id = R.id.tvTotalDonationAmount;
      TextView tvTotalDonationAmount = rootView.findViewById(id);
      if (tvTotalDonationAmount == null) {
        break missingId;
      }

      return new ViewPublicWelfareBinding((ExposureLayout) rootView, ctBar, ivDividingLine,
          ivPublicWelfareIcon, progressBar, publicSelfareMoneyView, rootLayout, roundedImageView,
          tvProgressPrompt, tvTotalDonationAmount);
    }
    // Reached only through a break, so id holds the failing lookup's ID; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
