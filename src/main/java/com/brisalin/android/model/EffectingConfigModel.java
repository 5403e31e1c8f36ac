package com.brisalin.android.model;

import java.io.Serializable;

/**
 * 美颜模型
 */
public class EffectingConfigModel implements Serializable {

    private float white;
    private float red;
    private float buffing;

    public float getWhite() {
        return white;
    }

    public void setWhite(float white) {
        this.white = white;
    }

    public float getRed() {
        return red;
    }

    public void setRed(float red) {
        this.red = red;
    }

    public float getBuffing() {
        return buffing;
    }

    public void setBuffing(float buffing) {
        this.buffing = buffing;
    }
}
