// Stand-in for the IM SDK's conversation kinds.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType { CHATROOM, SYSTEM }
}
