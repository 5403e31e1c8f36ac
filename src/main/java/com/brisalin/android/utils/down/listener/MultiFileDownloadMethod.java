/*
 * Callbacks for a multi-file download: permission outcome, batch progress per file, and final fail
 * and success counts with local paths.
 */
package com.brisalin.android.utils.down.listener;

import java.util.ArrayList;

public interface MultiFileDownloadMethod {
    void onAuth(boolean granted);
    void onProgress(int index, int progress);
    void onDownResult(int failNum, int success, ArrayList<String> path);
}
