// Stand-in for the IM SDK's client, with the IM server it talks to kept in this process: connect signs in as the user
// the app server issued the token for (backend.LiveRoutes: Base64 of "<user id>:<nonce>"), chat rooms are joined and
// left, and a message sent to a joined room is stamped with its sender, time and ids and answered as delivered. The
// server hands a chat-room message to the room's other members, not back to its sender (who shows it from the send
// callback): this process's client gets, through its receive listener, what another member sends into a room it has
// joined (sendAs, the server's side: a viewer's device). Callbacks come on the main thread, as the SDK's do.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    /** The signed-in user (null before connect and after logout) and the chat rooms joined. */
    private volatile String userId;
    private final Set<String> rooms = ConcurrentHashMap.newKeySet();
    private final AtomicInteger nextMessageId = new AtomicInteger(1);
    private volatile OnReceiveMessageWrapperListener receiver;

    public enum ErrorCode {
        NOT_IN_CHATROOM(23406, "not in the chat room"),
        RC_NET_CHANNEL_INVALID(30001, "not connected");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() { return value; }

        public String getMessage() { return message; }
    }

    public interface ConnectCallback {
        void onTokenIncorrect();

        void onSuccess(String userId);

        void onError(ErrorCode errorCode);
    }

    public interface OperationCallback {
        void onSuccess();

        void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageWrapperListener {
        boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public static void init(Context context, String appKey) {
    }

    public static RongIMClient getInstance() { return INSTANCE; }

    /** Signs in as the token's user, in place of the connection before; a token the app server did not issue is incorrect. */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        INSTANCE.logout();
        String user = userOf(token);
        main(() -> {
            INSTANCE.userId = user;
            if (callback == null) return;
            if (user == null) callback.onTokenIncorrect();
            else callback.onSuccess(user);
        });
        return INSTANCE;
    }

    private static String userOf(String token) {
        try {
            String[] parts = new String(Base64.getDecoder().decode(token == null ? "" : token), StandardCharsets.UTF_8).split(":", 2);
            return parts.length == 2 && !parts[0].isEmpty() ? parts[0] : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String getCurrentUserId() { return userId; }

    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        main(() -> {
            if (userId != null) rooms.add(chatRoomId);
            answer(callback, userId == null ? ErrorCode.RC_NET_CHANNEL_INVALID : null);
        });
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        main(() -> answer(callback, rooms.remove(chatRoomId) ? null : ErrorCode.NOT_IN_CHATROOM));
    }

    public void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiver = listener;
    }

    public void setOnRecallMessageListener(OnRecallMessageListener listener) {
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        if (callback != null) callback.onAttached(message);
        main(() -> {
            ErrorCode error = userId == null ? ErrorCode.RC_NET_CHANNEL_INVALID
                    : message.getConversationType() == Conversation.ConversationType.CHATROOM && !rooms.contains(message.getTargetId()) ? ErrorCode.NOT_IN_CHATROOM : null;
            if (error == null) deliver(userId, message);
            if (callback == null) return;
            if (error == null) callback.onSuccess(message);
            else callback.onError(message, error);
        });
    }

    /**
     * The server's side, not the SDK's: another member of the chat room (a viewer's device, as that user) sends a
     * message into it.
     */
    public static void sendAs(String senderUserId, Message message) {
        main(() -> INSTANCE.deliver(senderUserId, message));
    }

    /** Stamps the message with its sender, time and ids and hands a chat-room one to this client if it is another member. */
    private void deliver(String sender, Message message) {
        message.setSenderUserId(sender);
        message.setSentTime(System.currentTimeMillis());
        message.setUId(UUID.randomUUID().toString());
        message.setMessageId(nextMessageId.getAndIncrement());
        OnReceiveMessageWrapperListener listener = receiver;
        if (listener != null && userId != null && !userId.equals(sender)
                && message.getConversationType() == Conversation.ConversationType.CHATROOM && rooms.contains(message.getTargetId())) {
            listener.onReceived(message, 0, false, false);
        }
    }

    public void logout() {
        userId = null;
        rooms.clear();
    }

    private static void answer(OperationCallback callback, ErrorCode error) {
        if (callback == null) return;
        if (error == null) callback.onSuccess();
        else callback.onError(error);
    }

    private static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
