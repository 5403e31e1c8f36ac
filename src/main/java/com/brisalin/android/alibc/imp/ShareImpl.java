package com.brisalin.android.alibc.imp;

import android.content.Context;

import com.alibaba.alibctriver.AlibcNavigateCenter;

/**
 * Navigation hook that returns true for every URL and opens nothing itself.
 */
public class ShareImpl implements AlibcNavigateCenter.IUrlNavigate {
    @Override
    public boolean openUrl(Context context, String s) {
        return true;
    }
}
