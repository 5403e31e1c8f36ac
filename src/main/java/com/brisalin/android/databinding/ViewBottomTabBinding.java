/*
 * Binds the view_bottom_tab layout: a ConstraintLayout root plus twenty-one required views, made
 * up of seven icon views (six of them LottieAnimationView), nine containers and five labels. bind
 * resolves these views one at a time in field order and returns a holder only when all of them are
 * found. A single missing view aborts the whole bind with a NullPointerException. Callers get the
 * tree from either inflate overload, or pass an already inflated view straight to bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisalin.android.R;

/**
 * The private constructor takes all twenty-three views positionally in field order, so adding a
 * view means changing the field, the constructor and the call in bind together.
 */
public final class ViewBottomTabBinding implements ViewBinding {
  /**
   * Returned by getRoot, and exposed again as layoutBottomTab.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivAiChat;

  @NonNull
  public final LottieAnimationView ivBesidePreferential;

  @NonNull
  public final LottieAnimationView ivChoice;

  @NonNull
  public final LottieAnimationView ivHairRing;

  @NonNull
  public final LottieAnimationView ivMe;

  @NonNull
  public final ImageView ivRightTabsBg;

  @NonNull
  public final LottieAnimationView ivTTL;

  @NonNull
  public final ConstraintLayout layoutAiChat;

  @NonNull
  public final RelativeLayout layoutBesidePreferential;

  /**
   * This view is not looked up: bind fills it with the root cast to ConstraintLayout, so it is the
   * same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutBottomTab;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutChoice;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHairRing;

  @NonNull
  public final RelativeLayout layoutMe;

  @NonNull
  public final ConstraintLayout layoutRightTabs;

  @NonNull
  public final RelativeLayout layoutTTL;

  @NonNull
  public final TextView tvBesidePreferential;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvHairRing;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvTTL;

  private ViewBottomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivAiChat, @NonNull LottieAnimationView ivBesidePreferential,
      @NonNull LottieAnimationView ivChoice, @NonNull LottieAnimationView ivHairRing,
      @NonNull LottieAnimationView ivMe, @NonNull ImageView ivRightTabsBg,
      @NonNull LottieAnimationView ivTTL, @NonNull ConstraintLayout layoutAiChat,
      @NonNull RelativeLayout layoutBesidePreferential,
      @NonNull ConstraintLayout layoutBottomTab, @NonNull LinearLayout layoutButton,
      @NonNull RelativeLayout layoutChoice, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutHairRing, @NonNull RelativeLayout layoutMe,
      @NonNull ConstraintLayout layoutRightTabs, @NonNull RelativeLayout layoutTTL,
      @NonNull TextView tvBesidePreferential, @NonNull TextView tvChoice,
      @NonNull TextView tvHairRing, @NonNull TextView tvMe, @NonNull TextView tvTTL) {
    this.rootView = rootView;
    this.ivAiChat = ivAiChat;
    this.ivBesidePreferential = ivBesidePreferential;
    this.ivChoice = ivChoice;
    this.ivHairRing = ivHairRing;
    this.ivMe = ivMe;
    this.ivRightTabsBg = ivRightTabsBg;
    this.ivTTL = ivTTL;
    this.layoutAiChat = layoutAiChat;
    this.layoutBesidePreferential = layoutBesidePreferential;
    this.layoutBottomTab = layoutBottomTab;
    this.layoutButton = layoutButton;
    this.layoutChoice = layoutChoice;
    this.layoutContent = layoutContent;
    this.layoutHairRing = layoutHairRing;
    this.layoutMe = layoutMe;
    this.layoutRightTabs = layoutRightTabs;
    this.layoutTTL = layoutTTL;
    this.tvBesidePreferential = tvBesidePreferential;
    this.tvChoice = tvChoice;
    this.tvHairRing = tvHairRing;
    this.tvMe = tvMe;
    this.tvTTL = tvTTL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching happens by addView
   * before bind runs; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call searches the root and all of its descendants, so an ID anywhere in the
   * tree matches. The generic result is checked when it is assigned, so a view of the wrong class
   * throws ClassCastException rather than breaking out.
   */
  @NonNull
  public static ViewBottomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null: if ivChoice were missing, the two views already found are
      // dropped, and id still holds R.id.ivChoice for the message.
      id = R.id.ivAiChat;
      LottieAnimationView ivAiChat = rootView.findViewById(id);
      if (ivAiChat == null) {
        break missingId;
      }

      id = R.id.ivBesidePreferential;
      LottieAnimationView ivBesidePreferential = rootView.findViewById(id);
      if (ivBesidePreferential == null) {
        break missingId;
      }

      id = R.id.ivChoice;
      LottieAnimationView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.ivHairRing;
      LottieAnimationView ivHairRing = rootView.findViewById(id);
      if (ivHairRing == null) {
        break missingId;
      }

      id = R.id.ivMe;
      LottieAnimationView ivMe = rootView.findViewById(id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.ivRightTabsBg;
      ImageView ivRightTabsBg = rootView.findViewById(id);
      if (ivRightTabsBg == null) {
        break missingId;
      }

      id = R.id.ivTTL;
      LottieAnimationView ivTTL = rootView.findViewById(id);
      if (ivTTL == null) {
        break missingId;
      }

      id = R.id.layoutAiChat;
      ConstraintLayout layoutAiChat = rootView.findViewById(id);
      if (layoutAiChat == null) {
        break missingId;
      }

      id = R.id.layoutBesidePreferential;
      RelativeLayout layoutBesidePreferential = rootView.findViewById(id);
      if (layoutBesidePreferential == null) {
        break missingId;
      }

      // This is placed in field order between the lookups but does no lookup; the cast fails if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout layoutBottomTab = (ConstraintLayout) rootView;

      id = R.id.layoutButton;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutChoice;
      RelativeLayout layoutChoice = rootView.findViewById(id);
      if (layoutChoice == null) {
        break missingId;
      }

      // This ID comes from the com.vellevan.life R class, not this module's R. The view must carry
      // that ID in the layout, or the lookup returns null and binding fails.
      id = com.vellevan.life.R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutHairRing;
      RelativeLayout layoutHairRing = rootView.findViewById(id);
      if (layoutHairRing == null) {
        break missingId;
      }

      id = R.id.layoutMe;
      RelativeLayout layoutMe = rootView.findViewById(id);
      if (layoutMe == null) {
        break missingId;
      }

      id = R.id.layoutRightTabs;
      ConstraintLayout layoutRightTabs = rootView.findViewById(id);
      if (layoutRightTabs == null) {
        break missingId;
      }

      id = R.id.layoutTTL;
      RelativeLayout layoutTTL = rootView.findViewById(id);
      if (layoutTTL == null) {
        break missingId;
      }

      id = R.id.tvBesidePreferential;
      TextView tvBesidePreferential = rootView.findViewById(id);
      if (tvBesidePreferential == null) {
        break missingId;
      }

      id = R.id.tvChoice;
      TextView tvChoice = rootView.findViewById(id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tvHairRing;
      TextView tvHairRing = rootView.findViewById(id);
      if (tvHairRing == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tvTTL;
      TextView tvTTL = rootView.findViewById(id);
      if (tvTTL == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // five TextViews, so a swap still compiles but binds the wrong views without any error.
      return new ViewBottomTabBinding((ConstraintLayout) rootView, ivAiChat, ivBesidePreferential,
          ivChoice, ivHairRing, ivMe, ivRightTabsBg, ivTTL, layoutAiChat, layoutBesidePreferential,
          layoutBottomTab, layoutButton, layoutChoice, layoutContent, layoutHairRing, layoutMe,
          layoutRightTabs, layoutTTL, tvBesidePreferential, tvChoice, tvHairRing, tvMe, tvTTL);
    }
    // getResourceName turns the int ID into a package:type/name string, so the message names the
    // view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
