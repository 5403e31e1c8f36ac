// Stand-in for the IM SDK's recall notice; none ever arrives.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RecallNotificationMessage extends MessageContent {
}
