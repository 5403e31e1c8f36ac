// Stands in for the XY ad SDK's OAID provider factory. No vendor OAID service is reachable here,
// so every device gets the SDK's own "unsupported" provider, which reports failure to the getter.
package com.xy.sdk.oaid.impl;

import android.content.Context;

import com.xy.sdk.oaid.IOAID;

public final class OAIDFactory {
    public static IOAID create(Context context) {
        return new UnsupportedOAID();
    }
}
