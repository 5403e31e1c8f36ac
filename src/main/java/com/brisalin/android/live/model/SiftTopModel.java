package com.brisalin.android.live.model;

/**
 * Header data of the find "sift" list; the view shows the current day only.
 */
public class SiftTopModel {
}
