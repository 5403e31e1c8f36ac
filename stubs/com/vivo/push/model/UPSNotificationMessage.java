// Stand-in for the vivo push notification message; none ever arrives.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
