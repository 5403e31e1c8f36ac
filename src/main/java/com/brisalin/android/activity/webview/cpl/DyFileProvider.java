/*
 * Subclasses FileProvider unchanged, giving the app its own distinct provider class to declare.
 */
package com.brisalin.android.activity.webview.cpl;

import androidx.core.content.FileProvider;

public class DyFileProvider extends FileProvider {
}
