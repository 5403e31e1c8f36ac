/*
 * Deletes cached files in the background and tells a listener on the main thread when done.
 * doInBackground removes the given path and then the app file path through clear, which runs a
 * shell rm -rf and logs the command's result code. It then empties Glide's disk cache. It always
 * returns true, so onPostExecute calls the listener whenever one is set.
 */
package com.brisalin.android.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.brisalin.android.utils.ShellUtil;
import com.vellevan.base.utils.CachePathUtil;
import com.vellevan.base.utils.LogUtil;

public class CleanCacheTask extends AsyncTask<Void, Void, Boolean> {

    private Context context = null;
    private String path;
    private OnFinishListener finishListener = null;

    public CleanCacheTask(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        finishListener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... p) {
        clear(path);
        clear(CachePathUtil.INSTANCE.getAppFilePath(context));
        // Glide requires clearDiskCache to run off the main thread, which doInBackground provides.
        Glide.get(context).clearDiskCache();
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result) {
            if (finishListener != null) {
                finishListener.finish();
            }
        }
    }

    private void clear(String path) {
        // A null or empty path is skipped, so no bare rm -rf command is run for it.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ShellUtil.CommandResult result = ShellUtil.execCommand("rm -rf " + path, false);
        String msg = "command result code:" + result.result;
        // A zero result code logs successMsg; any other code logs errorMsg.
        msg = result.result == 0 ? (msg + ",msg:" + result.successMsg) : (msg + ",msg:" + result.errorMsg);
        LogUtil.debugLog("clean wx folder -> " + msg);
    }

    public interface OnFinishListener {
        void finish();
    }
}
