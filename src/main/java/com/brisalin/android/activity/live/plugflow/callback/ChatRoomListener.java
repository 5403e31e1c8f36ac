/*
 * Declares the callbacks a live chat room delivers to whatever implements this interface, with one
 * method per kind of room event. Each method carries either that event's model, a raw IM Message,
 * a plain count or an id, or no argument at all. None has a default body, so every implementer
 * must supply all of them.
 */
package com.brisalin.android.activity.live.plugflow.callback;

import com.brisalin.android.model.FansUpChange;
import com.brisalin.android.model.LiveGiftModel;
import com.brisalin.android.model.LiveRecommendGoodsModel;
import com.brisalin.android.model.LiveRedEnvelopeCreateResult;
import com.brisalin.android.model.LiveRewardListModel;
import com.brisalin.android.model.SetNoticeMessage;

import io.rong.imlib.model.Message;

public interface ChatRoomListener {

    void giftRankChange(LiveRewardListModel liveRewardListModel);

    void onQuitRoom();

    void onCloseRoom();

    void fillGiftAnim(LiveGiftModel liveGiftModel);

    void onNormalMsg();

    /**
     * Both onReply and onMessageClick receive the IM library's Message itself rather than a
     * converted model.
     */
    void onReply(Message message);

    /**
     * Popularity and like totals arrive as long counts.
     */
    void onPopularChange(long popular);

    void showNotice(String content);

    void getAnchorNotice(SetNoticeMessage setNoticeMessage);

    void onMessageClick(Message message);

    void createRedEnvelopeSuccess(LiveRedEnvelopeCreateResult liveRedEnvelopeCreateResult);

    void receiveEnvelopeEnd(long liveRedEnvelopeCreateId);

    void fansLevelChange(FansUpChange fansUpChange);

    void likeCount(long likePraiseCount);

    void recommendGoodsChange(LiveRecommendGoodsModel liveRecommendGoodsModel);
}
