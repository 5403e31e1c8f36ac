/*
 * Shows the shopping-car layout through BaseActivity; init and initView do nothing, so the screen
 * is just that layout.
 */
package com.brisalin.android.activity.me;

import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;

/**
 * 购物车
 */

public class ShoppingCarActivity extends BaseActivity{
    @Override
    public int getContentView() {
        return R.layout.activity_shopping_car;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }
}
