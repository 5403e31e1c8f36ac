// Stand-in for the Kuaishou ad SDK's app-download helper attached to an ad (no download here).
package com.kwad.components.core.download;

public class ApkDownloadHelper {
}
