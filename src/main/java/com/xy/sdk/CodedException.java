/*
 * An exception that carries an integer code, which its localized message places before the text as
 * "code:message".
 */
package com.xy.sdk;

class CodedException extends Exception {
    private final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getLocalizedMessage() {
        return code + ":" + getMessage();
    }
}
