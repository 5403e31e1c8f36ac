/*
 * Callback that hands the tapped item's BrandsModel to whoever listens.
 */
package com.brisalin.android.activity.super_in.listener;

import com.brisalin.android.model.BrandsModel;

public interface OnItemClickListener {
    void onItemClick(BrandsModel data);
}
