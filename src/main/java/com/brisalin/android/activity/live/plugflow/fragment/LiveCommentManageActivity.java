/*
 * Screen for a live-room manager who moderates comments. It reads a live id from the launching
 * intent, fetches the current live's details from the server, and only after that succeeds does
 * initLive join the chat room and fill the header, red-envelope badge, blurred cover background
 * and notice bar. Until liveDetailInfoModel is stored, the red-packet and reward-ranking buttons
 * only show a toast, while goods management works from the intent's liveId alone. Chat room events
 * arrive through one ChatRoomListener, and opening the notice editor fetches the details again
 * each time. onDestroy tears down the chat room, goods dialog, animation view and input view.
 */
package com.brisalin.android.activity.live.plugflow.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.live.plugflow.callback.ChatRoomListener;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.live.LiveInputView;
import com.brisalin.android.live.dialog.LiveRewardTopDialog;
import com.brisalin.android.live.dialog.LivingGoodsStockDialog;
import com.brisalin.android.live.fragment.LiveRedFragment;
import com.brisalin.android.live.fragment.LiveSetNoticeFragment;
import com.brisalin.android.live.view.LiveHeadView;
import com.brisalin.android.live.view.LiveNoticeView;
import com.brisalin.android.live.view.LiveUserRedBag;
import com.brisalin.android.model.FansUpChange;
import com.brisalin.android.model.IMMessageExtraModel;
import com.brisalin.android.model.LiveDetailInfoModel;
import com.brisalin.android.model.LiveGiftModel;
import com.brisalin.android.model.LiveRecommendGoodsModel;
import com.brisalin.android.model.LiveRedEnvelopeCreateResult;
import com.brisalin.android.model.LiveRewardListModel;
import com.brisalin.android.model.SetNoticeMessage;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.LiveRoleStateEnum;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.KeybordS;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.ImageUtil;
import com.brisalin.android.view.FillAnimView;
import com.brisalin.android.view.im.ChatRoomView;

import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity registers itself as the red-envelope badge's click listener, so badge taps arrive
 * in onClickRedEnvelope.
 */
public class LiveCommentManageActivity extends BaseLightStyleActivity implements LiveUserRedBag.RedEnvelopeClickListener {

    private ImageView ivBg;
    private ConstraintLayout rootView;
    private LiveHeadView liveHeadView;
    private LiveUserRedBag liveUserRedBag;
    private LiveInputView liveInputView;
    private ChatRoomView chatRoomView;
    private LiveNoticeView liveNoticeView;  //公告布局
    private FillAnimView mSVGAImageView;

    private TextView tvSendPacket;
    private TextView tvGoodsManager;
    private TextView tvRewardTop;
    private ImageView liveChatGuide;

    // 直播Id
    private String liveId;
    /**
     * Stays null until requestChatRoomInfo gets a body whose isSuccess is true, so the click
     * handlers that read it check for null first.
     */
    private LiveDetailInfoModel liveDetailInfoModel;
    /**
     * Holds the most recently shown goods stock dialog; each click replaces the reference, and
     * onDestroy dismisses only that last one.
     */
    private AlertDialog goodsManagerDialog;

    /**
     * Counts normal chat messages reported through onNormalMsg; the guide check fires only when it
     * equals exactly 5.
     */
    private int msgCount = 0;

    /**
     * The id goes into the intent under the key "liveId", which initView reads back.
     */
    public static void toActivity(Context context, String liveId) {
        Intent intent = new Intent(context, LiveCommentManageActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_live_comment_manage;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string; either way the
        // activity finishes before any view lookup or network request.
        liveId = getIntent().getStringExtra("liveId");

        if (TextUtils.isEmpty(liveId)) {
            ToastUtil.showToast(this, "liveId 不能为空");
            finish();
            return;
        }

        ivBg = findViewById(R.id.ivBg);
        chatRoomView = findViewById(R.id.chatRoomView);
        chatRoomView.isAnchorOrManager(true);
        chatRoomView.setLongChat();
        liveHeadView = findViewById(R.id.liveHeadView);
        tvSendPacket = findViewById(R.id.tvSendPacket);
        tvRewardTop = findViewById(R.id.tvRewardTop);
        liveInputView = findViewById(R.id.liveInputView);
        tvGoodsManager = findViewById(R.id.tvGoodsManager);
        liveUserRedBag = findViewById(R.id.liveUserRedBag);
        mSVGAImageView = findViewById(R.id.mSVGAImageView);
        liveChatGuide = findViewById(R.id.liveChatGuide);
        rootView = findViewById(R.id.rootView);
        liveUserRedBag.setRedEnvelopeClickListener(this);
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this::onBackClick);

        liveNoticeView = findViewById(R.id.liveNoticeView);
        // The detail request starts before the buttons get listeners; taps made before the
        // response arrives hit the null checks in the handlers.
        requestChatRoomInfo();

        tvSendPacket.setOnClickListener(this::onSendPacketClick);
        tvGoodsManager.setOnClickListener(this::onGoodsManagerClick);
        tvRewardTop.setOnClickListener(this::onRewardTopClick);
        findViewById(R.id.llSetNotice).setOnClickListener(this::onSetNoticeClick);

        // The input view receives the root layout and chat view, which it needs for sending and
        // for binding reply targets in onReply.
        liveInputView.initView(rootView, chatRoomView);
    }

    /**
     * Called only from requestChatRoomInfo's success path; the null check covers a successful body
     * that carries no data.
     */
    private void initLive() {
        if (null == liveDetailInfoModel) {
            return;
        }
        // The badge is shown only when the live already has a current envelope; its id is kept so
        // receiveEnvelopeEnd can match it later.
        liveUserRedBag.setLiveId(liveDetailInfoModel.getId());
        if (null != liveDetailInfoModel.getCurRedEnvelope()) {
            liveUserRedBag.setVisibility(View.VISIBLE);
            liveUserRedBag.setRedEnvelopeId(liveDetailInfoModel.getCurRedEnvelope().getId());
            liveUserRedBag.setCountDownTime(liveDetailInfoModel.getCurRedEnvelope().getCountdown(), "已开抢");
        }

        liveHeadView.setLiverInner(new LiveHeadView.LiverInner(liveDetailInfoModel.getAnchorUserId(), liveDetailInfoModel.getNickname(), liveDetailInfoModel.getAvatar(), true), true);
        //加入群聊
        chatRoomView.joinChatRoom(liveDetailInfoModel.getId() + "", liveDetailInfoModel.getImGroupId(), liveDetailInfoModel.getRongcloudToken(), liveDetailInfoModel.getNotice(), null, LiveRoleStateEnum.MANAGER);

        // The listener is attached after joinChatRoom, and every event from the room is routed
        // through it.
        chatRoomView.setListener(new ChatRoomListener() {
            @Override
            public void onQuitRoom() {
            }

            @Override
            public void recommendGoodsChange(LiveRecommendGoodsModel liveRecommendGoodsModel) {
            }

            @Override
            public void onPopularChange(long totalCount) {
                // The long total is cast to int, so counts above Integer.MAX_VALUE would wrap
                // around.
                runOnUiThread(() -> liveHeadView.setWatchNumber((int) totalCount));
            }

            @Override
            public void onCloseRoom() {
                // The toast and finish are posted to the UI thread because room events can arrive
                // off it.
                runOnUiThread(() -> {
                    ToastUtil.showToast(LiveCommentManageActivity.this, "直播已结束");
                    finish();
                });
            }

            @Override
            public void receiveEnvelopeEnd(long redEnvelopeId) {
                // Only the envelope currently shown is hidden; an end event for any other id is
                // ignored.
                if (redEnvelopeId == liveUserRedBag.getRedEnvelopeId()) {
                    liveUserRedBag.setVisibility(View.GONE);
                    ToastUtil.showToast(LiveCommentManageActivity.this, "红包已领完");
                }
            }

            @Override
            public void onMessageClick(Message message) {
            }

            @Override
            public void onReply(Message message) {
                // Binding the message makes the next send a reply to it. The text is cleared,
                // focus is forced, and the hint shows the sender's nickname taken from the message
                // extra.
                EditText editText = liveInputView.editTextView();
                liveInputView.bindMessage(message);
                KeybordS.openKeybord(editText, LiveCommentManageActivity.this);
                editText.setText("");
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                editText.setHint("回复@" + IMMessageExtraModel.getMessageModel(message).getNickname());
            }

            @Override
            public void giftRankChange(LiveRewardListModel giftListModel) {
            }

            @Override
            public void likeCount(long total) {
            }

            @Override
            public void fansLevelChange(FansUpChange fansUpChange) {
            }

            @Override
            public void fillGiftAnim(LiveGiftModel liveGiftModel) {
                // Plays the fill animation view each time a gift animation event arrives.
                mSVGAImageView.player();
            }

            @Override
            public void createRedEnvelopeSuccess(LiveRedEnvelopeCreateResult liveRedEnvelopeCreateResult) {
            }

            @Override
            public void getAnchorNotice(SetNoticeMessage setNoticeMessage) {
                // Status 1 shows the bar with the new text and status 0 hides it; any other status
                // leaves the bar as it was.
                if (setNoticeMessage.getStatus() == 1) {
                    liveNoticeView.setVisibility(View.VISIBLE);
                    liveNoticeView.setNotice(setNoticeMessage.getNotice());
                } else if (setNoticeMessage.getStatus() == 0) {
                    liveNoticeView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNormalMsg() {
                // Example: on the fifth message, if the guide flag is unset, the flag is set, the
                // guide is shown, and it is hidden 5000 ms later. Because msgCount keeps rising
                // past 5 and the flag is set before showing, the guide can appear at most once on
                // this screen.
                msgCount++;
                //如果消息达到五条并弹幕互动点击引导没有展示过
                if (msgCount == 5 && !ConfigUtil.getInstance().getShowChatClickGuide()) {
                    //标记已展示过弹幕互动点击引导
                    ConfigUtil.getInstance().setShowChatClickGuide();
                    //展示弹幕互动点击引导 5s 后消失
                    liveChatGuide.setVisibility(View.VISIBLE);
                    liveChatGuide.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Guards the delayed hide against a cleared field when it runs five
                            // seconds later.
                            if (liveChatGuide != null) {
                                liveChatGuide.setVisibility(View.GONE);
                            }
                        }
                    }, 5 * 1000);
                }
            }

            @Override
            public void showNotice(String text) {
            }
        });

        // 加载背景图
        RequestOptions options = new RequestOptions().transforms(new CenterCrop());
        // The cover is loaded as a center-cropped bitmap. If loading fails, ivBg keeps whatever it
        // showed before.
        String path = liveDetailInfoModel.getCoverImage();
        Glide.with(this)
                .asBitmap()
                .apply(options)
                .load(path)
                .into(new BitmapImageViewTarget(ivBg) {

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        Bitmap blur = ImageUtil.blur(LiveCommentManageActivity.this, bitmap);
                        ivBg.setImageBitmap(blur);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }
                });

        // 设置观看人数
        liveHeadView.setWatchNumber(liveDetailInfoModel.getLiveNum());
        // Both follow callbacks are empty, so taps on the header have no effect here.
        liveHeadView.setFollowCallback(new LiveHeadView.FollowCallback() {
            @Override
            public void onFollowed() {
            }

            @Override
            public void onClickHeadView() {

            }
        });
    }

    final void onBackClick(View view) {
        finish();
    }

    final void onSendPacketClick(View view) {
        if (liveDetailInfoModel == null) {
            ToastUtil.showToast(this, "无法获取直播详情");
            return;
        }
        // DoubleClickUtils.clickAble gates rapid repeat taps before the dialog is created.
        if (DoubleClickUtils.clickAble()) {
            // The button passes 0 as the second argument, while a badge tap in onClickRedEnvelope
            // passes 1.
            LiveRedFragment.getInstance(liveDetailInfoModel.getId(), 0).show(getSupportFragmentManager(), "redbag");
        }
    }

    final void onGoodsManagerClick(View view) {
        if (DoubleClickUtils.clickAble()) {
            // The goods dialog is built from the intent's liveId rather than the fetched model, so
            // it opens even before the details load.
            goodsManagerDialog = new LivingGoodsStockDialog(this,0,liveId).show();
        }
    }

    final void onRewardTopClick(View view) {
        if (liveDetailInfoModel == null) {
            ToastUtil.showToast(this, "无法获取直播详情");
            return;
        }
        if (DoubleClickUtils.clickAble()) {
            new LiveRewardTopDialog(this, liveDetailInfoModel.getId()).show();
        }
    }

    final void onSetNoticeClick(View view) {
        requestDetailThenSetNotice();
    }

    /**
     * 请求服务器返回当前直播详细信息用于设置通知
     */
    private void requestDetailThenSetNotice() {
        // The request carries no parameters and uses the same endpoint as requestChatRoomInfo. It
        // fetches fresh data so the editor starts from the current liveNotice.
        Map<String, Object> params = new HashMap<>();

        HttpHelp.getInstance().requestGet(this, Urls.CURRENT_LIVE_DETAIL, params, new JsonCallback<ResponseData<LiveDetailInfoModel>>() {

            @Override
            public void onSuccess(Response<ResponseData<LiveDetailInfoModel>> response) {

                // This local variable shadows the field; the fresh result is used only for the
                // notice and is never stored.
                LiveDetailInfoModel liveDetailInfoModel = response.body().getData();
                // Unlike requestChatRoomInfo, isSuccess is not checked here; a null data object
                // simply shows nothing.
                if (liveDetailInfoModel != null) {
                    // liveId must parse as a decimal long; otherwise Long.parseLong throws
                    // NumberFormatException.
                    LiveSetNoticeFragment.getInstance(Long.parseLong(liveId), liveDetailInfoModel.getLiveNotice())
                        .show(getSupportFragmentManager(), "setnotice");
                }
            }

            @Override
            public void onError(Response<ResponseData<LiveDetailInfoModel>> response) {
                super.onError(response);
                ToastUtil.showToast(LiveCommentManageActivity.this, CommonUtil.getErrorText(response));

            }
        });
    }

    /**
     * 请求服务器返回当前直播聊天室信息
     */
    private void requestChatRoomInfo() {
        Map<String, Object> params = new HashMap<>();

        HttpHelp.getInstance().requestGet(this, Urls.CURRENT_LIVE_DETAIL, params, new JsonCallback<ResponseData<LiveDetailInfoModel>>() {

            @Override
            public void onSuccess(Response<ResponseData<LiveDetailInfoModel>> response) {
                // On a failed body, the server message is toasted and the model stays null, so the
                // red-packet and reward buttons keep showing their toast.
                if (response.body().isSuccess()) {
                    liveDetailInfoModel = response.body().getData();
                    initLive();
                } else {
                    ToastUtil.showToast(LiveCommentManageActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ResponseData<LiveDetailInfoModel>> response) {
                ToastUtil.showToast(LiveCommentManageActivity.this, CommonUtil.getErrorText(response));

            }
        });
    }

    @Override
    public boolean isWhiteStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Each teardown is null-checked because initView can finish early on an empty liveId,
        // before any views are looked up.
        super.onDestroy();
        if (chatRoomView != null) {
            chatRoomView.exit();
        }
        if (goodsManagerDialog != null) {
            goodsManagerDialog.dismiss();
        }

        if (mSVGAImageView != null) {
            mSVGAImageView.exit();
        }
        if (liveInputView != null) {
            liveInputView.exit();
        }
    }

    @Override
    public boolean isNeedPaddingTop() {
        return false;
    }

    @Override
    public void onClickRedEnvelope() {

        // The badge becomes visible only inside initLive, which runs after the model is set, so
        // the model is read here without a check.
        LiveRedFragment.getInstance(liveDetailInfoModel.getId(), 1).show(getSupportFragmentManager(), "redbag");
    }

}
