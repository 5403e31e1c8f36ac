/*
 * Resolves child views by id on every call with no caching, so each getter repeats the
 * findViewById search. The typed getters cast the result to their return type, so an id that names
 * a view of another class throws ClassCastException inside the getter.
 */
package com.vellevan.promotion.view.recyclerview.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Generic holder whose getters look up views by id in the item view; a missing id gives null.
 */
public class MyViewHolder extends RecyclerView.ViewHolder {

    public MyViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int resId) {
        return itemView.findViewById(resId);
    }

    public TextView getTextView(int resId) {
        return itemView.findViewById(resId);
    }

    public ImageView getImageView(int resId) {
        return itemView.findViewById(resId);
    }

    public LinearLayout getLinearLayout(int resId) {
        return itemView.findViewById(resId);
    }

    public TextView setText(int resId, String text) {
        // Unlike the getters, this dereferences the lookup, so a missing id throws
        // NullPointerException here instead of returning null.
        TextView tv = itemView.findViewById(resId);
        tv.setText(text);
        return tv;
    }
}
