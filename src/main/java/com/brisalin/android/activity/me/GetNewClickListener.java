/*
 * Handles a tap on the get-new sort tab. It highlights tab 2, then requests rank type 5 when the
 * tab's getIsUpAndDown() is 0 and rank type 6 otherwise, reloading the list and logging the
 * direction.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.brisalin.android.dot.DotLog;

class GetNewClickListener implements View.OnClickListener {

    final FansRecommenActivity activity;

    GetNewClickListener(final FansRecommenActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Highlights tab 2 first, so the commission and active tabs are reset before the reload.
        activity.changeDefault(2);
        if(activity.getGetNew().getIsUpAndDown() == 0){
            activity.changeGetNew(5);
            new DotLog().setEventName("click_speciallist_page_sort").add("sort","拉新").add("sub_sort","降序").commit();
        }else{
            activity.changeGetNew(6);
            new DotLog().setEventName("click_speciallist_page_sort").add("sort","拉新").add("sub_sort","升序").commit();
        }
    }
}
