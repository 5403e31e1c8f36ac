/*
 * Pairs a filter view, which adds nothing to IView, with a presenter bound to it whose only job is
 * supplying the list of filter items.
 */
package com.brisalin.android.live.fragment.contract;

import com.brisalin.android.live.base.BasePresenter;
import com.brisalin.android.live.base.IView;
import com.qiniu.bytedanceplugin.model.FilterItem;

import java.util.List;

public interface FilterContract {

    interface View extends IView {

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取数据
         */
        public abstract List<FilterItem> getItems();
    }
}
