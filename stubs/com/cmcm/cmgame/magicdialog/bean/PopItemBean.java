// Stands in for the mini-game SDK's operation popup record: picture, target link, and the rules
// of when it may show (switch, show limit, interval in seconds, valid period in ms, new-user days).
package com.cmcm.cmgame.magicdialog.bean;
public class PopItemBean {
    private String popups_id;
    private String picture_url;
    private String target;
    private boolean enable;
    private int max_show_count;
    private long show_interval;
    private long start_time;
    private long end_time;
    private int new_user_days;

    public String getPopups_id() {
        return popups_id;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public String getTarget() {
        return target;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getMax_show_count() {
        return max_show_count;
    }

    public long getShow_interval() {
        return show_interval;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getNew_user_days() {
        return new_user_days;
    }
}
