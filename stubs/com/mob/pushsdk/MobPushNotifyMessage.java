// Stand-in for the MobPush notification message; none ever arrives.
package com.mob.pushsdk;

public class MobPushNotifyMessage {
}
