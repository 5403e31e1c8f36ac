package com.valdanor.pinduoduo.oaid.interfaces;

import android.content.Context;

/**
 * The host's application context.
 */
public interface IBaseApplication {
    Context getContext();
}
