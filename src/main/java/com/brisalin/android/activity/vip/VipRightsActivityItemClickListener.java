/*
 * Handles a tap on a rights item. Users at level 1 get a LevelNotDialog whose click is handled by
 * VipRightsLevelClickListener. Others open the item's url through SchemeUtil with its title.
 */
package com.brisalin.android.activity.vip;

import android.app.FragmentTransaction;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.dialog.LevelNotDialog;
import com.brisalin.android.utils.SchemeUtil;

class VipRightsActivityItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {
    final VipRightsActivity activity;

    VipRightsActivityItemClickListener(VipRightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (AccountUtil.getInstance().getUserInfo().getUserInfo().getCurrentLevel() == 1) {
            final LevelNotDialog dialog = LevelNotDialog.getInstance();
            FragmentTransaction mFragmentTransaction = activity.getFragmentManager().beginTransaction();
            mFragmentTransaction.add(dialog, "LevelNotDialog");
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, instead of throwing.
            mFragmentTransaction.commitAllowingStateLoss();
            // The listener is attached after the commit and keeps this object so it can reach the
            // activity.
            dialog.setOnClickListener(new VipRightsLevelClickListener(this, dialog));
        } else {
            SchemeUtil.schemePage(activity, activity.listAdapter.getItem(position).getUrl(), activity.listAdapter.getItem(position).getTitle());
        }
    }
}
