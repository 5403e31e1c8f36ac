/*
 * A RecyclerView holder that keeps its item view and looks up typed children by resource id, and
 * some methods also set a text or an image. Each call runs findViewById again, with no caching.
 * The result is cast to the declared type, so an id of a different view class throws
 * ClassCastException, and a missing id returns null, which makes the setters throw.
 */
package com.brisalin.android.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brisalin.android.activity.me.view.SquareItemView;

public class MyViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the same view as the inherited itemView field of RecyclerView.ViewHolder.
     */
    private View itemView;

    public MyViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    public TextView setText(int resId, String text) {
        TextView tv = itemView.findViewById(resId);
        tv.setText(text);
        return tv;
    }

    public TextView getTextView(int resId) {
        TextView tv = itemView.findViewById(resId);
        return tv;
    }

    public Button setButton(int resId, String text) {
        Button button = itemView.findViewById(resId);
        button.setText(text);
        return button;
    }

    /**
     * Unlike the overload above, this one only looks the button up and leaves its text unchanged.
     */
    public Button setButton(int resId) {
        Button button = itemView.findViewById(resId);
        return button;
    }

    public ImageView getImageView(int resId) {
        ImageView img = itemView.findViewById(resId);
        return img;
    }

    public SimpleDraweeView getSimpleDraweeView(int resId) {
        SimpleDraweeView sdv = itemView.findViewById(resId);
        return sdv;
    }

    public void setImageView(int resId, int imgResId) {
        ImageView img = itemView.findViewById(resId);
        img.setImageResource(imgResId);
    }

    public RelativeLayout getRelativeLayout(int resId) {
        RelativeLayout rl = itemView.findViewById(resId);
        return rl;
    }

    public LinearLayout getLinearLayout(int resId) {
        LinearLayout rl = itemView.findViewById(resId);
        return rl;
    }

    public SquareItemView getSquareItemView(int resId) {
        SquareItemView squareItemView = itemView.findViewById(resId);
        return squareItemView;
    }

    /**
     * Untyped lookup, for children that none of the typed getters cover.
     */
    public View getView(int resId) {
        View view = itemView.findViewById(resId);
        return view;
    }
}
