package com.brisalin.android.utils;

import android.view.View;

/**
 * Click listeners that drop repeated taps (DoubleClickUtils) before calling onClickCallBack.
 */
public class NAddListener {

    public abstract static class OnClickListener implements View.OnClickListener {
        public abstract void onClickCallBack(View view);

        @Override
        public void onClick(View view) {
            if (DoubleClickUtils.clickAble()) {
                onClickCallBack(view);
            }
        }
    }
}
