/*
 * Binds the chat goods card layout: one of the inflate overloads builds the view tree and hands
 * its root to bind, or a caller passes an existing root to bind directly. bind resolves each
 * required child by ID in a fixed order and stops at the first one absent. Otherwise it stores
 * every reference in final fields through the private constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 聊天——商品信息卡片
 */
public final class LayoutChatGoodsCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivGoodsImage;

    public final LinearLayout llGoodsCard;

    public final TextView tvGoodsOriginalPrice;

    public final TextView tvGoodsPrice;

    public final TextView tvGoodsShop;

    public final TextView tvGoodsTitle;

    private LayoutChatGoodsCardBinding(LinearLayout rootView, ImageView ivGoodsImage,
            LinearLayout llGoodsCard, TextView tvGoodsOriginalPrice, TextView tvGoodsPrice,
            TextView tvGoodsShop, TextView tvGoodsTitle) {
        this.rootView = rootView;
        this.ivGoodsImage = ivGoodsImage;
        this.llGoodsCard = llGoodsCard;
        this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsShop = tvGoodsShop;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutChatGoodsCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutChatGoodsCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the new root rather than parent.
        // parent still supplies the root's layout parameters, and attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_chat_goods_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutChatGoodsCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_goods_image;
            ImageView ivGoodsImage = rootView.findViewById(id);
            if (ivGoodsImage == null) {
                break missingId;
            }

            // The card container is the root itself rather than a looked-up child, so it needs no
            // null check and llGoodsCard is the same object that getRoot returns. A root that is
            // not a LinearLayout fails this cast.
            LinearLayout llGoodsCard = (LinearLayout) rootView;

            id = R.id.tv_goods_original_price;
            TextView tvGoodsOriginalPrice = rootView.findViewById(id);
            if (tvGoodsOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = rootView.findViewById(id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_shop;
            TextView tvGoodsShop = rootView.findViewById(id);
            if (tvGoodsShop == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            TextView tvGoodsTitle = rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            return new LayoutChatGoodsCardBinding((LinearLayout) rootView, ivGoodsImage,
                    llGoodsCard, tvGoodsOriginalPrice, tvGoodsPrice, tvGoodsShop, tvGoodsTitle);
        }
        // id still holds the last ID tried. If tv_goods_price is absent, the break leaves id at
        // R.id.tv_goods_price, and the message ends with a name of the form
        // package:id/tv_goods_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
