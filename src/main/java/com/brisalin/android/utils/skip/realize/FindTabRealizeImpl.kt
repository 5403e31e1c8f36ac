package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brisalin.android.live.GoodsNewsActivity
import com.brisalin.android.utils.skip.ISkipListener

/**
 * Opens the goods news screen at the tab given by the link's index parameter.
 */
class FindTabRealizeImpl: ISkipListener {
    override fun toSkip(context: Context, url: String) {
        try {
            val uri = Uri.parse(url)
            val index: String? = uri.getQueryParameter("index")
            // A missing or non-numeric index gives tab 0; for example "2" gives 2.
            val intIndex = index?.toIntOrNull() ?: 0

            val intent = Intent(context, GoodsNewsActivity::class.java)
            //设置FLAG_ACTIVITY_CLEAR_TOP标志，此标志位表示如果当前栈中存在此类实例， 就把其之上的所有activity都出栈，并重用此实例。
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Errors from parsing or starting the activity are printed and ignored.
            intent.putExtra("index", intIndex)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
