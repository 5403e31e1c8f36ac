/*
 * Single-method callback that hands an ExplainGoodsModel to onClick.
 */
package com.brisalin.android.live.callback;

import com.brisalin.android.model.ExplainGoodsModel;

public interface ExplainGoodsCallBack {
    void onClick(ExplainGoodsModel feedFeatureModel);
}
