/*
 * Handles a tap on the active sort tab. It highlights tab 1, then requests rank type 3 when the
 * tab's getIsUpAndDown() is 0 and rank type 4 otherwise, reloading the list and logging the
 * matching sort direction.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.brisalin.android.dot.DotLog;

class ActiveClickListener implements View.OnClickListener {

    final FansRecommenActivity activity;

    ActiveClickListener(final FansRecommenActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Highlights tab 1 first, so the other two sort tabs are reset before the list reloads.
        activity.changeDefault(1);
        if(activity.getActive().getIsUpAndDown() == 0){
            activity.changeActive(3);
            new DotLog().setEventName("click_speciallist_page_sort").add("sort","活跃").add("sub_sort","降序").commit();
        }else{
            activity.changeActive(4);
            new DotLog().setEventName("click_speciallist_page_sort").add("sort","活跃").add("sub_sort","升序").commit();
        }
    }
}
