/*
 * Fragment that only supplies the fragment_college layout; its init, initView and iniUrl bodies
 * are empty. Unless a patch returns its own result, getInstance builds a new fragment on each call
 * and stores it in the static field, replacing the one stored before.
 */
package com.brisalin.android.activity.vip.fragment;

import android.annotation.SuppressLint;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseFragment;

public class CollegeFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the fragment most recently built by getInstance; no shown code reads it.
     */
    @SuppressLint("StaticFieldLeak")
    private static CollegeFragment instance;

    public static CollegeFragment getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5200, new Class[0], CollegeFragment.class);
        if (result.isSupported) {
            return (CollegeFragment) result.result;
        }
        instance = new CollegeFragment();
        return instance;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_college;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {

    }

    private void iniUrl() {

    }

}
