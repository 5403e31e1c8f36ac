/*
 * Download callback whose save directory and file name both come from the URL.
 */
package com.vellevan.base.utils.media_utils

import com.lzy.okgo.callback.FileCallback

abstract class DownloadFileCallback(url: String) : FileCallback(generateDestFileDir(url), generateDestFileName(url))
