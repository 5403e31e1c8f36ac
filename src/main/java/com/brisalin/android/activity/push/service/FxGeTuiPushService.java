/*
 * Registers a service subclass of the SDK's PushService with no behaviour of its own.
 */
package com.brisalin.android.activity.push.service;

import com.igexin.sdk.PushService;

public class FxGeTuiPushService extends PushService {
}
