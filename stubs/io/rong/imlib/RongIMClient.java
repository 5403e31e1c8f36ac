// Stand-in for the IM SDK's client: there is no IM server here, so connecting, joining or leaving a chat room and
// sending all fail through the app's callbacks, and no message is ever received.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public enum ErrorCode {
        IM_UNAVAILABLE(-1, "IM service is not available");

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

    public static RongIMClient connect(String token, ConnectCallback callback) {
        if (callback != null) callback.onError(ErrorCode.IM_UNAVAILABLE);
        return INSTANCE;
    }

    /** Never connected, so there is no current user. */
    public String getCurrentUserId() { return null; }

    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (callback != null) callback.onError(ErrorCode.IM_UNAVAILABLE);
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        if (callback != null) callback.onError(ErrorCode.IM_UNAVAILABLE);
    }

    public void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
    }

    public void setOnRecallMessageListener(OnRecallMessageListener listener) {
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        if (callback != null) callback.onError(message, ErrorCode.IM_UNAVAILABLE);
    }

    public void logout() {
    }
}
