package com.brisalin.android.activity.base;

/**
 * 列表fragment
 */
public abstract class BaseChildListFragment extends BaseListFragment {
}
