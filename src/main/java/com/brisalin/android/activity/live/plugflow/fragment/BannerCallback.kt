/*
 * Handles the banner request's reply for LiveUserClientFragment: when the reply holds banners, the
 * first banner's picture is loaded into the ivResource image view and gets a BannerClickListener,
 * and an empty list hides that view.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import android.widget.ImageView
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.live.model.BannerResponse
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions

class BannerCallback(val fragment: LiveUserClientFragment) : JsonCallback<ResponseData<BannerResponse>>() {
    override fun onSuccess(response: Response<ResponseData<BannerResponse>>?) {
        // Once the fragment has exited nothing is touched, because requireView would throw when
        // the fragment has no view.
        if (fragment.isExited) return
        // A missing response, body, data or list skips the whole block and leaves ivResource as it
        // was.
        response?.body()?.data?.liveBannerList?.run {
            if (this.isNotEmpty()) {
                val banner = this[0]
                setVisible(fragment.requireView().findViewById<View>(R.ViewId.ivResource) as ImageView, true)
                ImageLoaderManager.getInstance().show(fragment.getContext(), ImageLoaderOptions.createImageOptions(fragment.requireView().findViewById<View>(R.ViewId.ivResource) as ImageView, banner.picUrl).build())
                // The listener keeps this callback so that a click can reach the fragment's
                // activity through callback.fragment.
                fragment.requireView().findViewById<View>(R.ViewId.ivResource).setOnClickListener(BannerClickListener(banner, this@BannerCallback))
            } else
                setVisible(fragment.requireView().findViewById<View>(R.ViewId.ivResource) as ImageView, false)
        }
    }
}
