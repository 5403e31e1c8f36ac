/*
 * Unchecked exception for OAID retrieval failures, built from a message or a cause.
 */
package com.xy.sdk.oaid;

public final  class OAIDException extends RuntimeException {

    public OAIDException(String message) {
        super(message);
    }

    public OAIDException(Throwable code) {
        super(code);
    }
}
