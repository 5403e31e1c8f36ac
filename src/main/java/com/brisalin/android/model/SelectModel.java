/*
 * Implementing types supply their item title through this single method.
 */
package com.brisalin.android.model;

public interface SelectModel {
    String itemTitle();
}
