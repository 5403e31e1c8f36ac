/*
 * Media controller whose visibility follows only its own isShow flag: show() and hide() both apply
 * the flag, so outside calls to either cannot change it, and only showOrHine flips it.
 */
package com.brisalin.android.activity.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

public class MyMediaController extends MediaController {
    private boolean isShow = false;
    public MyMediaController(Context context) {
        super(context);
    }

    public MyMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }

    @Override
    public void hide() {
        if (isShow){
            super.show();
        }else {
            super.hide();
        }

    }



    @Override
    public void show() {
        if (isShow){
            super.show();
        }else {
            super.hide();
        }

    }

    /**
     * Toggles isShow, then applies it: starting from false, the first call shows the controller
     * and the second hides it.
     */
    public  void showOrHine(){
        if (isShow){
            isShow =false;
        }else {
            isShow=true;
        }
        if (isShow){
            super.show();
        }else {
            super.hide();
        }

    }
}
