/*
 * Subclasses the Meizu push receiver without overriding anything, so all its behavior is
 * inherited.
 */
package com.brisalin.android.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuReceiver extends MeizuPushReceiver {
}
