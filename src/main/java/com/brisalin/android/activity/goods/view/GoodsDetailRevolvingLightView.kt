/*
 * Cycles a list of discount messages, loaded from the server, through a single text line that
 * fades in, stays for two seconds, fades out and moves to the next message. setData empties the
 * list and restarts the request, and its success callback fills the list and starts the loop.
 * startShowAnim and startHideAnim then call each other through their animation listeners and
 * postDelayed, sharing tipsList and dataPosition. A "destroy" string on the named LiveEventBus
 * channel calls releaseAnim, which stops the loop.
 */
package com.brisalin.android.activity.goods.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.RevolvingLightModule
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import java.util.HashMap

class GoodsDetailRevolvingLightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var tvTips: TextView? = null

    private val tipsList = mutableListOf<String>()

    /**
     * Any other string on the channel is ignored.
     */
    private val destroyObserver = Observer<String> {
        if (it == "destroy") {
            releaseAnim()
        }
    }

    init {
        inflate(context, R.layout.view_revolving_light, this)
        tvTips = findViewById(R.id.tvTips)

        // Sticky, so a "destroy" posted before this view existed is delivered at once and runs
        // releaseAnim.
        LiveEventBus.get<String>("goods_detail_revolving_light_view", String::class.java)
            .observeStickyForever(destroyObserver)
    }

    // Registered again, not sticky, each time the view is attached; an earlier "destroy" is not
    // delivered again.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LiveEventBus.get<String>("goods_detail_revolving_light_view", String::class.java).removeObserver(destroyObserver)
        LiveEventBus.get<String>("goods_detail_revolving_light_view", String::class.java).observeForever(destroyObserver)
    }

    // The bus lets go of the view once it leaves its window, as when its screen closes.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LiveEventBus.get<String>("goods_detail_revolving_light_view", String::class.java).removeObserver(destroyObserver)
    }

    /**
     * The view is hidden and reset before the request, so if it fails or returns an empty list, no
     * onError is passed and the view stays as reset.
     */
    fun setData() {
        setVisible(false)
        releaseAnim()
        // Each module becomes one HTML string with the amount wrapped in a font tag; a null
        // discountAmount is formatted as 0L, and both remark strings go in unescaped, so any
        // markup in them is parsed too.
        requestRevolvingLightData(onSuccess = {
            it.forEach { module ->
                tipsList.add(
                    String.format(
                        "%s<font color='#fffb56'>%s</font>%s",
                        module.beforeDiscountAmountRemark,
                        CommonUtil.getNumber(module.discountAmount ?: 0L),
                        module.afterDiscountAmountRemark
                    )
                )
            }
            if (tipsList.isNotEmpty()) {
                dataPosition = 0
                tvTips?.text = HtmlCompat.fromHtml(tipsList[dataPosition], HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                // The animations are built again here because releaseAnim nulled them, and both
                // start methods do nothing while they are null.
                initAlphaAnimation()
                setVisible(true)
                tvTips?.setInVisible(false)
                // The first fade-in starts one second after the first message's text is set.
                tvTips?.postDelayed({
                    startShowAnim()
                }, 1000)
            }
        })
    }

    private var alphaAniShow: AlphaAnimation? = null
    private var alphaAniHide: AlphaAnimation? = null

    private fun initAlphaAnimation() {
        alphaAniShow = AlphaAnimation(0.0F, 1.0F).apply {
            duration = 500
        }
        alphaAniHide = AlphaAnimation(1.0F, 0.0F).apply {
            duration = 500
        }

    }


    /**
     * Because the list ends up empty and the animations null, pending callbacks that still run
     * find nothing to animate and the loop ends.
     */
    private fun releaseAnim() {
        alphaAniShow?.cancel()
        alphaAniShow = null
        alphaAniHide?.cancel()
        alphaAniHide = null
        dataPosition = 0
        tipsList.clear()
    }


    private var dataPosition = 0//数据起始位置

    /**
     * Fades in over 500 ms, then waits 2000 ms before the fade-out, so each message takes 1000 +
     * 500 + 2000 + 500 = 4000 ms per cycle.
     */
    private fun startShowAnim() {
        alphaAniShow?.let {
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    tvTips?.setInVisible(true)
                    tvTips?.postDelayed({
                        startHideAnim()
                    }, 2000)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            });
            tvTips?.startAnimation(it)
        }
    }


    private fun startHideAnim() {
        alphaAniHide?.let {
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // This listener sets the next message while the text is faded out, then waits one
                // second before the next fade-in.
                override fun onAnimationEnd(animation: Animation?) {
                    tvTips?.setInVisible(false)
                    ++dataPosition
                    // With three tips, index 2 becomes 3, which is not below 3, so it wraps to 0.
                    if (dataPosition >= tipsList.size) {//如果启示位置到了尾部则从头再来一次
                        dataPosition = 0
                    }
                    // Once releaseAnim has cleared the list, the index goes to 0 but nothing is
                    // shown or scheduled, so the loop stops.
                    if (tipsList.isNotEmpty()) {
                        tvTips?.text =
                            HtmlCompat.fromHtml(tipsList[dataPosition], HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                        tvTips?.postDelayed({
                            startShowAnim()
                        }, 1000)
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            tvTips?.startAnimation(it)
        }
    }

    private fun requestRevolvingLightData(
        onSuccess: ((List<RevolvingLightModule>) -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        val params = HashMap<String, Any>()
        // The params map is empty, so the GET request carries no query values.
        HttpHelp.getInstance().requestGet(Urls.URL_GOODS_DETAIL_ORDER_USER_LIST, params,
            object : JsonCallback<ResponseData<ListData<RevolvingLightModule>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<RevolvingLightModule>>>?) {
                    val body = response?.body()?.data?.list
                    // A missing response, body, data or list, or an empty list, all go to onError
                    // as a network error does.
                    if (body != null && body.size > 0) {
                        onSuccess?.invoke(body)
                    } else {
                        onError?.invoke()
                    }
                }

                override fun onError(response: Response<ResponseData<ListData<RevolvingLightModule>>>?) {
                    onError?.invoke()
                }
            }
        )
    }
}
