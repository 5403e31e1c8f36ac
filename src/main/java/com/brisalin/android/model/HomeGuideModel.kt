/*
 * Pairs an optional ImageView with a required integer resource.
 */
package com.brisalin.android.model

import android.widget.ImageView

data class HomeGuideModel(

    var ivImg: ImageView? = null,

    var resource: Int

)
