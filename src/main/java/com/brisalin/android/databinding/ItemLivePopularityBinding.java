/*
 * Binds the item_live_popularity layout, a LinearLayout root with fourteen child views: six image
 * views, two nested LinearLayouts and six text views. bind looks each one up once and stores it in
 * a public final field, so callers reach any of them without further searching. Inflation goes
 * through the same bind path, so one missing id in the layout blocks creation of the whole
 * binding, not just access to that view.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemLivePopularityBinding implements ViewBinding {
  /**
   * The same LinearLayout given to bind, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvPopularGif;

  @NonNull
  public final ImageView IvPopularState;

  @NonNull
  public final ImageView ivListRed;

  @NonNull
  public final ImageView ivLiveAvatar;

  @NonNull
  public final LinearLayout llPopularStateChannel;

  @NonNull
  public final LinearLayout llShopGoods;

  @NonNull
  public final ImageView lvChanel;

  @NonNull
  public final ImageView lvGoodsPic;

  @NonNull
  public final TextView tvLiveNickName;

  @NonNull
  public final TextView tvLivePopularPrice;

  @NonNull
  public final TextView tvLivePopularTitle;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvPopularNumber;

  @NonNull
  public final TextView tvPopularState;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemLivePopularityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvPopularGif, @NonNull ImageView IvPopularState,
      @NonNull ImageView ivListRed, @NonNull ImageView ivLiveAvatar,
      @NonNull LinearLayout llPopularStateChannel, @NonNull LinearLayout llShopGoods,
      @NonNull ImageView lvChanel, @NonNull ImageView lvGoodsPic,
      @NonNull TextView tvLiveNickName, @NonNull TextView tvLivePopularPrice,
      @NonNull TextView tvLivePopularTitle, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvPopularNumber, @NonNull TextView tvPopularState) {
    this.rootView = rootView;
    this.IvPopularGif = IvPopularGif;
    this.IvPopularState = IvPopularState;
    this.ivListRed = ivListRed;
    this.ivLiveAvatar = ivLiveAvatar;
    this.llPopularStateChannel = llPopularStateChannel;
    this.llShopGoods = llShopGoods;
    this.lvChanel = lvChanel;
    this.lvGoodsPic = lvGoodsPic;
    this.tvLiveNickName = tvLiveNickName;
    this.tvLivePopularPrice = tvLivePopularPrice;
    this.tvLivePopularTitle = tvLivePopularTitle;
    this.tvLiveTitle = tvLiveTitle;
    this.tvPopularNumber = tvPopularNumber;
    this.tvPopularState = tvPopularState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no container; the root is created detached and without
   * parent layout params.
   */
  @NonNull
  public static ItemLivePopularityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then attaches through addView only when asked. When
   * a parent is given, it supplies the root's layout params in both cases; a true flag with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static ItemLivePopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_popularity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePopularityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fourteen lookups run in field order, from IvPopularGif to tvPopularState, each with its own
    // id and null check, so the exception names the first absent view. For example, if only
    // llShopGoods and tvLiveTitle were missing, the sixth lookup breaks out, id holds llShopGoods,
    // and tvLiveTitle is never reported.
    missingId: {
      id = R.ViewId.IvPopularGif;
      ImageView IvPopularGif = rootView.findViewById(R.ViewId.IvPopularGif);
      if (IvPopularGif == null) {
        break missingId;
      }

      id = R.ViewId.IvPopularState;
      ImageView IvPopularState = rootView.findViewById(R.ViewId.IvPopularState);
      if (IvPopularState == null) {
        break missingId;
      }

      id = R.ViewId.ivListRed;
      ImageView ivListRed = rootView.findViewById(R.ViewId.ivListRed);
      if (ivListRed == null) {
        break missingId;
      }

      id = R.ViewId.ivLiveAvatar;
      ImageView ivLiveAvatar = rootView.findViewById(R.ViewId.ivLiveAvatar);
      if (ivLiveAvatar == null) {
        break missingId;
      }

      id = R.ViewId.llPopularStateChannel;
      // The view under this id must be a LinearLayout for the typed assignment to succeed; a
      // different widget type fails with ClassCastException instead of the missing-view exception.
      LinearLayout llPopularStateChannel = rootView.findViewById(R.ViewId.llPopularStateChannel);
      if (llPopularStateChannel == null) {
        break missingId;
      }

      id = R.ViewId.llShopGoods;
      LinearLayout llShopGoods = rootView.findViewById(R.ViewId.llShopGoods);
      if (llShopGoods == null) {
        break missingId;
      }

      id = R.ViewId.lvChanel;
      ImageView lvChanel = rootView.findViewById(R.ViewId.lvChanel);
      if (lvChanel == null) {
        break missingId;
      }

      id = R.ViewId.lvGoodsPic;
      ImageView lvGoodsPic = rootView.findViewById(R.ViewId.lvGoodsPic);
      if (lvGoodsPic == null) {
        break missingId;
      }

      id = R.ViewId.tvLiveNickName;
      TextView tvLiveNickName = rootView.findViewById(R.ViewId.tvLiveNickName);
      if (tvLiveNickName == null) {
        break missingId;
      }

      id = R.ViewId.tvLivePopularPrice;
      TextView tvLivePopularPrice = rootView.findViewById(R.ViewId.tvLivePopularPrice);
      if (tvLivePopularPrice == null) {
        break missingId;
      }

      id = R.ViewId.tvLivePopularTitle;
      TextView tvLivePopularTitle = rootView.findViewById(R.ViewId.tvLivePopularTitle);
      if (tvLivePopularTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = rootView.findViewById(R.id.tvLiveTitle);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.ViewId.tvPopularNumber;
      TextView tvPopularNumber = rootView.findViewById(R.ViewId.tvPopularNumber);
      if (tvPopularNumber == null) {
        break missingId;
      }

      id = R.ViewId.tvPopularState;
      TextView tvPopularState = rootView.findViewById(R.ViewId.tvPopularState);
      if (tvPopularState == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Several share a type, so
      // swapping two of the same type would compile but store the wrong views.
      return new ItemLivePopularityBinding((LinearLayout) rootView, IvPopularGif, IvPopularState,
          ivListRed, ivLiveAvatar, llPopularStateChannel, llShopGoods, lvChanel, lvGoodsPic,
          tvLiveNickName, tvLivePopularPrice, tvLivePopularTitle, tvLiveTitle, tvPopularNumber,
          tvPopularState);
    }
    // Only reached through a break, so id here holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
