/*
 * Binds adapter_promotion_spkie_rec_item: inflate builds the view tree and hands it to bind, which
 * looks up one image view and three text views by id and returns a binding holding them along with
 * the ConstraintLayout root. The root doubles as ctSpikeItem, so getRoot and that field refer to
 * the same view. Inside bind, the labelled block stops at the first id that is not found; id then
 * still holds that id, and the code after the block turns it into a resource name for the
 * NullPointerException.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;

public final class AdapterPromotionSpkieRecItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctSpikeItem;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvSpkiePrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterPromotionSpkieRecItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctSpikeItem, @NonNull AppCompatImageView imIcon,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvSpkiePrice,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ctSpikeItem = ctSpikeItem;
    this.imIcon = imIcon;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSpkiePrice = tvSpkiePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromotionSpkieRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromotionSpkieRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent-derived layout params on the root while returning the root
    // itself; it is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_promotion_spkie_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromotionSpkieRecItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ctSpikeItem needs no lookup because it is the root cast to ConstraintLayout, so it can
      // never be the missing view and never updates id.
      ConstraintLayout ctSpikeItem = (ConstraintLayout) rootView;
      id = R.id.imIcon;
      AppCompatImageView imIcon = rootView.findViewById(id);
      if (imIcon == null) {
        break missingId;
      }
      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }
      id = R.id.tvSpkiePrice;
      AppCompatTextView tvSpkiePrice = rootView.findViewById(id);
      if (tvSpkiePrice == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterPromotionSpkieRecItemBinding((ConstraintLayout) rootView, ctSpikeItem,
          imIcon, tvOriginalPrice, tvSpkiePrice, tvTitle);
    }
    // This is reached only through a break. For example, if tvSpkiePrice is absent, imIcon and
    // tvOriginalPrice were found, id was set to R.id.tvSpkiePrice just before its failed check,
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
