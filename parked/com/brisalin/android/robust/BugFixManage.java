/*
 * Fetches patch metadata from the server once storage permission is granted. It then either
 * applies the patch file already stored under the app's files directory or downloads a new one and
 * applies that. check starts the flow, and loadFile compares the server's file URL and the stored
 * file's MD5 with the model saved after the last download. downLoadFile saves an updated model so
 * a later check can skip the download. The singleton shares timeControl across calls, so
 * throttling holds for the whole process.
 */
package com.brisalin.android.robust;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.meituan.robust.PatchExecutor;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.BugManageModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.FileUtils;
import com.brisalin.android.utils.LogUtil;
import com.brisalin.android.utils.FileMd5Utils;
import com.brisalin.android.utils.AppConfigHolder;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.HashMap;

public class BugFixManage {
    @SuppressLint("StaticFieldLeak")
    public static BugFixManage instance;
    /**
     * Time in milliseconds when check last started a request; it is read only when throttling is
     * asked for.
     */
    private long timeControl;
    private String fileName = "patch.jar";
    public String filePath = NPlusApplication.getInstance().getFilesDir().getPath() + "/robust";

    private BugFixManage() {
    }

    public static synchronized BugFixManage getInstance() {
        if (instance == null)
            instance = new BugFixManage();
        return instance;
    }

    /**
     * Passes false, so this form never throttles and always requests once permission is granted.
     */
    public synchronized void check(Context context) {
        check(context, false);
    }

    /**
     * With isTimeControl true, a call within 30 seconds of the last request returns silently. For
     * example, a request at 100000 ms followed by a call at 120000 ms gives a 20000 ms gap, so the
     * second call is skipped. The timestamp is set before the request is sent, so a request that
     * later fails still counts.
     */
    public synchronized void check(final Context context, final boolean isTimeControl) {
        PermissionUtils.getInstance().requestPermission(Permission.Group.STORAGE, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {
                if (isTimeControl && (System.currentTimeMillis() - timeControl) < 30 * 1000)
                    return;
                timeControl = System.currentTimeMillis();
                OkGo.<ResponseData<BugManageModel>>get(Urls.URL_FIX)
                        .tag(context)
                        .headers(HttpHelp.getInstance().getHttpHeaders(new HashMap<>()))
                        .execute(new JsonCallback<ResponseData<BugManageModel>>() {
                            @Override
                            public void onSuccess(Response<ResponseData<BugManageModel>> jsonResponse) {
                                // Null data means nothing is loaded and the stored file is left as
                                // it is.
                                if (jsonResponse.body().getData() != null) {
                                    BugManageModel bugManageModel = jsonResponse.body().getData();
                                    loadFile(context, bugManageModel);
                                }
                            }
                        });
            }

            @Override
            public void unauthorized() {

            }
        });

    }

    private void loadFile(Context context, BugManageModel bugManageModel) {
        BugManageModel lastModel = AppConfigHolder.getInstance().getBugManageModel();

        // An empty URL from the server removes the stored patch file and applies nothing.
        if (TextUtils.isEmpty(bugManageModel.getFileUrl())) {
            deleteFile();
            return;
        }
        // Hashes the stored file so it can be matched against the MD5 saved with the model after
        // the last successful download.
        String md5 = FileMd5Utils.getFileMd5(new File(filePath + "/" + fileName));
        LogUtil.log(md5);
        // reuse the stored patch only when its url and checksum still match
        if (bugManageModel.getFileUrl().equals(lastModel.getFileUrl())
                && FileUtils.getInstance().exists(filePath + "/" + fileName)
                && (!TextUtils.isEmpty(md5))
                && md5.equals(lastModel.getMd5Str())) {
            new PatchExecutor(NPlusApplication.getInstance(), new PatchManipulateImp(), new RobustCallBackSample()).start();
        } else {
            downLoadFile(context, bugManageModel);
        }
    }

    public void deleteFile() {
        if (FileUtils.getInstance().exists(BugFixManage.getInstance().filePath + "/" + fileName))
            FileUtils.getInstance().delete(BugFixManage.getInstance().filePath + "/" + fileName);
    }

    /**
     * FileCallback writes the response body to filePath/fileName, replacing the file that loadFile
     * checks. On success the patch is started first, and then the new file's MD5 is saved with the
     * model. A later check that sees the same URL and a matching hash then reuses the file instead
     * of downloading it again.
     */
    private void downLoadFile(Context context, final BugManageModel bugManageModel) {
        OkGo.<File>get(bugManageModel.getFileUrl())
                .tag(context)
                .execute(new FileCallback(filePath, fileName) {
                    @Override
                    public void onSuccess(Response<File> jsonResponse) {
                        new PatchExecutor(NPlusApplication.getInstance(), new PatchManipulateImp(), new RobustCallBackSample()).start();
                        bugManageModel.setVersion("3.4.7");
                        String md5 = FileMd5Utils.getFileMd5(new File(getInstance().filePath + "/" + fileName));
                        LogUtil.log(md5);
                        bugManageModel.setMd5Str(md5);
                        AppConfigHolder.getInstance().saveBugManageModel(bugManageModel);
                    }
                });
    }
}
