/*
 * Pairs a corner radius with the corners it applies to; a radius of zero or less counts as no
 * rounding.
 */
package com.vellevan.imagloader;

public class ImageRadius {

    /**
     * 规定圆角
     */
    public enum RadiusType {
        ALL,
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        TOP_RIGHT,
        TOP_LEFT,
        BOTTOM_RIGHT,
        BOTTOM_LEFT
    }

    private int radius;
    private RadiusType radiusType;

    /**
     * Both values are stored as given, with no checks.
     */
    public ImageRadius(int radius, RadiusType type) {
        this.radius = radius;
        this.radiusType = type;
    }

    public int getRadius() {
        return radius;
    }

    public RadiusType getRadiusType() {
        return radiusType;
    }

    boolean hasRadius() {
        return radius > 0;
    }
}
