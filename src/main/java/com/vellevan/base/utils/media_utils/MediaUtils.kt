/*
 * Puts a local image or video file into the device's shared gallery. saveFileToAlbum is the entry
 * point: it sends video paths and image paths to separate routines, and each routine then splits
 * on the Android version. Before Q, the file is written straight into a public directory and then
 * registered through a ContentResolver insert or a media scan. From Q on, a MediaStore row is
 * inserted with IS_PENDING set, the data is streamed into that row's Uri, and then the pending
 * flag is cleared. Images are decoded and re-encoded as JPEG rather than copied byte for byte, and
 * videos are copied unchanged.
 */
package com.vellevan.base.utils.media_utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.vellevan.base.utils.FileExtensionUtil
import com.vellevan.base.utils.LogUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.file.Files

class MediaUtils private constructor() {

    companion object {
        @Volatile
        @get:JvmName("instanceOrCreate")
        private var instance: MediaUtils? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = MediaUtils()
                        }
                    }
                }
                return field
            }

        /**
         * The getter has already assigned the field by the time it returns, so the !! here does
         * not throw.
         */
        fun getInstance(): MediaUtils {
            return instance!!
        }
    }

    /**
     * A null or blank path does nothing; otherwise the file extension alone decides between the
     * video and image routines.
     */
    fun saveFileToAlbum(context: Context, path: String?) {
        if (path.isNullOrBlank()) return

        if (FileExtensionUtil.isVideo(path)) {
            saveVideoToAlbum(context, path)
        } else {
            saveImgToAlbum(context, path)
        }
    }

    private fun saveImgToAlbum(context: Context, imageFilePath: String): Boolean {
        return try {
            // decodeFile returns null for a missing or undecodable file, and assigning null to the
            // non-null Bitmap type throws here; the catch below then turns that into false.
            val bitmap: Bitmap = BitmapFactory.decodeFile(imageFilePath)
            saveBitmapToAlbum(context, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun saveBitmapToAlbum(context: Context?, bitmap: Bitmap?): Boolean {
        if(bitmap == null || context == null) return false
        // RELATIVE_PATH and IS_PENDING exist only from API 29 (Q), so older devices take the
        // direct-file route.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveBitmapToAlbumBeforeQ(context, bitmap)
        } else {
            saveBitmapToAlbumAfterQ(context, bitmap)
        }
    }

    private fun saveVideoToAlbum(context: Context?, videoFile: String?): Boolean {
        if(videoFile.isNullOrBlank() || context == null) return false
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveVideoToAlbumBeforeQ(context, videoFile)
        } else {
            saveVideoToAlbumAfterQ(context, videoFile)
        }
    }

    private fun saveBitmapToAlbumAfterQ(context: Context, bitmap: Bitmap): Boolean {
        // Falls back to the internal images collection when external storage is not mounted.
        val insertUri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }

        val values = getImageContentValues(context, System.currentTimeMillis())
        // If insert yields no Uri, nothing has been written and the method reports failure.
        val uri = context.contentResolver.insert(insertUri, values) ?: return false
        var out: OutputStream? = null
        var success = false
        try {
            out = context.contentResolver.openOutputStream(uri)
            // Quality 50 here, against 100 in the pre-Q path, so the same bitmap produces a
            // smaller file on Q and later.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
            // The original values are cleared so the update only flips IS_PENDING to 0, which
            // makes the finished item visible to other apps.
            values.clear()
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
            success = true
        } catch (e: Exception) {
            // Deletes the pending row so a failed write leaves no half-written entry behind.
            context.contentResolver.delete(uri, null, null)
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return success
    }

    private fun saveBitmapToAlbumBeforeQ(context: Context, bitmap: Bitmap): Boolean {
        var fos: FileOutputStream? = null
        return try {
            // A nanoTime-based name keeps repeated saves from colliding. The TITLE below calls
            // nanoTime again, so it does not match this file name.
            val fileName = "${System.nanoTime()}.jpeg"
            val fxDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), "fx"
            )
            if (!fxDir.exists()) {
                fxDir.mkdirs()
            }
            val file = File(fxDir, fileName)
            fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "${System.nanoTime()}_商品")
            values.put(MediaStore.Images.Media.DESCRIPTION, "商品")
            // DATA points MediaStore at the file just written. The Uri returned by insert is not
            // checked, so the result is true once the file is written.
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
            true
        } catch (e: IOException) {
            LogUtil.debugLog("Error saving bitmap to gallery，" + e.message)
            false
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * timestamp is in milliseconds. DATE_TAKEN keeps milliseconds, while DATE_MODIFIED and
     * DATE_ADDED are in seconds, so 5999 ms becomes 5. DISPLAY_NAME uses its own nanoTime value,
     * not this timestamp.
     */
    private fun getImageContentValues(context: Context, timestamp: Long): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "${System.nanoTime()}" + ".jpg")
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*")
        values.put(
            MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM +
                    File.separator + context.packageName
        )
        // The row stays hidden from other apps until the caller resets this flag to 0 after
        // writing.
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timestamp)
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, timestamp / 1000)
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, timestamp / 1000)
        return values
    }

    /**
     * Runs in this order: insert the row, copy the bytes in, clear the pending flag, then ask the
     * scanner to index the Uri. Any exception along the way is caught and gives false.
     */
    private fun saveVideoToAlbumAfterQ(context: Context, videoFile: String): Boolean {
        var success = false
        try {
            val localContentResolver = context.contentResolver
            val tempFile = File(videoFile)
            val timestamp = System.currentTimeMillis()
            val localContentValues = getVideoContentValues(context, tempFile, timestamp)
            val localUri = localContentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues
            )
            if (localUri != null) {
                try {
                    // If the copy fails, the empty row is removed and the exception is rethrown,
                    // so the outer catch returns false.
                    copyFileAfterQ(context, localContentResolver, tempFile, localUri)
                } catch (e: IOException) {
                    localContentResolver.delete(localUri, null, null)
                    throw e
                }
                localContentValues.clear()
                localContentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                // If the update below throws, the pending row is left in place, since nothing
                // deletes it.
                context.contentResolver.update(localUri, localContentValues, null, null)
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri))
                success = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return success
    }

    private fun saveVideoToAlbumBeforeQ(context: Context, videoFile: String): Boolean {
        // Before Q, videos go to DCIM/<packageName>/ and keep their source file name, so saving a
        // file with the same name again writes over the earlier copy.
        val dir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val sourceFile = File(videoFile)
        // The target is DCIM/<packageName>/<source name>; the subfolder is created here if it
        // does not exist yet.
        val targetFile = File(dir, context.packageName + File.separator + sourceFile.name)
        targetFile.parentFile?.mkdirs()
        var fis: FileInputStream? = null
        var fos: BufferedOutputStream? = null
        return try {
            fis = FileInputStream(sourceFile)
            fos = BufferedOutputStream(FileOutputStream(targetFile))
            val buffer = ByteArray(1024)
            var read: Int
            // Copies in 1024-byte chunks; for example, a 2500-byte file is written as 1024, 1024
            // and 452 bytes, and read returns -1 at the end.
            while (fis.read(buffer).also { read = it } > 0) {
                fos.write(buffer, 0, read)
            }
            // Scanning the target path makes the gallery index the new video. The completion
            // callback is empty, and the result does not wait for it.
            arrayOf(targetFile.absolutePath).let {
                MediaScannerConnection.scanFile(context, it, arrayOf("video/*")) { _: String?, _: Uri? -> }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            try {
                fis?.close()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing unless both the device and the app's targetSdkVersion are at least Q. Otherwise
     * it streams the file into the Uri and deletes the source only after the copy returns, so a
     * failed copy keeps the source and a successful one removes it.
     */
    @Throws(IOException::class)
    private fun copyFileAfterQ(
        context: Context,
        localContentResolver: ContentResolver,
        tempFile: File,
        localUri: Uri?
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || context.applicationInfo.targetSdkVersion < Build.VERSION_CODES.Q) {
            return
        }
        // Callers pass the non-null Uri returned by insert, so !! holds here.
        val outputStream = localContentResolver.openOutputStream(localUri!!)
        try {
            Files.copy(tempFile.toPath(), outputStream)
        } finally {
            outputStream?.close()
        }
        tempFile.delete()
    }

    /**
     * The MIME type is fixed at video/mp4 whatever the extension. SIZE comes from File.length,
     * which is 0 for a missing file. RELATIVE_PATH is only set on Q and later, where the column
     * exists.
     */
    private fun getVideoContentValues(
        context: Context,
        paramFile: File,
        timestamp: Long
    ): ContentValues {
        val values = ContentValues()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.Video.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + context.packageName
            )
        }
        values.put(MediaStore.Video.Media.TITLE, paramFile.name)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp)
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp / 1000)
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp / 1000)
        values.put(MediaStore.Video.Media.SIZE, paramFile.length())
        return values
    }

}
