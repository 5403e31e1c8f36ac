/*
 * Describes how to build a share poster: a base image, a QR-code link, its size and position, and
 * where to draw the invitation code. The check field picks poster mode or text mode. Fields are
 * boxed Integers, so a missing coordinate is null, not 0.
 */
package com.brisalin.android.model;

public class PosterModel {

    /**
     * 1 海报，0 文字
     */
    private Integer check = 0;
    /**
     * 邀请码x轴
     */
    private Integer invitationCodeX;
    /**
     * 邀请码y轴
     */
    private Integer invitationCodeY;
    /**
     * 二维码底板图
     */
    private String posterUrl;
    /**
     * 二维码宽度
     */
    private Integer qrcodeLength;
    /**
     * 生成二维码地址
     */
    private String qrcodeUrl;
    /**
     * 二维码x轴
     */
    private Integer qrcodeX;
    /**
     * 二维码y轴
     */
    private Integer qrcodeY;

    public Integer getCheck() {
        // check starts at 0, so the mode stays text unless the data sets it; setCheck(null) makes
        // this return null.
        return check;
    }

    public void setCheck(Integer check) {
        this.check = check;
    }

    public Integer getInvitationCodeX() {
        // Null when not supplied; unboxing null into an int throws NullPointerException.
        return invitationCodeX;
    }

    public void setInvitationCodeX(Integer invitationCodeX) {
        this.invitationCodeX = invitationCodeX;
    }

    public Integer getInvitationCodeY() {
        // Same null rule as the x coordinate.
        return invitationCodeY;
    }

    public void setInvitationCodeY(Integer invitationCodeY) {
        this.invitationCodeY = invitationCodeY;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public Integer getQrcodeLength() {
        // Boxed, so it may be null; check before using it as a size.
        return qrcodeLength;
    }

    public void setQrcodeLength(Integer qrcodeLength) {
        this.qrcodeLength = qrcodeLength;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public Integer getQrcodeX() {
        // Null when not supplied, like the other coordinates.
        return qrcodeX;
    }

    public void setQrcodeX(Integer qrcodeX) {
        this.qrcodeX = qrcodeX;
    }

    public Integer getQrcodeY() {
        return qrcodeY;
    }

    public void setQrcodeY(Integer qrcodeY) {
        this.qrcodeY = qrcodeY;
    }
}
