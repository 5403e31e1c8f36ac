/*
 * Click handler that calls AddClick on the FavorLayout found as liveContent; fragment.view is
 * force-unwrapped, so it must exist.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.R
import com.brisalin.android.live.view.favor.FavorLayout

class FavorClickListener(val fragment: LiveUserClientFragment) : View.OnClickListener {
    override fun onClick(it : View) {
        fragment.view!!.findViewById<FavorLayout>(R.id.liveContent).AddClick()
    }
}
