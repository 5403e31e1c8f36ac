// Stand-in for the MobPush custom (pass-through) message; none ever arrives.
package com.mob.pushsdk;

public class MobPushCustomMessage {
}
