/*
 * Starts the "拼多多" authorization flow through the fragment's authorManager when the PDD header is
 * tapped, passing itself so the result can reach that fragment.
 */
package com.brisalin.android.activity.search.fragment

import android.view.View

/**
 * 拼多多权限检测
 */

class PddAuthClickListener : View.OnClickListener {

    lateinit var fragment: AllPlatResultFragment

    constructor(fragment: AllPlatResultFragment){
        this.fragment = fragment
    }

    override fun onClick(v: View?) {
        fragment.authorManager?.startAuthorize("拼多多", false,
            PddAuthorListener(this))
    }
}
