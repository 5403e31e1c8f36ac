/*
 * Collects the views of the poster layout that other code uses into typed final fields. The
 * inflate methods build the tree from R.layout.activity_poster and pass it to bind. bind looks up
 * twenty-one IDs in field order and stops with a NullPointerException naming the first one it
 * cannot find. One field, mainView, is not looked up: it is the root view itself, so mainView and
 * getRoot return the same RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.CustomScrollView;
import com.brisalin.android.view.EmptyView;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class ActivityPosterBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a RelativeLayout; the same object is also published
   * as mainView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final TextView copyCode;

  @NonNull
  public final RelativeLayout copyNewLink;

  @NonNull
  public final RelativeLayout copyUrl;

  @NonNull
  public final RelativeLayout createRedPacket;

  /**
   * Typed as the app's own view classes rather than platform bases. The views under these IDs must
   * be of these classes or bind throws a ClassCastException at the lookup.
   */
  @NonNull
  public final CustomRecyclerView customRecyclerView;

  @NonNull
  public final CustomScrollView customScrollView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final RelativeLayout inputWxRl;

  @NonNull
  public final TextView inviteRuleTextView;

  @NonNull
  public final ImageView ivSharePosterImage;

  /**
   * Same object as the private root: bind fills this field by casting rootView instead of
   * searching for an ID.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView nowInputTv;

  @NonNull
  public final LinearLayout ruleLayout;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvRule;

  /**
   * Only bind calls this constructor. It checks nothing and receives the same view as both
   * rootView and mainView.
   */
  private ActivityPosterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull RelativeLayout codeLayout, @NonNull TextView codeText, @NonNull TextView codeTitle,
      @NonNull TextView copyCode, @NonNull RelativeLayout copyNewLink,
      @NonNull RelativeLayout copyUrl, @NonNull RelativeLayout createRedPacket,
      @NonNull CustomRecyclerView customRecyclerView, @NonNull CustomScrollView customScrollView,
      @NonNull EmptyView emptyView, @NonNull ImageView iconImg, @NonNull RelativeLayout inputWxRl,
      @NonNull TextView inviteRuleTextView, @NonNull ImageView ivSharePosterImage,
      @NonNull RelativeLayout mainView, @NonNull TextView nowInputTv,
      @NonNull LinearLayout ruleLayout, @NonNull RelativeLayout share,
      @NonNull TextView subTitleText, @NonNull TextView titleText, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.codeLayout = codeLayout;
    this.codeText = codeText;
    this.codeTitle = codeTitle;
    this.copyCode = copyCode;
    this.copyNewLink = copyNewLink;
    this.copyUrl = copyUrl;
    this.createRedPacket = createRedPacket;
    this.customRecyclerView = customRecyclerView;
    this.customScrollView = customScrollView;
    this.emptyView = emptyView;
    this.iconImg = iconImg;
    this.inputWxRl = inputWxRl;
    this.inviteRuleTextView = inviteRuleTextView;
    this.ivSharePosterImage = ivSharePosterImage;
    this.mainView = mainView;
    this.nowInputTv = nowInputTv;
    this.ruleLayout = ruleLayout;
    this.share = share;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated root's layout_* attributes have no container to turn
    // them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root and uses parent only for
    // LayoutParams. The addView below does the attaching, and it throws a NullPointerException if
    // the flag is true but parent is null.
    View root = inflater.inflate(R.layout.activity_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's top RelativeLayout, because two casts depend on it;
   * lookups cover rootView and its descendants.
   */
  @NonNull
  public static ActivityPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the lookup that failed. Lookups stop
    // at the first failure, so a later missing view is not reported in the same call.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.code_layout;
      RelativeLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.code_title;
      TextView codeTitle = rootView.findViewById(id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.copy_code;
      TextView copyCode = rootView.findViewById(id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.copyNewLink;
      RelativeLayout copyNewLink = rootView.findViewById(id);
      if (copyNewLink == null) {
        break missingId;
      }

      id = R.id.copy_url;
      RelativeLayout copyUrl = rootView.findViewById(id);
      if (copyUrl == null) {
        break missingId;
      }

      id = R.id.create_red_packet;
      RelativeLayout createRedPacket = rootView.findViewById(id);
      if (createRedPacket == null) {
        break missingId;
      }

      id = R.id.customRecyclerView;
      CustomRecyclerView customRecyclerView = rootView.findViewById(id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.customScrollView;
      CustomScrollView customScrollView = rootView.findViewById(id);
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.input_wx_rl;
      RelativeLayout inputWxRl = rootView.findViewById(id);
      if (inputWxRl == null) {
        break missingId;
      }

      id = R.id.invite_rule_textView;
      TextView inviteRuleTextView = rootView.findViewById(id);
      if (inviteRuleTextView == null) {
        break missingId;
      }

      id = R.id.ivSharePosterImage;
      ImageView ivSharePosterImage = rootView.findViewById(id);
      if (ivSharePosterImage == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself becomes mainView. A root of another type
      // fails at this cast with a ClassCastException, after fifteen lookups have already
      // succeeded.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.now_input_tv;
      TextView nowInputTv = rootView.findViewById(id);
      if (nowInputTv == null) {
        break missingId;
      }

      id = R.id.rule_layout;
      LinearLayout ruleLayout = rootView.findViewById(id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast a second time and passed
      // both as rootView and as mainView.
      return new ActivityPosterBinding((RelativeLayout) rootView, backImage, codeLayout, codeText,
          codeTitle, copyCode, copyNewLink, copyUrl, createRedPacket, customRecyclerView,
          customScrollView, emptyView, iconImg, inputWxRl, inviteRuleTextView, ivSharePosterImage,
          mainView, nowInputTv, ruleLayout, share, subTitleText, titleText, tvRule);
    }
    // getResourceName maps the failed numeric ID back to its name. If only empty_view were absent,
    // the message would be "Missing required view with ID: " followed by a name ending in
    // id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
