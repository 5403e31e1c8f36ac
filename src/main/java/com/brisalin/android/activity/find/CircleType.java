package com.brisalin.android.activity.find;

/**
 * Card type of a material-circle post (the model's "type"): single goods, image-text with several
 * goods, or goods material.
 */
public enum CircleType {
    SINGLE_GOODS(1), MULTI_GOODS(2), GOODS_MATERIAL(3);

    private final int type;

    CircleType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
