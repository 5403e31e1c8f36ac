/*
 * Builds a moderation sheet for one chat-room message that slides up from the bottom. It shows the
 * sender's avatar and nickname above five action items. Clicks reach handleClick through the
 * aspect and its closure, and handleClick maps each item to a manageComment code. Codes 0 to 3
 * dismiss the sheet and POST to an endpoint chosen by code, then toast the result; code 4 hands
 * the message to the ReplyCallBack. showUseManageDialog must run before any click, since it sets
 * the dialog, context, message and senderUserId that the actions read.
 */
package com.brisalin.android.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.live.callback.ReplyCallBack;
import com.brisalin.android.model.IMMessageExtraModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.BottomDialogItem;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.imagloader.glide.GlideCircleBorderTransform;

import io.rong.imlib.model.Message;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Describe 评论管理弹窗
 */

public class CommentManageDialog implements View.OnClickListener {

    /**
     * Created in showUseManageDialog and dismissed by manageComment and reply, so no action may
     * run before a show call.
     */
    private AlertDialog dialog;
    private Context context;
    private Message message;
    private ReplyCallBack replyCallBack;
    private BottomDialogItem itemReply;
    private BottomDialogItem itemOutChatRoom;
    private BottomDialogItem itemStopTalk;
    private BottomDialogItem itemBlacklist;
    /**
     * Read from the message on each show call and sent as userId in every moderation request.
     */
    private String senderUserId;
    private String chatroomId;
    private BottomDialogItem itemDeleteComment;

    /**
     * chatroomId and the callback stay fixed. Each show call replaces message and context, so one
     * instance can serve several messages in turn.
     */
    public CommentManageDialog(String chatroomId, ReplyCallBack replyCallBack) {
        this.replyCallBack = replyCallBack;
        this.chatroomId = chatroomId;
    }

    public AlertDialog showUseManageDialog(Message message, Context context) {
        this.message = message;
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        //设置布局
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_live_comment_manage, null);
        builder.setView(layout);
        dialog = builder.create();
        // The window is styled after show(): full width, content height, bottom gravity and a 0.4
        // dim behind it.
        dialog.show();
        Window window = dialog.getWindow();
        window.setDimAmount(0.4f);
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_white_round_top_8dp_recommend));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM); //底部弹出
        window.setWindowAnimations(R.style.AnimTopMiddle);
        ImageView ivAvatar = layout.findViewById(R.ViewId.ivAvatar);
        TextView tvNickname = layout.findViewById(R.ViewId.tvNickname);
        itemStopTalk = layout.findViewById(R.ViewId.itemStopTalk);
        itemReply = layout.findViewById(R.ViewId.itemReply);
        itemOutChatRoom = layout.findViewById(R.ViewId.itemOutChatRoom);
        itemBlacklist = layout.findViewById(R.ViewId.itemBlacklist);
        itemDeleteComment = layout.findViewById(R.ViewId.itemDeleteComment);
        itemStopTalk.imageVisible(false);
        itemReply.imageVisible(false);
        itemOutChatRoom.imageVisible(false);
        itemBlacklist.imageVisible(false);
        itemDeleteComment.imageVisible(false);

        itemStopTalk.resetTitleSelect(true);
        itemReply.resetTitleSelect(true);
        itemOutChatRoom.resetTitleSelect(true);
        itemBlacklist.resetTitleSelect(true);
        itemDeleteComment.resetTitleSelect(true);

        // All five items share this as their listener, so handleClick tells them apart only by
        // view id.
        itemStopTalk.setOnClickListener(this);
        itemOutChatRoom.setOnClickListener(this);
        itemBlacklist.setOnClickListener(this);
        itemReply.setOnClickListener(this);
        itemDeleteComment.setOnClickListener(this);

        //显示信息
        IMMessageExtraModel source = IMMessageExtraModel.getMessageModel(message);
        // Taken from the message itself, not the extra model, so requests still carry a user id
        // when source is null. In that case the header keeps its layout defaults.
        senderUserId = message.getSenderUserId();
        if (source != null) {
            if (!TextUtils.isEmpty(source.getPortrait())) {
                RequestOptions options = new RequestOptions();
                // The avatar is drawn as a circle with a 1 dp white border. The placeholder shows
                // both while loading and when the load fails.
                options = RequestOptions.bitmapTransform(new GlideCircleBorderTransform(CommonUtil.dip2px(context, 1), 0xFFFFFFFF))
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder);
                Glide.with(context)
                        .load(source.getPortrait())
                        .apply(options)
                        .into(ivAvatar);
            }
            tvNickname.setText(source.getNickname() + "");
        }

        return dialog;
    }

    /**
     * Codes come from handleClick: 0 mute, 1 kick out of the chat room, 2 blacklist, 3 delete the
     * comment, 4 reply. Codes 0 to 3 share one POST carrying userId and chatroomId.
     */
    private void manageComment(int type) {
        String url = "";
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", senderUserId);
        params.put("chatroomId", chatroomId);
        if (type == 0) {
            //禁言
            url = Urls.URL_LIVE_ADD_GAG;
        } else if (type == 1) {
            //踢出聊天室
            url = Urls.URL_LIVE_KICK_OUT;
        } else if (type == 2) {
            //拉入黑名单
            url = Urls.URL_LIVE_ADD_BLACKLIST;
        } else if (type == 3) {
            //删除评论
            if (message != null) {
                // Delete also identifies the message by uId and sentTime, both sent as strings.
                // Without a message, only userId and chatroomId go out.
                params.put("uId", message.getUId() + "");
                params.put("sentTime", message.getSentTime() + "");
            }
            url = Urls.URL_LIVE_RECALL_MESSAGE;
        } else if (type == 4) {
            //回复
            reply();
            // Reply returns before the dismiss and the request below; reply() dismisses on its
            // own.
            return;
        }
        // The sheet closes before the request, so the outcome shows only as a toast, using the
        // context captured at show time.
        dialog.dismiss();
        HttpHelp.getInstance().requestPost(context, url, params, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                ToastUtil.showToast(context, "操作成功");
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                super.onError(response);
                ToastUtil.showToast(context, CommonUtil.getErrorText(response));
            }
        });
    }

    private void reply() {
        // With no callback, the click does nothing and the dialog stays open.
        if (replyCallBack != null) {
            replyCallBack.onReply(message);
            dialog.dismiss();
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("CommentManageDialog.java", CommentManageDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.CommentManageDialog", "android.view.View", "view", "", "void"), 150);
    }

    static {
        initJoinPoints();
    }

    /**
     * Static so the closure can call it with the instance from its state. Ids other than the five
     * items fall through without effect.
     */
    static final void handleClick(CommentManageDialog commentManageDialog, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.ViewId.itemStopTalk:
                commentManageDialog.manageComment(0);
                break;
            case R.ViewId.itemOutChatRoom:
                commentManageDialog.manageComment(1);
                break;
            case R.ViewId.itemBlacklist:
                commentManageDialog.manageComment(2);
                break;
            case R.ViewId.itemDeleteComment:
                commentManageDialog.manageComment(3);
                break;
            case R.ViewId.itemReply:
                commentManageDialog.manageComment(4);
                break;
        }
    }

    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(onClickJoinPoint, this, this, view);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            // The array order is what the closure's run reads back: instance at 0, view at 1, join
            // point at 2. handleClick runs only if the aspect invokes the closure it receives.
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.onClick(new CommentManageDialog$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves onClick unchanged, even though the
            // method declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown. The RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
