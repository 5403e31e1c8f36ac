/*
 * Exposes per-position CardView lookup, the page count, and a read/write maximum card elevation.
 */
package com.brisalin.android.view.viewpager;

import androidx.cardview.widget.CardView;

interface CardAdapter {

    CardView getCardViewAt(int pos);

    int getCount();

    int getMaxElevationFactor();

    void setMaxElevationFactor(int factor);
}
