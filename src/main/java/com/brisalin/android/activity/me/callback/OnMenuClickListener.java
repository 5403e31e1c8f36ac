/*
 * Callback for a tap on a menu item, given the item's model and its position.
 */
package com.brisalin.android.activity.me.callback;

import com.brisalin.android.model.AccountProfitModel;

public interface OnMenuClickListener {
    void onMenuClick(AccountProfitModel.myItem model, int position);
}
