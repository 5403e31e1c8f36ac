/*
 * Gives typed access to the views of the fragment_home_new_talent layout, whose root must be a
 * ConstraintLayout. inflate creates the tree and passes it to bind, which looks up each required
 * child by id in a fixed order. bind then either builds the binding from all of them or throws,
 * naming the first id it could not find. One child, loginRegisterView, is not stored as a view:
 * bind wraps it in its own LayoutLoginOrRegisterViewBinding, so its inner views are reached
 * through that nested binding. Every field is set once in the private constructor, which only bind
 * calls.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.HomeHintView;
import com.brisalin.android.activity.home.view.HomeNewTalentBannerView;
import com.brisalin.android.view.HomeNewTalentCountDownView;
import com.brisalin.android.view.TextSwitcherView;
import com.vellevan.base.view.MyEmptyView;

public final class FragmentHomeNewTalentBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeNewTalentBannerView banner;

  @NonNull
  public final HomeNewTalentCountDownView countDownView;

  /**
   * Typed as MyEmptyView, so the layout must declare a view of that class under the empty id, or
   * the typed lookup in bind throws.
   */
  @NonNull
  public final MyEmptyView empty;

  @NonNull
  public final HomeHintView hintView;

  @NonNull
  public final ImageView ivCarouselDataLeft;

  @NonNull
  public final ImageView ivCarouselDataRight;

  @NonNull
  public final ImageView ivHDHead;

  @NonNull
  public final ImageView ivNewTalent0Btn;

  @NonNull
  public final ImageView ivNewTalent0Text;

  @NonNull
  public final ImageView ivSaveMoneyTitle;

  @NonNull
  public final ImageView ivTitleRightIcon;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCarouselData;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMoreModel;

  @NonNull
  public final ConstraintLayout layoutNewPerson;

  @NonNull
  public final ConstraintLayout layoutNewPerson0Yuan;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final LinearLayout llSearchView;

  /**
   * Holds a nested binding, not a View. The included view itself is that binding's root, reached
   * through its getRoot.
   */
  @NonNull
  public final LayoutLoginOrRegisterViewBinding loginRegisterView;

  /**
   * A SwipeRefreshLayout found by id like the other children, not the root, so getRoot and this
   * field are different objects.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNewcomerDebut;

  @NonNull
  public final RecyclerView rvSaveMoneyModel;

  @NonNull
  public final TextSwitcherView tsCarouselData;

  @NonNull
  public final TextSwitcherView tsvTextSwitcherView;

  @NonNull
  public final TextView tvNoDataAbout0Yuan;

  @NonNull
  public final TextView tvTitleRightText;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private FragmentHomeNewTalentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeNewTalentBannerView banner, @NonNull HomeNewTalentCountDownView countDownView,
      @NonNull MyEmptyView empty, @NonNull HomeHintView hintView,
      @NonNull ImageView ivCarouselDataLeft, @NonNull ImageView ivCarouselDataRight,
      @NonNull ImageView ivHDHead, @NonNull ImageView ivNewTalent0Btn,
      @NonNull ImageView ivNewTalent0Text, @NonNull ImageView ivSaveMoneyTitle,
      @NonNull ImageView ivTitleRightIcon, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutCarouselData, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutMoreModel, @NonNull ConstraintLayout layoutNewPerson,
      @NonNull ConstraintLayout layoutNewPerson0Yuan, @NonNull ConstraintLayout layoutSearch,
      @NonNull LinearLayout layoutSwitch, @NonNull LinearLayout llSearchView,
      @NonNull LayoutLoginOrRegisterViewBinding loginRegisterView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvNewcomerDebut, @NonNull RecyclerView rvSaveMoneyModel,
      @NonNull TextSwitcherView tsCarouselData, @NonNull TextSwitcherView tsvTextSwitcherView,
      @NonNull TextView tvNoDataAbout0Yuan, @NonNull TextView tvTitleRightText) {
    this.rootView = rootView;
    this.banner = banner;
    this.countDownView = countDownView;
    this.empty = empty;
    this.hintView = hintView;
    this.ivCarouselDataLeft = ivCarouselDataLeft;
    this.ivCarouselDataRight = ivCarouselDataRight;
    this.ivHDHead = ivHDHead;
    this.ivNewTalent0Btn = ivNewTalent0Btn;
    this.ivNewTalent0Text = ivNewTalent0Text;
    this.ivSaveMoneyTitle = ivSaveMoneyTitle;
    this.ivTitleRightIcon = ivTitleRightIcon;
    this.layoutBottom = layoutBottom;
    this.layoutCarouselData = layoutCarouselData;
    this.layoutContent = layoutContent;
    this.layoutMoreModel = layoutMoreModel;
    this.layoutNewPerson = layoutNewPerson;
    this.layoutNewPerson0Yuan = layoutNewPerson0Yuan;
    this.layoutSearch = layoutSearch;
    this.layoutSwitch = layoutSwitch;
    this.llSearchView = llSearchView;
    this.loginRegisterView = loginRegisterView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvNewcomerDebut = rvNewcomerDebut;
    this.rvSaveMoneyModel = rvSaveMoneyModel;
    this.tsCarouselData = tsCarouselData;
    this.tsvTextSwitcherView = tsvTextSwitcherView;
    this.tvNoDataAbout0Yuan = tvNoDataAbout0Yuan;
    this.tvTitleRightText = tvTitleRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes are not turned into
    // layout params and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. With true, inflate would return parent,
    // and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_home_new_talent, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so a caller passing attachToParent as true must also pass a
      // non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewTalentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the shared error path with its id.
    int id;
    // Example: if the layout lacks rvList, the lookups from banner through refreshLayout succeed,
    // id becomes R.id.rvList, and the break skips the remaining lookups and the return, reaching
    // the throw with that id. Because id is set just before each lookup, it always names the view
    // that failed.
    missingId: {
      id = R.id.banner;
      // findViewById searches the whole tree under rootView. The generic result is cast on
      // assignment, so an id bound to a view of another class throws ClassCastException here
      // instead of taking the missing-id path.
      HomeNewTalentBannerView banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.countDownView;
      HomeNewTalentCountDownView countDownView = rootView.findViewById(R.id.countDownView);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.empty;
      MyEmptyView empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      // The resource id is hint_view while the field is hintView; after a failed lookup, the error
      // message reports the resource name hint_view.
      id = R.id.hint_view;
      HomeHintView hintView = rootView.findViewById(R.id.hint_view);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.ivCarouselDataLeft;
      ImageView ivCarouselDataLeft = rootView.findViewById(R.id.ivCarouselDataLeft);
      if (ivCarouselDataLeft == null) {
        break missingId;
      }

      id = R.id.ivCarouselDataRight;
      ImageView ivCarouselDataRight = rootView.findViewById(R.id.ivCarouselDataRight);
      if (ivCarouselDataRight == null) {
        break missingId;
      }

      id = R.id.ivHDHead;
      ImageView ivHDHead = rootView.findViewById(R.id.ivHDHead);
      if (ivHDHead == null) {
        break missingId;
      }

      id = R.id.ivNewTalent0Btn;
      ImageView ivNewTalent0Btn = rootView.findViewById(R.id.ivNewTalent0Btn);
      if (ivNewTalent0Btn == null) {
        break missingId;
      }

      id = R.id.ivNewTalent0Text;
      ImageView ivNewTalent0Text = rootView.findViewById(R.id.ivNewTalent0Text);
      if (ivNewTalent0Text == null) {
        break missingId;
      }

      id = R.id.ivSaveMoneyTitle;
      ImageView ivSaveMoneyTitle = rootView.findViewById(R.id.ivSaveMoneyTitle);
      if (ivSaveMoneyTitle == null) {
        break missingId;
      }

      id = R.id.ivTitleRightIcon;
      ImageView ivTitleRightIcon = rootView.findViewById(R.id.ivTitleRightIcon);
      if (ivTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(R.id.layoutBottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCarouselData;
      ConstraintLayout layoutCarouselData = rootView.findViewById(R.id.layoutCarouselData);
      if (layoutCarouselData == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutMoreModel;
      LinearLayout layoutMoreModel = rootView.findViewById(R.id.layoutMoreModel);
      if (layoutMoreModel == null) {
        break missingId;
      }

      id = R.id.layoutNewPerson;
      ConstraintLayout layoutNewPerson = rootView.findViewById(R.id.layoutNewPerson);
      if (layoutNewPerson == null) {
        break missingId;
      }

      id = R.id.layoutNewPerson0Yuan;
      ConstraintLayout layoutNewPerson0Yuan = rootView.findViewById(R.id.layoutNewPerson0Yuan);
      if (layoutNewPerson0Yuan == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = rootView.findViewById(R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSwitch;
      LinearLayout layoutSwitch = rootView.findViewById(R.id.layoutSwitch);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.llSearchView;
      LinearLayout llSearchView = rootView.findViewById(R.id.llSearchView);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.loginRegisterView;
      // Looked up as a plain View because it is only handed on as the root of the nested binding
      // below.
      View loginRegisterView = rootView.findViewById(R.id.loginRegisterView);
      if (loginRegisterView == null) {
        break missingId;
      }
      // Runs only after the null check. Any exception the nested bind throws for its own children
      // is not caught here, so it propagates out of this method in place of the missing-id
      // message.
      LayoutLoginOrRegisterViewBinding binding_loginRegisterView = LayoutLoginOrRegisterViewBinding.bind(loginRegisterView);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvNewcomerDebut;
      RecyclerView rvNewcomerDebut = rootView.findViewById(R.id.rvNewcomerDebut);
      if (rvNewcomerDebut == null) {
        break missingId;
      }

      id = R.id.rvSaveMoneyModel;
      RecyclerView rvSaveMoneyModel = rootView.findViewById(R.id.rvSaveMoneyModel);
      if (rvSaveMoneyModel == null) {
        break missingId;
      }

      id = R.id.tsCarouselData;
      TextSwitcherView tsCarouselData = rootView.findViewById(R.id.tsCarouselData);
      if (tsCarouselData == null) {
        break missingId;
      }

      id = R.id.tsvTextSwitcherView;
      TextSwitcherView tsvTextSwitcherView = rootView.findViewById(R.id.tsvTextSwitcherView);
      if (tsvTextSwitcherView == null) {
        break missingId;
      }

      id = R.id.tvNoDataAbout0Yuan;
      TextView tvNoDataAbout0Yuan = rootView.findViewById(R.id.tvNoDataAbout0Yuan);
      if (tvNoDataAbout0Yuan == null) {
        break missingId;
      }

      id = R.id.tvTitleRightText;
      TextView tvTitleRightText = rootView.findViewById(R.id.tvTitleRightText);
      if (tvTitleRightText == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root of another type throws ClassCastException at
      // this point even after every child was found.
      return new FragmentHomeNewTalentBinding((ConstraintLayout) rootView, banner, countDownView,
          empty, hintView, ivCarouselDataLeft, ivCarouselDataRight, ivHDHead, ivNewTalent0Btn,
          ivNewTalent0Text, ivSaveMoneyTitle, ivTitleRightIcon, layoutBottom, layoutCarouselData,
          layoutContent, layoutMoreModel, layoutNewPerson, layoutNewPerson0Yuan, layoutSearch,
          layoutSwitch, llSearchView, binding_loginRegisterView, refreshLayout, rvList,
          rvNewcomerDebut, rvSaveMoneyModel, tsCarouselData, tsvTextSwitcherView, tvNoDataAbout0Yuan,
          tvTitleRightText);
    }
    // getResourceName maps the stored integer to its package:type/name form, for example ending in
    // id/rvList for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a caller never receives a binding with any null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
