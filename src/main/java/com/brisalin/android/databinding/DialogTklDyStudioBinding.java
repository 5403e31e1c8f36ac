/*
 * Binds the pop-up dialog layout, a RelativeLayout root, to typed fields for its exit icon, goods
 * image, corner mark, store-name row, details link, shop name and details panel. inflate produces
 * the root view and always delegates to bind. bind resolves each child by id in a fixed order,
 * stops at the first absent one and reports its resource name in a NullPointerException. Ids come
 * from this module's R class and from two other modules' R classes, so every referenced entry must
 * exist under those names in the inflated layout.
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

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

/**
 * Desc：dy口令露出弹框
 */
public final class DialogTklDyStudioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final RoundImageView ivGoodsImage;

    @NonNull
    public final ImageView ivUpperLeftCornerMark;

    @NonNull
    public final LinearLayout layoutStoreName;

    @NonNull
    public final TextView tvSeeGoodsDetails;

    @NonNull
    public final TextView tvShopName;

    /**
     * Not a child lookup: bind assigns the root RelativeLayout itself here, so viewGoods and
     * getRoot() return the same view.
     */
    @NonNull
    public final RelativeLayout viewGoods;

    @NonNull
    public final ConstraintLayout viewGoodsDetails;

    private DialogTklDyStudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
            @NonNull RoundImageView ivGoodsImage, @NonNull ImageView ivUpperLeftCornerMark,
            @NonNull LinearLayout layoutStoreName, @NonNull TextView tvSeeGoodsDetails,
            @NonNull TextView tvShopName, @NonNull RelativeLayout viewGoods,
            @NonNull ConstraintLayout viewGoodsDetails) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.ivGoodsImage = ivGoodsImage;
        this.ivUpperLeftCornerMark = ivUpperLeftCornerMark;
        this.layoutStoreName = layoutStoreName;
        this.tvSeeGoodsDetails = tvSeeGoodsDetails;
        this.tvShopName = tvShopName;
        this.viewGoods = viewGoods;
        this.viewGoodsDetails = viewGoodsDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTklDyStudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTklDyStudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the returned view is the layout root; adding it to
        // parent by hand afterwards keeps bind working on that root, and attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_tkl_dy_studio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTklDyStudioBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The id is read from the com.vellevan.life R class rather than this module's R; renaming
            // it there breaks this lookup.
            id = com.vellevan.life.R.id.ivExit;
            // Lookups run in field order, and the first null ends the block with id still holding
            // the missing view's id.
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.ivGoodsImage;
            RoundImageView ivGoodsImage = rootView.findViewById(id);
            if (ivGoodsImage == null) {
                break missingId;
            }

            id = R.id.ivUpperLeftCornerMark;
            ImageView ivUpperLeftCornerMark = rootView.findViewById(id);
            if (ivUpperLeftCornerMark == null) {
                break missingId;
            }

            id = R.id.layoutStoreName;
            LinearLayout layoutStoreName = rootView.findViewById(id);
            if (layoutStoreName == null) {
                break missingId;
            }

            id = R.id.tvSeeGoodsDetails;
            TextView tvSeeGoodsDetails = rootView.findViewById(id);
            if (tvSeeGoodsDetails == null) {
                break missingId;
            }

            // This id comes from the com.vellevan.promotion R class, so that module owns the name.
            id = com.vellevan.promotion.R.id.tvShopName;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            // viewGoods needs no lookup or null check because it is the root itself; the cast
            // throws ClassCastException if the layout root is another type.
            RelativeLayout viewGoods = (RelativeLayout) rootView;

            id = R.id.viewGoodsDetails;
            ConstraintLayout viewGoodsDetails = rootView.findViewById(id);
            if (viewGoodsDetails == null) {
                break missingId;
            }

            return new DialogTklDyStudioBinding((RelativeLayout) rootView, ivExit, ivGoodsImage,
                    ivUpperLeftCornerMark, layoutStoreName, tvSeeGoodsDetails, tvShopName, viewGoods,
                    viewGoodsDetails);
        }
        // Reached only through a break; getResourceName turns the last assigned id into a
        // package:type/name string, so a missing tvSeeGoodsDetails yields a message ending in
        // id/tvSeeGoodsDetails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
