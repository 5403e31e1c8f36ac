/*
 * Static file helpers that share one private stream copy. They turn a uri into a readable File,
 * read asset text, and find the newest media-store image. Overloads without a Context use the
 * NPlusApplication instance. Most failures are printed and returned as null or "" rather than
 * thrown.
 */
package com.brisalin.android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;

import com.brisalin.android.NPlusApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: uri to file, asset text, existence and deletion, the newest photo in the album.
 */
public class FileUtils {

    public static File uri2File(Uri uri) {
        return uri2File(NPlusApplication.getInstance(), uri);
    }

    /**
     * A file uri gives its file; a content uri is copied into the cache folder.
     */
    public static File uri2File(Context context, Uri uri) {
        if (uri == null || context == null) {
            return null;
        }
        // A uri with no scheme is treated as a plain path, the same as a file uri.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        // getName keeps only the final part of the last segment. Without a segment, the current
        // time in ms names the copy. An existing cache file with that name is overwritten.
        String name = uri.getLastPathSegment() == null ? String.valueOf(System.currentTimeMillis()) : new File(uri.getLastPathSegment()).getName();
        File file = new File(context.getCacheDir(), name);
        // try-with-resources closes both streams, including when the copy throws.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readAssets2String(String assetName) {
        try (InputStream in = NPlusApplication.getInstance().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean delete(String path) {
        // File.delete returns false for a folder that still holds entries.
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    /** Deletes one file (not a folder); false when there is none. */
    public boolean deleteSingleFile(String path) {
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        return file != null && file.isFile() && file.delete();
    }

    /**
     * The newest image in the media store as (date added in seconds, path), or null.
     */
    public static Pair<Long, String> getLatestPhoto(Context context) {
        String[] projection = {MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATA};
        // The descending sort makes the first row the newest image. Column indices 0 and 1 follow
        // the projection order.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return new Pair<>(cursor.getLong(0), cursor.getString(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies in 8 KB chunks until the end of the stream and closes neither stream, so the caller
     * owns both.
     */
    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
