// Stands in for the mini-game SDK's express ad size setting (width and height in dp).
package com.cmcm.cmgame.gamedata;
public class ExpressAdConfig {
    private float express_width;
    private float express_height;

    public float getExpress_width() {
        return express_width;
    }

    public float getExpress_height() {
        return express_height;
    }
}
