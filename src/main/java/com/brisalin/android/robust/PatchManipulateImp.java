/*
 * Tells the Robust patch executor where the patch lives and prepares it for loading.
 * fetchPatchList returns one patch pointing at robust/patch under the app's files directory, and
 * ensurePatchExist accepts it without checking. verifyPatch sets robust/patch under the cache
 * directory as the temp path and copies the file there. Any copy failure, including a missing
 * source file, surfaces from verifyPatch as a RuntimeException.
 */
package com.brisalin.android.robust;

import android.content.Context;
import android.util.Log;

import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.RobustApkHashUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PatchManipulateImp extends PatchManipulate {
    @Override
    public List<Patch> fetchPatchList(Context context) {

        Log.w("robust", "robustApkHash :" + RobustApkHashUtils.readRobustApkHash(context));

        Patch patch = new Patch();

        patch.setName("123");
        patch.setLocalPath(context.getFilesDir().getPath() + File.separator + "robust"+File.separator+"patch");
        patch.setPatchesInfoImplClassFullName("com.brisalin.android.robust.PatchesInfoImpl");

        //将修复包添加到传入的字段中
        List<Patch> patches = new ArrayList<>();
        patches.add(patch);
        return patches;
    }

    @Override
    public boolean ensurePatchExist(Patch patch) {
        return true;
    }

    @Override
    public boolean verifyPatch(Context context, Patch patch) {
        //no real verification, the patch is just copied to patch.getTempPath()
        patch.setTempPath(context.getCacheDir()+ File.separator+"robust"+File.separator+"patch");
        Log.e("LocalPath",patch.getLocalPath());
        try {
            copy(patch.getLocalPath(), patch.getTempPath());
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrows as an unchecked exception because the override cannot declare IOException.
            // The cause is only printed.
            throw new RuntimeException("copy source patch to local patch error, no patch execute in path " + patch.getTempPath());
        }
        return true;
    }

    public void copy(String srcPath, String dstPath) throws IOException {
        File src = new File(srcPath);
        if (!src.exists()) {
            throw new RuntimeException("source patch does not exist ");
        }

        File dst = new File(dstPath);
        // Creates the cache subdirectory on first use, since FileOutputStream cannot create a file
        // whose parent folder does not exist.
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }

        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the
                // file. The nested finally blocks close the output and then the input, even if a
                // read or write fails.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

}
