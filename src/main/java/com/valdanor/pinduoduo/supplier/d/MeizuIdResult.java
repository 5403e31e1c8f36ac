package com.valdanor.pinduoduo.supplier.d;

/**
 * One row of the Flyme id provider: the id, the provider's result code and the expiry time.
 */
class MeizuIdResult {
    String value;
    int code;
    long expired;

    MeizuIdResult(String value, int code) {
        this.value = value;
        this.code = code;
    }
}
