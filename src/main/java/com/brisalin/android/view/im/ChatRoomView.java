/*
 * Shows the chat of one live room: it connects a RongIMClient with the given token, joins the chat
 * room, and renders its messages, banners and gift animations. The public joinChatRoom stores the
 * room parameters and starts a chain through initIm and then the private joinChatRoom. When the
 * join succeeds, that chain requests history, registers listeners, starts a 200 ms flush timer and
 * sends a welcome. Incoming and self-sent messages pass through receiveMessage, which dispatches
 * on the extra's type; chat lines wait in cache and move into the displayed list while the list is
 * scrolled to the bottom. Gifts wait in two queues that the two gift views drain as their
 * animations end, and exit() undoes this setup.
 */
package com.brisalin.android.view.im;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.live.plugflow.callback.ChatRoomListener;
import com.brisalin.android.callback.AnimEndListener;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.CommentManageDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.live.ChatRoomEnum;
import com.brisalin.android.live.adapter.ChatRoomAdapter;
import com.brisalin.android.live.model.FanIntimacy;
import com.brisalin.android.live.view.LiveAnchorReplyView;
import com.brisalin.android.live.view.MyLinearLayoutManager;
import com.brisalin.android.model.FansLiveChange;
import com.brisalin.android.model.FansUpChange;
import com.brisalin.android.model.GiftImModel;
import com.brisalin.android.model.HistoryMsgList;
import com.brisalin.android.model.HistoryMsgModel;
import com.brisalin.android.model.IMMessageExtraModel;
import com.brisalin.android.model.LiveConfigModel;
import com.brisalin.android.model.LiveGiftModel;
import com.brisalin.android.model.LiveRewardListModel;
import com.brisalin.android.model.SetNoticeMessage;
import com.brisalin.android.model.event.LiveRefreshEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.LiveRoleStateEnum;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.LogUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.LiveGiftView;
import com.brisalin.android.view.LiveRedSendView;
import com.vellevan.base.model.UserInfoModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 直播im 视图
 */
public class ChatRoomView extends ConstraintLayout {

    /** The room's gift list, handed over by the live page for incoming gift messages. */
    private final List<LiveGiftModel> liveGiftModelList = new ArrayList<>();

    /**
     * Null is ignored; entries are appended to any already held, without removing duplicates.
     */
    public void addLiveGiftModelList(List<LiveGiftModel> gifts) {
        if (gifts != null) liveGiftModelList.addAll(gifts);
    }

    /**
     * Messages currently displayed. The adapter is built over this list, and the click and recall
     * handlers index it with adapter positions, so direct edits here must be followed by an
     * adapter notification.
     */
    private List<Message> list = new ArrayList<>();
    /**
     * Messages waiting to be displayed. addMessage, the history request and sendPublishMessage
     * fill it, and the flush timer or scrolling to the bottom moves it into list.
     */
    private List<Message> cache = new ArrayList<>();
    /**
     * Replaced by joinChatRoom before the IM connection and room join use it; isChatRoomMessage
     * compares incoming target ids with it.
     */
    private String chatRoomId = "8848";//直播聊天室id

    /**
     * Replaced by joinChatRoom before initIm passes it to RongIMClient.connect.
     */
    private String token = "YOUR_IM_TOKEN";

    /**
     * When list or cache grows past this many messages, cutList trims it.
     */
    private final int MAX_MESSAGE_SIZE = 400;

    /**
     * cutList removes from the front until fewer than this many remain, so a list of 401 drops 202
     * messages and keeps the newest 199.
     */
    private final int CUT_MESSAGE_SIZE = 200;


    private String liveId;//直播问id
    private EditText etSendMessage;//发送框
    private RecyclerView recyclerView;//消息列表 adapter
    private BaseQuickAdapter<Message, BaseViewHolder> adapter = (BaseQuickAdapter) new ChatRoomAdapter((List) list);
    private TextView tvSend;//发送
    /**
     * 用于初始化发送欢迎语
     */
    private UserInfoModel userInfo;
    private LiveRedSendView tvRedMessage;
    /**
     * Guest suffix cached by getRandomNumber, so one visitor keeps the same six-digit name across
     * welcome messages.
     */
    private String strRandom;
    /**
     * Set through isAnchorOrManager; item clicks open the comment manage dialog only while it is
     * true.
     */
    private boolean isAnchorOrManager = false;
    /**
     * Set by logout; once it is true, the history request no longer queues the system notice.
     */
    private boolean isLogout = false;
    private AlertDialog dialog;
    /**
     * Gifts without the effect flag, played in arrival order by whichever gift view is free.
     */
    private LinkedList<GiftImModel> giftPool = new LinkedList<GiftImModel>();//礼物列表
    /**
     * Gifts whose giftEffect is 1; sendGiftMessage prefers them while neither gift view is showing
     * an effect animation.
     */
    private LinkedList<GiftImModel> effgiftPool = new LinkedList<GiftImModel>();//礼物列表
    private LiveGiftView viewGiftBottom;
    private LiveGiftView viewGiftTop;
    /**
     * Set by exit and cleared by joinChatRoom. While it is true, incoming messages, history
     * results and scroll-triggered cache merges are dropped.
     */
    private boolean isExit = false;
    private String initWords;
    /**
     * UId stamped on messages rebuilt from history, so item clicks can tell them apart and skip
     * them.
     */
    private final String HISTORY_STATE = "-1";
    /**
     * Fan level entry of the current user. It is null when the level is 0, unknown or missing from
     * the live config, and it is sent with outgoing messages and compared on level-change notices.
     */
    private FanIntimacy fanIntimacy;
    private LiveRoleStateEnum liveRoleState = LiveRoleStateEnum.NAMAL;
    /**
     * Null until initIm connects; initListener, logout and exit skip their IM calls while it is
     * null.
     */
    private RongIMClient connect;
    /**
     * Kept so that initListener can remove the previous scroll listener before adding a new one
     * when the room is joined again.
     */
    private RecyclerView.OnScrollListener cacheScrollListener;

    public void setListener(ChatRoomListener listener) {
        this.listener = listener;
    }
    //聊天室事件回调
    private ChatRoomListener listener;

    private LiveAnchorReplyView liveAnchorReplyView;//主播回复view


    public ChatRoomView(Context context) {
        this(context, null);
    }

    public ChatRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ChatRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * Only stores the flag; it takes effect on the next item click.
     */
    public void isAnchorOrManager(boolean isAnchorOrManager) {
        this.isAnchorOrManager = isAnchorOrManager;
    }

    static final void onSendClick(View v) {
    }

    //礼物动画监听
    private AnimEndListener animEndListener = model -> {
        sendGiftMessage();
    };


    /**
     * Must be called to start the chat. It stores the room parameters, converts the fan level
     * through getFansLevel and begins connecting. Clearing isExit lets a view that went through
     * exit() accept messages again.
     */
    public void joinChatRoom(String liveId, String chatRoomId, String token, String initWords, Integer fansLevel, LiveRoleStateEnum liveRoleState) {
        this.chatRoomId = chatRoomId;
        this.initWords = initWords;
        this.token = token;
        this.liveId = liveId;
        this.liveRoleState = liveRoleState;
        this.fanIntimacy = getFansLevel(fansLevel);
        isExit = false;
        initIm();

    }

    /**
     * Called from every constructor, so the child views and listeners exist before any IM call.
     */
    private void initLayout(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_room, this);
        recyclerView = view.findViewById(com.vellevan.promotion.R.id.recyclerView);

        tvRedMessage = view.findViewById(R.id.tvRedMessage);
        liveAnchorReplyView = view.findViewById(R.id.liveAnchorReplyView);
        viewGiftBottom = view.findViewById(R.id.viewGiftBottom);
        viewGiftTop = view.findViewById(R.id.viewGiftTop);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Installed with setOnScrollListener, apart from cacheScrollListener, so the removal in
        // initListener never touches it.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so a refresh event is posted each time
                // scrolling stops.
                if (newState == 0) {
                    LiveRefreshEvent event = new LiveRefreshEvent();
                    event.refresh = true;
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        etSendMessage = view.findViewById(R.id.etSendMessage);
        tvSend = view.findViewById(R.id.tvSend);
        // One static listener serves the button, and its clicks pass through the click advice
        // before they reach onSendClick.
        tvSend.setOnClickListener(ChatRoomView$$Lambda$1.clickListener);

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The refresh event is posted for every item click, before the role check.
            LiveRefreshEvent event = new LiveRefreshEvent();
            event.refresh = true;
            EventBus.getDefault().post(event);
            if (listener != null && isAnchorOrManager) {
                Message message = null;
                try {
                    message = list.get(position);
                    // Returning from the lambda here, or in the missing-extra case below, also
                    // skips the DotLog event.
                    if (message.getUId().equals(HISTORY_STATE)) return;
                    IMMessageExtraModel messageModel = IMMessageExtraModel.getMessageModel(message);
                    if (messageModel == null) {
                        return;
                    }
                    if (messageModel.getType() == 1 && messageModel.getRoleState() == 0) {
                        // Any earlier dialog is dismissed so that at most one manage dialog is
                        // open; the reference is kept so exit can dismiss it.
                        if (dialog != null) dialog.dismiss();
                        // The dialog hands a chosen reply target back to the listener through
                        // onReply.
                        dialog = new CommentManageDialog(chatRoomId, message1 -> {
                            listener.onReply(message1);
                        }).showUseManageDialog(message, getContext());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Logged for anchors and managers after the dialog handling, including when that
                // handling threw; the early returns above skip it.
                new DotLog().setEventName("click_app_livetelecast_page_reviews_manage").add("id", "" + liveId).commit();
            }
        });

        viewGiftBottom.setOnAnimEndListener(animEndListener);
        viewGiftTop.setOnAnimEndListener(animEndListener);
    }

    /**
     * Starts at most one gift per call. Effect gifts go first only while no effect animation runs
     * in either view; otherwise a normal gift is tried. Example: one effect gift is queued while
     * the bottom view plays an effect, so a normal gift starts instead and the effect gift waits.
     */
    private void sendGiftMessage() {
        if (effgiftPool.size() > 0) {
            boolean canBottom = false;
            if (!viewGiftBottom.isEffAnim() && !viewGiftTop.isEffAnim()) {
                canBottom = true;
            }
            if (canBottom) {
                excutEffGiftPool();
            } else {
                excutGiftPool();
            }
        } else {
            excutGiftPool();
        }
    }

    /**
     * Peeks at the head of the queue and starts it on the bottom view if that is free, else on the
     * top view. The gift is removed and reported to fillGiftAnim only when a view took it; if
     * neither view is free, it stays queued until the next animation end.
     */
    private void excutEffGiftPool() {
        if (effgiftPool.size() > 0) {
            GiftImModel giftLiveModel = effgiftPool.getFirst();
            if (viewGiftBottom.isFree()) {
                viewGiftBottom.startAnim(giftLiveModel);
                if (listener != null) {
                    listener.fillGiftAnim(giftLiveModel.getLiveGiftModel());
                }
                effgiftPool.remove(giftLiveModel);
            } else if (viewGiftTop.isFree()) {
                viewGiftTop.startAnim(giftLiveModel);
                if (listener != null) {
                    listener.fillGiftAnim(giftLiveModel.getLiveGiftModel());
                }
                effgiftPool.remove(giftLiveModel);
            }
        }
    }

    /**
     * Same placement as excutEffGiftPool, for normal gifts and without notifying the listener.
     */
    private void excutGiftPool() {
        if (giftPool.size() > 0) {
            GiftImModel liveGiftModel = giftPool.getFirst();
            if (viewGiftBottom.isFree()) {
                viewGiftBottom.startAnim(liveGiftModel);
                giftPool.remove(liveGiftModel);
            } else if (viewGiftTop.isFree()) {
                viewGiftTop.startAnim(liveGiftModel);
                giftPool.remove(liveGiftModel);
            }
        }
    }

    /**
     * Connection failures only show a toast and nothing retries, so the room is not joined until
     * joinChatRoom is called again.
     */
    private void initIm() {
        connect = RongIMClient.connect(token, new RongIMClient.ConnectCallback() {

            @Override
            public void onTokenIncorrect() {
                ToastUtil.showToast(getContext(), "IM服务器连接失败");
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.errorLog("连接成功 ");
                // Continues with the room join once the connection is up.
                joinChatRoom(s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.showToast(getContext(), "IM服务器连接失败" + errorCode.getMessage());
            }
        });
    }


    /**
     * 加入聊天室
     */
    private void joinChatRoom(String userId) {
        connect.joinChatRoom(chatRoomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtil.errorLog("加入聊天室成功");
                // History is requested before the timer starts. Its result arrives in cache
                // asynchronously and is shown by a later flush once the list is at the bottom.
                requestHistoryMsg();
                initListener();
                startBindDataTask();
                // The welcome goes out through sendMessageCallback, whose success path feeds it
                // back into receiveMessage.
                sendRedMessageByType(ChatRoomEnum.WELCOME);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Error value 23409 is handled like a kick: the user is told and the activity
                // closes.
                if (errorCode.getValue() == 23409) {
                    kickLiveRoom();
                } else {
                    ToastUtil.showToast(getContext(), "加入直播间失败" + errorCode.getMessage());
                }

            }
        });
    }

    /**
     * Bound to the looper of the thread that constructs the view. IM and timer callbacks post
     * through it, so list, cache and the gift queues are touched on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Shows the toast at once, then finishes the host activity after 1000 ms, but only when the
     * view's context is an Activity.
     */
    private void kickLiveRoom() {
        mHandler.post(() -> {
            ToastUtil.showToast(getContext(), "您暂无法观看该直播，请选择其它直播观看");
            mHandler.postDelayed(() -> {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }, 1000);
        });
    }


    //发送tv 消息
    private void sendRedPackMessage(IMMessageExtraModel messageExtraModel, String message) {
        // Shows the text banner for welcome, share, follow, buying and red-packet-received
        // messages, driven by the extra model.
        tvRedMessage.startAnim(messageExtraModel);
    }

    private void sendReplyMessage(IMMessageExtraModel messageExtraModel, String message) {
        // Shows the anchor-reply banner with the reply text.
        liveAnchorReplyView.startAnim(messageExtraModel, message);
    }

    /**
     * Builds a local system notice from initWords and queues it in cache. It is not sent to the IM
     * server, so only this client sees it.
     */
    private void sendPublishMessage() {
        TextMessage textMessage = TextMessage.obtain("");
        IMMessageExtraModel messageModel = new IMMessageExtraModel();
        messageModel.setNickname("系统公告");
        messageModel.setType(ChatRoomEnum.PUBLISH.getKey());
        textMessage.setContent(initWords);
        textMessage.setExtra(new Gson().toJson(messageModel));
        Message message1 = Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, textMessage);
        cache.add(message1);
    }

    //聊天室监听 设置数据
    private void initListener() {
        // Nothing is registered before the connection exists.
        if (connect == null) return;
        LogUtil.errorLog("注册监听");
        // Messages for other rooms, and system messages not aimed at this user in this room, are
        // dropped before receiveMessage.
        connect.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int i, boolean b, boolean b1) {
                LogUtil.errorLog("收到消息" + message.getContent());
                if (isChatRoomMessage(message)) {
                    receiveMessage(message);
                }

                return false;
            }
        });

        if (cacheScrollListener != null) recyclerView.removeOnScrollListener(cacheScrollListener);
        cacheScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 已滑到底部时，把缓存的消息并入列表
                if (!recyclerView.canScrollVertically(1) && cache.size() > 0) {
                    // Skipped after exit, so no cached messages are merged during teardown.
                    if (!isExit) addCacheList();

                }
            }
        };
        recyclerView.addOnScrollListener(cacheScrollListener);

        connect.setOnRecallMessageListener(new RongIMClient.OnRecallMessageListener() {
            @Override
            public boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage) {
                // Runs on the handler thread, where list is modified, and removes the first
                // displayed message that has the recalled message id.
                mHandler.post(() -> {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        try {
                            if (list.get(i).getMessageId() == message.getMessageId()) {
                                adapter.remove(i);
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    LogUtil.errorLog("消息撤回" + Thread.currentThread().getName());
                });
                return true;
            }
        });
    }

    /**
     * 接收到消息执行的操作
     */
    private void receiveMessage(Message message) {
        // Called both by the receive listener and by the send callback for this user's own
        // messages; nothing is processed after exit.
        if (isExit) {//退出了直播
            return;
        }
        // Messages without a parsable extra, or with a type that ChatRoomEnum does not know, are
        // ignored.
        IMMessageExtraModel messageModel = IMMessageExtraModel.getMessageModel(message);
        if (messageModel != null) {
            ChatRoomEnum chatRoomEnum = ChatRoomEnum.Companion.getEnum(messageModel.getType());
            if (chatRoomEnum == null) {
                return;
            }
            switch (chatRoomEnum) {
                case NOMAL:
                case PUBLISH:
                    String replyId = messageModel.getReplyId();
                    // The reply banner appears only when the message names a reply target and that
                    // target is the connected user.
                    if (!TextUtils.isEmpty(messageModel.getReplyName()) && !TextUtils.isEmpty(replyId) && message.getContent() instanceof TextMessage && replyId.equals(connect.getCurrentUserId())) {
                        TextMessage textMessage = (TextMessage) message.getContent();
                        mHandler.post(() -> {
                            sendReplyMessage(messageModel, textMessage.getContent());
                        });
                    }
                    if (listener != null) {
                        mHandler.post(() -> {
                            listener.onNormalMsg();
                        });

                    }
                    // The send callback reaches this method without the room filter, so the check
                    // is repeated before the line is queued.
                    if (isChatRoomMessage(message)) {
                        addMessage(message);
                    }
                    break;
                case WELCOME:
                case SHARE_LIVE:
                case FOLLOW_ANCHOR:
                case USER_BUYING:
                case RED_PACKET_GET:
                    // 关注主播需要校验liveID
                    if (ChatRoomEnum.FOLLOW_ANCHOR.getKey() == messageModel.getType() && !TextUtils.isEmpty(liveId) && !liveId.equals(messageModel.getLiveId())) {
                        break;
                    }
                    // Only text content produces a banner; other content types are ignored.
                    mHandler.post(() -> {
                        if (message.getContent() instanceof TextMessage) {
                            sendRedPackMessage(messageModel, ((TextMessage) message.getContent()).getContent());
                        }
                    });
                    break;
                case SHUTUP://被禁言
                    mHandler.post(() -> {

                    });
                    break;
                case GETOUT_CHAT_ROOM://被踢出直播间
                    // Removal from the room closes the activity through kickLiveRoom.
                    mHandler.post(() -> {
                        kickLiveRoom();
                    });
                    break;
                case POPULAR://人气变化
                    if (isChatRoomMessage(message) && listener != null) {
                        mHandler.post(() -> {
                            listener.onPopularChange(messageModel.getPopularCount());
                        });
                    }
                    break;
                case CLOSE_LIVE:
                    if (isChatRoomMessage(message) && listener != null) {//直播关闭
                        mHandler.post(() -> {
                            listener.onCloseRoom();
                        });
                    }
                    break;
                case EXIT_LIVE:
                    if (listener != null) {
                        mHandler.post(() -> {
                            listener.onQuitRoom();
                        });
                    }

                    break;
                case LIKE_COUNT:
                    if (listener != null) {
                        mHandler.post(() -> {
                            // A null like count is not reported.
                            Long likeCount = IMMessageExtraModel.parselikeCount(message);
                            if (likeCount != null)
                                listener.likeCount(likeCount);
                        });
                    }
                    break;
                case RED_PACKET_SEND://红包创建成功
                    if (listener != null) {
                        mHandler.post(() -> {
                            listener.createRedEnvelopeSuccess(IMMessageExtraModel.parseRedEnvelopeResultModel(message));
                        });
                    }
                    break;
                case RED_PACKET_END://结束红包
                    if (listener != null) {
                        mHandler.post(() -> {
                            listener.receiveEnvelopeEnd(IMMessageExtraModel.parseRedEnvelopeEndModel(message).getRedEnvelopeId());
                        });
                    }

                    break;
                case EXPLAIN_GOODS:
                    if (listener != null) {
                        mHandler.post(() -> {
                            listener.recommendGoodsChange(IMMessageExtraModel.parseLiveRecommendGoodsModel(message));
                        });

                    }

                    break;
                case Gift_RANK:
                    mHandler.post(() -> {
                        LiveRewardListModel liveRankModel = IMMessageExtraModel.parseLiveRewardListModel(message);
                        if (liveRankModel == null) return;
                        // The rank is applied only when its live id, turned into a string, equals
                        // this room's liveId.
                        if (listener != null && (liveRankModel.getLiveId() + "").equals(liveId)) {
                            listener.giftRankChange(liveRankModel);
                        }
                    });

                    break;
                case NOTICE_TO_ANCHOR:
                    String noticeContnet = IMMessageExtraModel.parseContent(message);
                    if (listener != null && !TextUtils.isEmpty(noticeContnet)) {
                        // Posted with View.post rather than mHandler, so the runnable waits until
                        // the view is attached.
                        post(() -> {
                            listener.showNotice(noticeContnet);
                        });
                    }
                    break;

                case Gift:
                    mHandler.post(() -> {
                        if (message.getContent() instanceof TextMessage) {
                            LiveGiftModel liveGiftModel = IMMessageExtraModel.parseGiftModel(message);
                            if (liveGiftModel == null) return;
                            GiftImModel giftModel = new GiftImModel();
                            giftModel.setLiveGiftModel(liveGiftModel);
                            giftModel.setImMessageExtraModel(messageModel);
                            // A giftEffect of 1 selects the effect queue, and every other value
                            // goes to the normal queue.
                            if (liveGiftModel.getGiftEffect() == 1) {
                                effgiftPool.add(giftModel);
                            } else {
                                giftPool.add(giftModel);
                            }
                            // Starts the gift right away if a view is free; otherwise it waits for
                            // an animation to end.
                            sendGiftMessage();
                        }
                    });

                    break;
                case TURN_LIVE_CLOSE://切换直播时候，关闭直播间

                    mHandler.post(() -> {
                        if (listener != null) {
                            TextMessage textMessage = (TextMessage) message.getContent();
                            // The text content carries the live id being closed, and notices for
                            // other lives are ignored.
                            String liveIdImp = textMessage.getContent();
                            if (liveId.equals(liveIdImp)) {
                                listener.onCloseRoom();
                            }
                        }
                    });
                    break;
                case FANS_LEVEL_UP://当粉丝等级提升的时候，弹出提升的效果
                    mHandler.post(() -> {
                        FansLiveChange fansLiveChange = IMMessageExtraModel.parseFansLiveChangeModel(message);
                        if (fansLiveChange != null) {
                            // The level animation uses the fan level entry for the new level,
                            // which is null if the config has none.
                            tvRedMessage.startLevelAnim(fansLiveChange, getFansLevel(fansLiveChange.getCurrentLevel()));
                        }

                    });
                    break;
                case FANS_LEVEL_CHANGE://粉丝等级发生变化通知
                    mHandler.post(() -> {
                        FansUpChange fansUpChange = IMMessageExtraModel.parseFansUpChangeModel(message);
                        if (fansUpChange == null || listener == null) return;
                        // With no stored level, any level above 0 congratulates the user; with a
                        // stored level, only a rise does, and not after exit. Example: stored 3
                        // and new 4 shows the toast, while new 3 does not.
                        if (fanIntimacy == null) {
                            if (fansUpChange.getCurrentLevel() > 0) {
                                ToastUtil.showToast(getContext(), "恭喜你，粉丝等级提升了!");
                            }
                        }
                        if (fanIntimacy != null && fansUpChange.getCurrentLevel() > fanIntimacy.getLevel() && !isExit) {
                            ToastUtil.showToast(getContext(), "恭喜你，粉丝等级提升了!");
                        }
                        // The stored level is replaced in every case and becomes null when the new
                        // level is 0 or not configured.
                        fanIntimacy = getFansLevel(fansUpChange.getCurrentLevel());
                        listener.fansLevelChange(fansUpChange);
                    });
                    break;
                case LIVE_ANCHOR_NOTICE:
                    mHandler.post(() -> {
                        SetNoticeMessage setNoticeMessage = IMMessageExtraModel.parseSetNoticeMessage(message);
                        if (setNoticeMessage != null && listener != null) {
                            listener.getAnchorNotice(setNoticeMessage);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Looks the level up in the fan level list of the live config by Long equality; for example, 5
     * matches the entry whose level is 5L. Null or 0, a missing config or list, no match, or any
     * exception all give null.
     */
    public static FanIntimacy getFansLevel(Integer userFansLevel) {
        try {
            if (userFansLevel == null || userFansLevel == 0)
                return null;
            LiveConfigModel liveConfig = ConfigUtil.getInstance().getLiveConfig();
            if (liveConfig == null)
                return null;
            List<FanIntimacy> fansLevels = liveConfig.getFansLevels();
            if (fansLevels == null)
                return null;
            for (FanIntimacy fanIntimacy : fansLevels) {
                if (fanIntimacy.getLevel().equals(Long.valueOf(userFansLevel))) {
                    return fanIntimacy;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 是否接收消息
     */
    private boolean isCanReceive(IMMessageExtraModel messageModel) {
        if (messageModel == null) {
            return false;
        }

        return userInfo != null && userInfo.getUserInfo() != null && ("" + userInfo.getUserInfo().getId()).equals(messageModel.getExecutedId()) && chatRoomId.equals(messageModel.getChatroomId());
    }

    /**
     * 是否是聊天室消息
     */
    private boolean isChatRoomMessage(Message message) {
        // Room messages match by target id, while system messages are checked against their extra
        // instead.
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM && message.getTargetId().equals(chatRoomId)) {
            return true;
        } else if (message.getConversationType() == Conversation.ConversationType.SYSTEM) {
            IMMessageExtraModel messageModel = IMMessageExtraModel.getMessageModel(message);
            return isCanReceive(messageModel);
        }
        return false;
    }

    Disposable subscribe = null;

    private void startBindDataTask() {
        // Any earlier timer is disposed first, so joining again keeps a single timer.
        if (subscribe != null) subscribe.dispose();
        //定时器
        subscribe = Observable.interval(200, 200, TimeUnit.MILLISECONDS)
                .subscribe(number -> {
                    // Observable.interval ticks off the main thread, so each flush is posted to
                    // mHandler.
                    mHandler.post(() -> {
                        // Flushes only when the list cannot scroll further down, so a user reading
                        // older messages is not jumped to the end; new lines stay in cache
                        // meanwhile.
                        if (!recyclerView.canScrollVertically(1) && cache.size() > 0) {
                            adapter.addData(cache);
                            // Trimming list directly shifts positions, so the whole adapter is
                            // refreshed.
                            if (list.size() > MAX_MESSAGE_SIZE) {
                                cutList(list);
                                adapter.notifyDataSetChanged();
                            }
                            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                            // Cleared after adding, so the same messages are not appended again on
                            // the next tick.
                            cache.clear();
                        }
                    });
                });
    }

    /**
     * Scroll-triggered variant of the timer flush: it merges cache into list, trims anything past
     * 400 down to 199, and refreshes without scrolling.
     */
    private void addCacheList() {
        list.addAll(cache);
        cache.clear();
        if (list.size() > MAX_MESSAGE_SIZE) {
            cutList(list);
        }
        adapter.notifyDataSetChanged();
    }


    private void addMessage(Message message) {
        // Posted so that cache is changed on the handler thread, the same thread that flushes it.
        mHandler.post(() -> {
            cache.add(message);
            // A cache of over 400 keeps only its newest 199 messages.
            if (cache.size() > MAX_MESSAGE_SIZE) {
                cutList(cache);
            }

        });
    }

    /**
     * Drops entries from the front, the oldest, until fewer than CUT_MESSAGE_SIZE remain; lists
     * already below 200 are left unchanged. Exceptions are logged and leave the list partly
     * trimmed.
     */
    private void cutList(List list) {
        try {
            while (true) {
                if (list.size() <= 0 || list.size() < CUT_MESSAGE_SIZE) {
                    break;
                }
                list.remove(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a chat line as the current account; when no user is logged in, nothing is sent. The
     * extra carries the live id, an optional reply target and the role state, and a successful
     * send comes back through receiveMessage so the line is shown like any other.
     */
    public void sendMessage(String content, String replyId, String replyName) {
        AccountUtil instance = AccountUtil.getInstance();
        userInfo = instance.getUserInfo();
        if (userInfo == null || userInfo.getUserInfo() == null) {//尚未登录

        } else {//已经登陆
            TextMessage textMessage = TextMessage.obtain(content);
            IMMessageExtraModel messageModel = IMMessageExtraModel.getMessageByType(userInfo, ChatRoomEnum.NOMAL.getKey(), fanIntimacy);
            messageModel.setLiveId(liveId);
            messageModel.setReplyId(replyId);
            messageModel.setReplyName(replyName);
            messageModel.setRoleState(liveRoleState.getState());
            textMessage.setExtra(new Gson().toJson(messageModel));
            Message message1 = Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, textMessage);
            RongIMClient.getInstance().sendMessage(message1, null, null, sendMessageCallback);
        }
    }

    public void sendMessage(String content) {
        // A plain chat line with no reply target.
        sendMessage(content, null, null);
    }

    /**
     * Guests can send only the welcome, under a generated visitor name. Logged-in users can send
     * any type, and follow messages also carry liveId so that clients of other lives skip them in
     * receiveMessage.
     */
    public void sendRedMessageByType(ChatRoomEnum chatRoomEnum) {
        AccountUtil instance = AccountUtil.getInstance();
        userInfo = instance.getUserInfo();
        if (userInfo == null || userInfo.getUserInfo() == null) {//尚未登录
            if (ChatRoomEnum.WELCOME == chatRoomEnum) {//欢迎
                IMMessageExtraModel messageModel = IMMessageExtraModel.getMessageByType("游客:" + getRandomNumber(), "", chatRoomEnum.getKey(), null);
                sendRedMessage(messageModel);
            }
        } else {
            IMMessageExtraModel messageModel = IMMessageExtraModel.getMessageByType(userInfo, chatRoomEnum.getKey(), fanIntimacy);
            if (ChatRoomEnum.FOLLOW_ANCHOR == chatRoomEnum) {
                messageModel.setLiveId(liveId);
            }
            sendRedMessage(messageModel);
        }


    }

    private void sendRedMessage(IMMessageExtraModel messageModel) {
        // The message text is empty, and all the content travels in the JSON extra.
        TextMessage textMessage = TextMessage.obtain("");
        textMessage.setExtra(new Gson().toJson(messageModel));
        Message message1 = Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, textMessage);
        RongIMClient.getInstance().sendMessage(message1, null, null, sendMessageCallback);
    }


    /**
     * Builds six random decimal digits once, for example "042917", and caches them. If SHA1PRNG is
     * unavailable, it returns an empty string and caches nothing, so the next call tries again.
     */
    private String getRandomNumber() {
        if (!TextUtils.isEmpty(strRandom)) {
            return strRandom;
        }
        String str = "";

        SecureRandom random;
        try {
            random = SecureRandom.getInstance("SHA1PRNG");
            int max = 6;
            for (int i = 0; i < max; i++) {
                str += String.valueOf(random.nextInt(10));
            }
            strRandom = str;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Shared by all sends. Success, and error value 23408, feed the message into receiveMessage so
     * it is shown locally, while 23409 is treated as a kick.
     */
    private IRongCallback.ISendMediaMessageCallback sendMessageCallback = new IRongCallback.ISendMediaMessageCallback() {
        @Override
        public void onAttached(Message message) {

        }

        @Override
        public void onSuccess(Message message) {
            LogUtil.errorLog("消息发送成功" + message.getContent());
            receiveMessage(message);
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            LogUtil.errorLog("消息发送失败" + message.getContent());
            if (errorCode.getValue() == 23408) {
                receiveMessage(message);
            } else if (errorCode.getValue() == 23409) {
                kickLiveRoom();
            }


        }

        @Override
        public void onCanceled(Message message) {

        }

        @Override
        public void onProgress(Message message, int i) {

        }
    };

    public void logout() {
        // Acts only once connected; the flag then stops the history request from queuing the
        // system notice.
        if (connect != null) {
            connect.logout();
            isLogout = true;
        }
    }

    public void exit() {//离开直播
        // Set first, so callbacks still in flight drop their work.
        isExit = true;
        if (connect != null) {
            connect.setOnReceiveMessageListener((RongIMClient.OnReceiveMessageWrapperListener) null);
            connect.setOnRecallMessageListener(null);
            // Only the room is left here, so joinChatRoom can be called again later.
            connect.quitChatRoom(chatRoomId, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.errorLog("退出直播间成功");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    if (errorCode != null)
                        LogUtil.errorLog("退出直播间失败" + errorCode.getMessage());
                }
            });
        }
        if (dialog != null) dialog.dismiss();
        if (subscribe != null) subscribe.dispose();
        list.clear();
        adapter.notifyDataSetChanged();
        cache.clear();
        effgiftPool.clear();
        giftPool.clear();
        viewGiftTop.exit();
        viewGiftBottom.exit();
    }

    public void updateUser() {
        // Refreshes the account that isCanReceive compares against system messages.
        userInfo = AccountUtil.getInstance().getUserInfo();
    }

    /**
     * Fetches the stored messages of this live and rebuilds each as a local room message marked
     * with HISTORY_STATE before queuing it in cache.
     */
    private void requestHistoryMsg() {
        HashMap map = new HashMap<>();
        map.put("liveId", liveId);
        HttpHelp.getInstance().requestPost(getContext(), Urls.LIVE_GET_LIVE_DETAIL_EXT, map, new JsonCallback<ResponseData<HistoryMsgList>>() {
            @Override
            public void onSuccess(Response<ResponseData<HistoryMsgList>> response) {
                if (isExit) return;
                HistoryMsgList historyMsgList = response.body().getData();
                if (historyMsgList != null && historyMsgList.getHistoryMessageList().size() > 0) {
                    List<Message> messageList = new ArrayList<>();
                    for (HistoryMsgModel model : historyMsgList.getHistoryMessageList()) {
                        Message message = new Message();
                        TextMessage textMessage = new TextMessage(model.getContent());
                        textMessage.setExtra(model.getExtra());
                        message.setUId(HISTORY_STATE);
                        try {
                            // An unparsable creation time is logged, and the sent time is left
                            // unset.
                            message.setSentTime(Long.valueOf(model.getCreateTime()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        message.setContent(textMessage);
                        message.setSenderUserId(model.getFromUserId());
                        message.setConversationType(Conversation.ConversationType.CHATROOM);
                        messageList.add(message);
                    }
                    cache.addAll(messageList);

                }

            }

            @Override
            public void onError(Response<ResponseData<HistoryMsgList>> response) {
                super.onError(response);
                LogUtil.errorLog("请求失败");
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so the notice is queued behind any history and
                // still appears when the request failed.
                if (!TextUtils.isEmpty(initWords) && !isLogout) {
                    sendPublishMessage();
                }
            }
        });

    }

    public void translationGiftY(float y) {
        // Both gift views move together over 200 ms.
        viewGiftBottom.animate().translationY(y).setDuration(200).start();
        viewGiftTop.animate().translationY(y).setDuration(200).start();
    }

    public void setLongChat() {
        LinearLayout llRecyclerView = findViewById(R.id.llRecyclerView);
        ViewGroup.LayoutParams layoutParams = llRecyclerView.getLayoutParams();
        // 400 dp is converted to pixels.
        layoutParams.height = CommonUtil.dip2px(400);
        llRecyclerView.setLayoutParams(layoutParams);
    }
}
