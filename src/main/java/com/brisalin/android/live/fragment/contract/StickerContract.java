/*
 * Pairs a sticker view, which adds nothing to IView, with a presenter bound to it whose only job
 * is supplying the list of sticker items.
 */
package com.brisalin.android.live.fragment.contract;

import com.brisalin.android.live.base.BasePresenter;
import com.brisalin.android.live.base.IView;
import com.qiniu.bytedanceplugin.model.StickerItem;

import java.util.List;

public interface StickerContract {

    interface View extends IView {}

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取数据
         */
        public abstract List<StickerItem> getStickersItems();
    }
}
