package com.brisalin.android.alibc.auth;

import java.io.Serializable;

/**
 * Three authorization kinds; Serializable lets a value be stored as an extra.
 */
public enum AuthEnum implements Serializable {
    TB,
    PDD,
    ALIPAY
}
