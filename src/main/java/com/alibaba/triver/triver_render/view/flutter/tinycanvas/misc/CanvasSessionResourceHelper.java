/*
 * Keeps a process-wide list of canvas resources keyed by an owner id and a resource id, and
 * forwards canvas queries to native methods using the session id and id held in a CanvasId. The
 * list is one static Vector shared by every caller. Add, lookup and removal all scan it linearly
 * and match on both ids, so an entry is found only under the owner that registered it. The query
 * methods are declared native and are implemented outside Java.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class CanvasSessionResourceHelper {

    private static class ResourceEntry {
        public String ownerId;
        public String resourceId;
        public CanvasResource resource;

        ResourceEntry(String ownerId, String resourceId, CanvasResource resource) {
            this.resourceId = resourceId;
            this.resource = resource;
            this.ownerId = ownerId;
        }
    }

    /**
     * Static, so entries last for the whole process until removed; Vector synchronizes each single
     * get, add or remove call.
     */
    private static Vector<ResourceEntry> entries = new Vector<>();

    public static final int KIND_IMAGE = 0;
    public static final int KIND_CANVAS = 1;


    public static String getFrameToken(CanvasId canvasId) {
        return nQueryCanvasFrameToken(canvasId.sessionId, canvasId.id);
    }

    /**
     * Checks the active flag first and returns null for an inactive canvas without asking native
     * code for pixel data, so callers must handle null.
     */
    public static byte[] getImageData(CanvasId canvasId) {
        boolean isActive = nQueryCanvasActive(canvasId.sessionId, canvasId.id);
        if (!isActive) {
            return null;
        }
        return nQueryCanvasGetImageData(canvasId.sessionId, canvasId.id);
    }

    public static int getWidth(CanvasId canvasId) {
        return nQueryCanvasWidth(canvasId.sessionId, canvasId.id);
    }

    public static int getHeight(CanvasId canvasId) {
        return nQueryCanvasHeight(canvasId.sessionId, canvasId.id);
    }

    public static boolean isActive(CanvasId canvasId) {
        return nQueryCanvasActive(canvasId.sessionId, canvasId.id);
    }

    /**
     * A null or empty id never matches and gives false; otherwise true as soon as one entry has
     * both ids equal.
     */
    public static boolean hasResource(String ownerId, String resourceId) {
        if (TextUtils.isEmpty(ownerId) || TextUtils.isEmpty(resourceId)) {
            return false;
        }

        for (int i = 0; i < entries.size(); i++) {
            if (TextUtils.equals(entries.get(i).resourceId, resourceId) && TextUtils.equals(entries.get(i).ownerId, ownerId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the resource of the first entry matching both ids, or null; the kind argument plays
     * no part in the match.
     */
    public static CanvasResource getResource(String ownerId, String resourceId, int kind) {
        if (TextUtils.isEmpty(ownerId) || TextUtils.isEmpty(resourceId)) {
            return null;
        }

        for (int i = 0; i < entries.size(); i++) {
            if (TextUtils.equals(entries.get(i).resourceId, resourceId) && TextUtils.equals(entries.get(i).ownerId, ownerId)) {
                return entries.get(i).resource;
            }
        }
        return null;
    }

    /**
     * res must be non-null because getId is called before any check, and an entry with an empty id
     * is rejected. No duplicate check is made, so adding the same owner and id twice stores two
     * entries, and lookups return the earlier one.
     */
    public static boolean addResource(String ownerId, CanvasResource res) {
        if (TextUtils.isEmpty(ownerId) || TextUtils.isEmpty(res.getId())) {
            return false;
        }

        entries.add(new ResourceEntry(ownerId, res.getId(), res));
        return true;
    }


    /**
     * Items that addResource rejects are skipped silently, since its result is ignored.
     */
    public static void addResources(String ownerId, List<CanvasResource> resources) {
        Iterator<CanvasResource> iterator = resources.iterator();
        while (iterator.hasNext()) {
            addResource(ownerId, iterator.next());
        }
    }

    /**
     * Removes every entry matching both ids, not just the first, and reports whether at least one
     * went. For example, two entries added for owner A and id x are both dropped in one call and
     * the result is true.
     */
    public static boolean removeResource(String ownerId, String resourceId) {
        if (TextUtils.isEmpty(ownerId) || TextUtils.isEmpty(resourceId)) {
            return false;
        }

        boolean removed = false;
        for (int i = 0; i < entries.size(); i++) {
            if (TextUtils.equals(entries.get(i).resourceId, resourceId) && TextUtils.equals(entries.get(i).ownerId, ownerId)) {
                entries.remove(i);
                removed = true;
                // stay on the same index so the element shifted into it is checked too
                i--;
            }
        }
        return removed;
    }


    /**
     * Calls removeResource once per id; ids that match nothing are ignored.
     */
    public static void removeResources(String ownerId, List<String> resourcesIds) {
        Iterator<String> iterator = resourcesIds.iterator();
        while (iterator.hasNext()) {
            removeResource(ownerId, iterator.next());
        }
    }

    private native static boolean nGetImageBitmap(String sessionId, String id, Bitmap bitmap);

    private native static int nGetImageWidth(String sessionId, String id);
    private native static int nGetImageHeight(String sessionId, String id);

    private native static boolean nHasImage(String sessionId, String id);
    private native static boolean nPutImage(String sessionId, String id, Bitmap bitmap, int width, int height);
    private native static boolean nRemoveImage(String sessionId, String id);

    private static native String nQueryCanvasFrameToken(String sessionId, String id);
    private static native byte[] nQueryCanvasGetImageData(String sessionId, String id);

    private static native int nQueryCanvasWidth(String sessionId, String id);
    private static native int nQueryCanvasHeight(String sessionId, String id);

    /**
     * Backs both getImageData and isActive.
     */
    private static native boolean nQueryCanvasActive(String sessionId, String id);
}
