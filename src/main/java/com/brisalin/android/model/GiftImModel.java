/*
 * Pairs a LiveGiftModel with an IMMessageExtraModel so both can be passed as one value. The class
 * only stores and returns the two references and checks neither for null.
 */
package com.brisalin.android.model;

public class GiftImModel {
    private LiveGiftModel liveGiftModel;
    private IMMessageExtraModel imMessageExtraModel;

    public LiveGiftModel getLiveGiftModel() {
        return liveGiftModel;
    }

    public void setLiveGiftModel(LiveGiftModel liveGiftModel) {
        this.liveGiftModel = liveGiftModel;
    }

    public IMMessageExtraModel getImMessageExtraModel() {
        return imMessageExtraModel;
    }

    public void setImMessageExtraModel(IMMessageExtraModel imMessageExtraModel) {
        this.imMessageExtraModel = imMessageExtraModel;
    }
}
