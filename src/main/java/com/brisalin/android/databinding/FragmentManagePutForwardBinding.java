/*
 * Wraps the views of the fragment_manage_put_forward layout in one object of typed, non-null
 * references, so callers need no lookups of their own. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind looks up each required id in a fixed
 * order and builds the object through the private constructor, and it can also be called directly
 * on a tree that already exists. All references are final and set once, so they stay tied to that
 * single tree. A missing id stops the lookup at once with a NullPointerException naming that id,
 * and a root that is not a FrameLayout fails the cast in bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.banner.Banner;

public final class FragmentManagePutForwardBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; its FrameLayout type
   * comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adllPutForwardTv;

  @NonNull
  public final EditText ailipayAccountEv;

  @NonNull
  public final LinearLayout aliForward;

  /**
   * Bound to R.id.alter_account_, with the trailing underscore, while the id without the
   * underscore goes to alterAccount1; both are TextViews, so swapping them would compile and bind
   * the wrong view.
   */
  @NonNull
  public final TextView alterAccount;

  /**
   * Holds R.id.alter_account; the suffix 1 only keeps its name apart from alterAccount.
   */
  @NonNull
  public final TextView alterAccount1;

  /**
   * Holds R.id.alter_identity_, the underscore-suffixed id; R.id.alter_identity_tv goes to
   * alterIdentityTv instead.
   */
  @NonNull
  public final TextView alterIdentity;

  @NonNull
  public final TextView alterIdentityTv;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView bankCardInfoTv;

  @NonNull
  public final TextView bankCardTypeTv;

  @NonNull
  public final TextView bindCardTv;

  @NonNull
  public final TextView canPutForwardManageMoneyTv;

  @NonNull
  public final RelativeLayout carlRl;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final RelativeLayout changeLayout;

  @NonNull
  public final EditText identityAccountEv;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final EditText inputMoneyEv;

  @NonNull
  public final TextView labelAccountBankCard;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCloudServer;

  @NonNull
  public final LinearLayout llLocadCount;

  @NonNull
  public final Banner meMiddleBanner;

  @NonNull
  public final LinearLayout meMiddleBannerLayout;

  @NonNull
  public final EditText nameEv;

  @NonNull
  public final RelativeLayout nameRl;

  @NonNull
  public final TextView priedictTv;

  @NonNull
  public final TextView putForwardBnt;

  @NonNull
  public final TextView putForwardMoneyText;

  @NonNull
  public final CheckBox readServerCb;

  /**
   * Despite its name this field is a LinearLayout, matching the type bind assigns the lookup to.
   */
  @NonNull
  public final LinearLayout relativelayout;

  @NonNull
  public final RelativeLayout rlCloudIdf;

  @NonNull
  public final TextView serviceFeeTv;

  @NonNull
  public final TextView stringText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAilipayAccountEv;

  @NonNull
  public final TextView tvNameEv;

  @NonNull
  public final TextView tvReadServer;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; parameters
   * follow the field order and are stored unchanged.
   */
  private FragmentManagePutForwardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adllPutForwardTv, @NonNull EditText ailipayAccountEv,
      @NonNull LinearLayout aliForward, @NonNull TextView alterAccount,
      @NonNull TextView alterAccount1, @NonNull TextView alterIdentity,
      @NonNull TextView alterIdentityTv, @NonNull ImageView arrow, @NonNull ImageView arrowIv,
      @NonNull TextView bankCardInfoTv, @NonNull TextView bankCardTypeTv,
      @NonNull TextView bindCardTv, @NonNull TextView canPutForwardManageMoneyTv,
      @NonNull RelativeLayout carlRl, @NonNull TextView changeBtn,
      @NonNull RelativeLayout changeLayout, @NonNull EditText identityAccountEv,
      @NonNull TextView identityTv, @NonNull EditText inputMoneyEv,
      @NonNull TextView labelAccountBankCard, @NonNull View line1,
      @NonNull LinearLayout llCloudServer, @NonNull LinearLayout llLocadCount,
      @NonNull Banner meMiddleBanner, @NonNull LinearLayout meMiddleBannerLayout,
      @NonNull EditText nameEv, @NonNull RelativeLayout nameRl, @NonNull TextView priedictTv,
      @NonNull TextView putForwardBnt, @NonNull TextView putForwardMoneyText,
      @NonNull CheckBox readServerCb, @NonNull LinearLayout relativelayout,
      @NonNull RelativeLayout rlCloudIdf, @NonNull TextView serviceFeeTv,
      @NonNull TextView stringText, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvAilipayAccountEv, @NonNull TextView tvNameEv,
      @NonNull TextView tvReadServer) {
    this.rootView = rootView;
    this.adllPutForwardTv = adllPutForwardTv;
    this.ailipayAccountEv = ailipayAccountEv;
    this.aliForward = aliForward;
    this.alterAccount = alterAccount;
    this.alterAccount1 = alterAccount1;
    this.alterIdentity = alterIdentity;
    this.alterIdentityTv = alterIdentityTv;
    this.arrow = arrow;
    this.arrowIv = arrowIv;
    this.bankCardInfoTv = bankCardInfoTv;
    this.bankCardTypeTv = bankCardTypeTv;
    this.bindCardTv = bindCardTv;
    this.canPutForwardManageMoneyTv = canPutForwardManageMoneyTv;
    this.carlRl = carlRl;
    this.changeBtn = changeBtn;
    this.changeLayout = changeLayout;
    this.identityAccountEv = identityAccountEv;
    this.identityTv = identityTv;
    this.inputMoneyEv = inputMoneyEv;
    this.labelAccountBankCard = labelAccountBankCard;
    this.line1 = line1;
    this.llCloudServer = llCloudServer;
    this.llLocadCount = llLocadCount;
    this.meMiddleBanner = meMiddleBanner;
    this.meMiddleBannerLayout = meMiddleBannerLayout;
    this.nameEv = nameEv;
    this.nameRl = nameRl;
    this.priedictTv = priedictTv;
    this.putForwardBnt = putForwardBnt;
    this.putForwardMoneyText = putForwardMoneyText;
    this.readServerCb = readServerCb;
    this.relativelayout = relativelayout;
    this.rlCloudIdf = rlCloudIdf;
    this.serviceFeeTv = serviceFeeTv;
    this.stringText = stringText;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAilipayAccountEv = tvAilipayAccountEv;
    this.tvNameEv = tvNameEv;
    this.tvReadServer = tvReadServer;
  }

  /**
   * Returns the FrameLayout passed to bind, the top of the tree that every other field lives in.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes produce no
   * layout params; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentManagePutForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the method then calls parent.addView
   * on it directly.
   */
  @NonNull
  public static FragmentManagePutForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given: the parent only lets the root's
    // layout_ attributes become matching layout params, and attaching is left to addView below, so
    // bind still receives the inflated root rather than the parent that inflate would return on
    // attach.
    View root = inflater.inflate(R.layout.fragment_manage_put_forward, parent, false);
    // Appends the root as the last child of parent only when asked; with false the caller attaches
    // it later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails rather than returning a partial object: every listed id must resolve within rootView,
   * which findViewById also matches against rootView itself. Lookups run in the order below, so
   * with both line1 and text2 absent the exception names line1, the first one reached.
   */
  @NonNull
  public static FragmentManagePutForwardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adll_put_forward_tv;
      // The generic findViewById result is cast to each local's declared type, so a view of
      // another class under an id throws ClassCastException at that line instead of being reported
      // as missing.
      TextView adllPutForwardTv = rootView.findViewById(id);
      if (adllPutForwardTv == null) {
        break missingId;
      }

      id = R.id.ailipay_account_ev;
      EditText ailipayAccountEv = rootView.findViewById(id);
      if (ailipayAccountEv == null) {
        break missingId;
      }

      id = R.id.ali_forward;
      LinearLayout aliForward = rootView.findViewById(id);
      if (aliForward == null) {
        break missingId;
      }

      id = R.id.alter_account_;
      TextView alterAccount = rootView.findViewById(id);
      if (alterAccount == null) {
        break missingId;
      }

      id = R.id.alter_account;
      TextView alterAccount1 = rootView.findViewById(id);
      if (alterAccount1 == null) {
        break missingId;
      }

      id = R.id.alter_identity_;
      TextView alterIdentity = rootView.findViewById(id);
      if (alterIdentity == null) {
        break missingId;
      }

      id = R.id.alter_identity_tv;
      TextView alterIdentityTv = rootView.findViewById(id);
      if (alterIdentityTv == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.bank_card_info_tv;
      TextView bankCardInfoTv = rootView.findViewById(id);
      if (bankCardInfoTv == null) {
        break missingId;
      }

      id = R.id.bank_card_type_tv;
      TextView bankCardTypeTv = rootView.findViewById(id);
      if (bankCardTypeTv == null) {
        break missingId;
      }

      id = R.id.bind_card_tv;
      TextView bindCardTv = rootView.findViewById(id);
      if (bindCardTv == null) {
        break missingId;
      }

      id = R.id.can_put_forward_manage_money_tv;
      TextView canPutForwardManageMoneyTv = rootView.findViewById(id);
      if (canPutForwardManageMoneyTv == null) {
        break missingId;
      }

      id = R.id.carl_rl;
      RelativeLayout carlRl = rootView.findViewById(id);
      if (carlRl == null) {
        break missingId;
      }

      id = R.id.change_btn;
      TextView changeBtn = rootView.findViewById(id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.change_layout;
      RelativeLayout changeLayout = rootView.findViewById(id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.identity_account_ev;
      EditText identityAccountEv = rootView.findViewById(id);
      if (identityAccountEv == null) {
        break missingId;
      }

      id = R.id.identity_tv;
      TextView identityTv = rootView.findViewById(id);
      if (identityTv == null) {
        break missingId;
      }

      id = R.id.input_money_ev;
      EditText inputMoneyEv = rootView.findViewById(id);
      if (inputMoneyEv == null) {
        break missingId;
      }

      id = R.id.label_account_bank_card;
      TextView labelAccountBankCard = rootView.findViewById(id);
      if (labelAccountBankCard == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_cloud_server;
      LinearLayout llCloudServer = rootView.findViewById(id);
      if (llCloudServer == null) {
        break missingId;
      }

      id = R.id.ll_locad_count;
      LinearLayout llLocadCount = rootView.findViewById(id);
      if (llLocadCount == null) {
        break missingId;
      }

      id = R.id.me_middle_banner;
      Banner meMiddleBanner = rootView.findViewById(id);
      if (meMiddleBanner == null) {
        break missingId;
      }

      id = R.id.me_middle_banner_layout;
      LinearLayout meMiddleBannerLayout = rootView.findViewById(id);
      if (meMiddleBannerLayout == null) {
        break missingId;
      }

      id = R.id.name_ev;
      EditText nameEv = rootView.findViewById(id);
      if (nameEv == null) {
        break missingId;
      }

      id = R.id.name_rl;
      RelativeLayout nameRl = rootView.findViewById(id);
      if (nameRl == null) {
        break missingId;
      }

      id = R.id.priedict_tv;
      TextView priedictTv = rootView.findViewById(id);
      if (priedictTv == null) {
        break missingId;
      }

      id = R.id.put_forward_bnt;
      TextView putForwardBnt = rootView.findViewById(id);
      if (putForwardBnt == null) {
        break missingId;
      }

      id = R.id.put_forward_money_text;
      TextView putForwardMoneyText = rootView.findViewById(id);
      if (putForwardMoneyText == null) {
        break missingId;
      }

      id = R.id.read_server_cb;
      CheckBox readServerCb = rootView.findViewById(id);
      if (readServerCb == null) {
        break missingId;
      }

      // The id relativelayout resolves to a LinearLayout here; declaring this local as
      // RelativeLayout would compile but fail the cast at run time.
      id = R.id.relativelayout;
      LinearLayout relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.rl_cloud_idf;
      RelativeLayout rlCloudIdf = rootView.findViewById(id);
      if (rlCloudIdf == null) {
        break missingId;
      }

      id = R.id.service_fee_tv;
      TextView serviceFeeTv = rootView.findViewById(id);
      if (serviceFeeTv == null) {
        break missingId;
      }

      id = R.id.string_text;
      TextView stringText = rootView.findViewById(id);
      if (stringText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_ailipay_account_ev;
      TextView tvAilipayAccountEv = rootView.findViewById(id);
      if (tvAilipayAccountEv == null) {
        break missingId;
      }

      id = R.id.tv_name_ev;
      TextView tvNameEv = rootView.findViewById(id);
      if (tvNameEv == null) {
        break missingId;
      }

      id = R.id.tv_read_server;
      TextView tvReadServer = rootView.findViewById(id);
      if (tvReadServer == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all lookups succeed, so a root of the wrong
      // type that also lacks an id reports the missing id first.
      return new FragmentManagePutForwardBinding((FrameLayout) rootView, adllPutForwardTv,
          ailipayAccountEv, aliForward, alterAccount, alterAccount1, alterIdentity, alterIdentityTv,
          arrow, arrowIv, bankCardInfoTv, bankCardTypeTv, bindCardTv, canPutForwardManageMoneyTv,
          carlRl, changeBtn, changeLayout, identityAccountEv, identityTv, inputMoneyEv,
          labelAccountBankCard, line1, llCloudServer, llLocadCount, meMiddleBanner,
          meMiddleBannerLayout, nameEv, nameRl, priedictTv, putForwardBnt, putForwardMoneyText,
          readServerCb, relativelayout, rlCloudIdf, serviceFeeTv, stringText, text1, text2,
          tvAilipayAccountEv, tvNameEv, tvReadServer);
    }
    // Reached only through break, with id still holding the lookup that failed; getResourceName
    // turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view surfaces as an exception and never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
