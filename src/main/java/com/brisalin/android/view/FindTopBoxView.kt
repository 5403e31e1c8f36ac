/*
 * Renders one tile from a FindChoiceModel. Each of the three public binders picks a fixed title, a
 * subtitle built from one numeric field, and a local icon, then hands off to bind. bind fills the
 * icon, title, cover image and subtitle, then installs the click handler. That handler routes to
 * model.routeUrl and logs the tap.
 */
package com.brisalin.android.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FindChoiceModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions

class FindTopBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_find_top_box, this)

    }

    fun bindInformation(information: FindChoiceModel) {
        // The subtitle is the price formatted by CommonUtil.getNumber with a suffix; the live and
        // article binders instead format liveNum and count with the 万 unit.
        bind(information, "好物情报", CommonUtil.getNumber(information.price) + "元", R.mipmap.scof_icon_intelligence)
    }

    fun bindLive(live: FindChoiceModel) {
        bind(live, "粉象直播", CommonUtil.getFormatterNumberLong(live.liveNum, "万") + "观看", R.mipmap.scof_icon_live)
    }

    fun bindArticle(article: FindChoiceModel) {
        bind(article, "达人晒物", CommonUtil.getFormatterNumberLong(article.count, "万") + "人参与", R.mipmap.scof_icon_sharewt)
    }

    /**
     * The cover image loads from model.coverImg, showing the same placeholder while loading and on
     * error.
     */
    private fun bind(model: FindChoiceModel, title: String, subTitle: String, sourceId: Int) {
        findViewById<ImageView>(R.id.ivPic).setImageResource(sourceId)
        findViewById<TextView>(R.id.tvTitle).text = title
        ImageLoaderManager.getInstance().show(context, ImageLoaderOptions.createImageOptions(findViewById<ImageView>(R.id.ivImage), model.coverImg)
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
            .build())
        findViewById<TextView>(R.id.tvSubTitle).text = subTitle
        // Each bind call replaces the previous listener, and the handler uses the model captured
        // here, so a reused view routes to the last bound model.
        setOnClickListener {
            // When forceLogin is 1 and the context is an Activity, navigation happens only if the
            // user is already logged in; otherwise the tap is only logged. Any other forceLogin
            // value, or a non-Activity context, navigates directly.
            if (1 == model.forceLogin && context is Activity){
                if (AccountUtil.getInstance().isLogin(context as Activity)) {
                    SchemeUtil.schemePage(context, model.routeUrl)
                }
            } else {
                SchemeUtil.schemePage(context, model.routeUrl)
            }
            // The event is logged on every tap, tagged with the tile's title, whether or not
            // navigation happened.
            DotLog().setEventName("click_businessschool_icon").add("title", title).commit()
        }
    }
}
