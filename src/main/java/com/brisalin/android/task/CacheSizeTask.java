/*
 * Measures the app cache directory off the main thread and hands a size string to a listener on
 * the main thread. A caller builds it with a Context, sets the listener and then executes it.
 * doInBackground asks FileSizeUtil to size the path that CachePathUtil returns, and onPostExecute
 * forwards that string.
 */
package com.brisalin.android.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.brisalin.android.utils.FileSizeUtil;
import com.vellevan.base.utils.CachePathUtil;

public class CacheSizeTask extends AsyncTask<Void, Void, String> {
    private OnFinishListener finishListener = null;
    private Context context = null;

    public CacheSizeTask(Context context) {
        this.context = context;
    }


    public void setOnFinishListener(OnFinishListener listener) {
        finishListener = listener;
    }

    @Override
    protected String doInBackground(Void... param) {
        return FileSizeUtil.getAutoFileOrFilesSize(CachePathUtil.INSTANCE.getAppCachePath(context));
    }

    @Override
    protected void onPostExecute(String result) {
        // The listener field is read only here, so a listener set any time before onPostExecute
        // runs still receives the result.
        if (finishListener != null) {
            // A null or empty size string is dropped without calling the listener.
            if (!TextUtils.isEmpty(result)) {
                finishListener.finish(TextUtils.isEmpty(result) ? "0" : result);
            }
        }
    }

    public interface OnFinishListener {
        void finish(String result);
    }

}
