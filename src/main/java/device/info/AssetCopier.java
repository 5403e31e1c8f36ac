/*
 * Copies one bundled asset into a file by reading the whole asset into memory and then writing it
 * in a single call. copyAsset deletes any earlier copy, reads the asset through a 4 KB buffer into
 * a ByteArrayOutputStream, writes those bytes to the target path and returns a status code. Any
 * Throwable is caught and turned into that code, so nothing is thrown to the caller.
 */
package device.info;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.gs_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class AssetCopier {

    /**
     * Set once at class load; the same name is used both to open the asset and as the last part of
     * the target path.
     */
    private static final String assetFileName = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});

    // Returns 0 when the copy exists afterwards, 3 when the asset was empty,
    // otherwise 2 if an earlier copy was deleted and 255 if not.
    public static int copyAsset(Context context) {
        // Returned after an exception and used when the output file is missing; it only becomes 2
        // once an existing copy has been found and deleted.
        int failureCode = 255;
        // Stays 3 unless at least one byte was read, so an empty asset still produces an empty
        // file but reports 3.
        int status = 3;
        ByteArrayOutputStream byteArrayOutputStream = null;
        InputStream inputStream = null;
        try {
            String targetPath = gs_2.fx(context).getAbsolutePath() + (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}) + assetFileName;
            File file = new File(targetPath);
            // The earlier copy is removed before the asset is read.
            if (file.exists()) {
                failureCode = 2;
                file.delete();
            }
            inputStream = context.getResources().getAssets().open(assetFileName);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                // read returns -1 only at end of stream; a 10,000-byte asset takes three passes of
                // 4096, 4096 and 1808 bytes.
                int read = inputStream.read(buffer, 0, buffer.length);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            FileOutputStream fileOutputStream = new FileOutputStream(targetPath);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.close();
            // The existence check runs after the write, so 0 means the file exists after this
            // call, not just that bytes were written.
            if (byteArrayOutputStream.size() > 0) {
                if (!new File(targetPath).exists()) {
                    status = failureCode;
                } else {
                    status = 0;
                }
            }
        } catch (Throwable unused) {
            try {
                com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            } finally {
                // Streams are closed here on failure because the return below skips the close
                // calls after the try block.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable unused2) {
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable unused3) {
                    }
                }
            }
            return failureCode;
        }
        // Reached only on success, where both streams were opened, so they are closed without null
        // checks.
        try {
            inputStream.close();
        } catch (Throwable unused4) {
        }
        try {
            byteArrayOutputStream.close();
        } catch (Throwable unused5) {
        }
        return status;
    }
}
