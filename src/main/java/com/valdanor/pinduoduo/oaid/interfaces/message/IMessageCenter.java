package com.valdanor.pinduoduo.oaid.interfaces.message;

/**
 * The host's message bus.
 */
public interface IMessageCenter {
    void send(Message0 message, boolean crossProcess);
}
