/*
 * Read-only gift definition with a long id, a name, an icon, a long giftCoin, an int giftEffect
 * and a long displayTime, each returned as stored.
 */
package com.brisalin.android.model;

public class LiveGiftModel {
    private long displayTime;
    private long giftCoin;
    private int giftEffect;
    private String giftIcon;
    private String giftName;
    private long id;
    public long getDisplayTime() { return displayTime; }
    public long getGiftCoin() { return giftCoin; }
    public int getGiftEffect() { return giftEffect; }
    public String getGiftIcon() { return giftIcon; }
    public String getGiftName() { return giftName; }
    public long getId() { return id; }
}
