/*
 * Adapter for the download-image callback with empty start and finish handlers, so subclasses only
 * implement success and failure.
 */
package com.brisalin.android.activity.find.help.listener;

import com.brisalin.android.activity.find.help.listener.Imp.DownloadSpreadImgImp;

public abstract class DownloadSpreadImgLisrener implements DownloadSpreadImgImp {
    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
