/*
 * Launches the system share chooser. A Builder collects the activity, MIME type, text and one or
 * several file URIs, and shareBySystem turns them into a single intent. A non-empty URI list takes
 * precedence over the single URI, text is attached either way, and a failed launch is only
 * printed.
 */
package com.vellevan.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 调用系统分享：单个文件、多个文件或纯文本
 */
public class SystemShare {
    private final Activity activity;
    private final String contentType;
    private final String textContent;
    private final Uri shareFileUri;
    private final ArrayList<Uri> shareListFileUri;

    private SystemShare(Builder builder) {
        activity = builder.activity;
        contentType = builder.contentType;
        textContent = builder.textContent;
        shareFileUri = builder.shareFileUri;
        shareListFileUri = builder.shareListFileUri;
    }

    public void shareBySystem() {
        // A Builder given a null activity produces a share that does nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // With a non-empty list, the single shareFileUri is ignored.
        if (shareListFileUri != null && !shareListFileUri.isEmpty()) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareListFileUri);
        } else {
            intent.setAction(Intent.ACTION_SEND);
            if (shareFileUri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
            }
        }
        if (!TextUtils.isEmpty(textContent)) {
            intent.putExtra(Intent.EXTRA_TEXT, textContent);
        }
        // An empty type falls back to text/plain, even when a file URI is attached.
        intent.setType(TextUtils.isEmpty(contentType) ? "text/plain" : contentType);
        // Grants the receiving app read access to the shared URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the activity is required; every setter returns this for chaining, and build copies the
     * current values into a new SystemShare.
     */
    public static class Builder {
        private final Activity activity;
        private String contentType;
        private String textContent;
        private Uri shareFileUri;
        private ArrayList<Uri> shareListFileUri;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        public Builder setShareListFileUri(ArrayList<Uri> shareListFileUri) {
            // The list is kept by reference, so later changes by the caller are seen by any
            // SystemShare built from it.
            this.shareListFileUri = shareListFileUri;
            return this;
        }

        public SystemShare build() {
            return new SystemShare(this);
        }
    }
}
