// Stand-in for the Kuaishou ad SDK's ad page context handed to its presenters.
package com.kwad.components.core.page.recycle;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.components.core.download.ApkDownloadHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public class PageRecycleContext {
    public AdTemplate adTemplate;
    public ApkDownloadHelper downloadHelper;
    public RecyclerView recyclerView;
}
