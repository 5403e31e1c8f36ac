/*
 * Bottom strip of a find-home item card, showing the author avatar, nickname, comment count,
 * praise or hot figure, and relative post time. Its layout is inflated into the view itself, and
 * onMeasure then overrides the measured size using a 34 by 34 default. bindData fills every child.
 * isLiving hides the counters, and isScoop switches the praise slot between a hot percentage and a
 * like count, each with its own icon.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.getDp
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.date.DateUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions

class FindHomeItemBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_item_find_home_bottom, this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super measures the children first, and only this view's own measured size is replaced
        // afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val desiredWidth: Int = 34.getDp()
        val desiredHeight: Int = 34.getDp()
        //Measure Width
        val width: Int = measureDimension(desiredWidth, widthMeasureSpec)
        //Measure Height
        val height: Int = measureDimension(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * EXACTLY keeps the given size, AT_MOST caps the default at the limit, and UNSPECIFIED uses
     * the default. If 34.getDp() gives 102, then AT_MOST 200 yields 102, AT_MOST 80 yields 80 and
     * EXACTLY 300 yields 300.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        var result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        result = if (specMode == MeasureSpec.EXACTLY) {
            //Must be this size
            specSize
        } else if (specMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            Math.min(desiredSize, specSize)
        } else {
            desiredSize
        }
        return result
    }

    /**
     * isLiving and isScoop are nullable, and only true changes behaviour, so null acts like false.
     */
    fun bindData(item: FindFindItemModel,isLiving:Boolean? = false,isScoop:Boolean? = false) {
        val builder = ImageLoaderOptions.createImageOptions(
            findViewById<ImageView>(R.id.ivHeader),
            "${item.avatar}"
        ).placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default)
        val options =
            builder.isCircle(true).scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP).build()
        ImageLoaderManager.getInstance().show(context, options)
        findViewById<TextView>(R.id.tvNikeName).text = item.nickname

        // The comment count is set before the live check; the non-live branch clears it when it is
        // zero or below.
        findViewById<TextView>(R.id.tvContentComment).text =
            CommonUtil.getSaleNumber(item.commentNum.toInt())

        if(isLiving == true){
            //直播不展示
            findViewById<TextView>(R.id.tvContentComment).setVisible(false)
            findViewById<TextView>(R.id.tvContentPraise).setVisible(false)
            findViewById<ImageView>(R.id.ivHot).setVisible(false)
        }else{
            // Each branch sets the visibility of all three views, so the state left by an earlier
            // bindData on this view does not carry over.
            findViewById<TextView>(R.id.tvContentComment).setVisible(true)
            findViewById<TextView>(R.id.tvContentPraise).setVisible(true)
            findViewById<ImageView>(R.id.ivHot).setVisible(true)

            if (item.commentNum <= 0) {
                findViewById<TextView>(R.id.tvContentComment).text = ""
            }
            if (isScoop == true) {
                // A hot value of zero or below shows "0" without a percent sign, while 12 shows
                // "12%".
                if (item.hot <= 0) {
                    findViewById<TextView>(R.id.tvContentPraise).text = "0"
                } else {
                    findViewById<TextView>(R.id.tvContentPraise).text = "${item.hot}%"
                }
                findViewById<ImageView>(R.id.ivHot).setImageDrawable(context.getDrawable(R.mipmap.ic_content_home_hot))
            } else {
                // A like count of zero or below leaves the praise text blank, and positive counts
                // are formatted by getSaleNumber.
                if (item.likeNum <= 0) {
                    findViewById<TextView>(R.id.tvContentPraise).text = ""
                } else {
                    findViewById<TextView>(R.id.tvContentPraise).text =
                        CommonUtil.getSaleNumber(item.likeNum.toInt())
                }
                findViewById<ImageView>(R.id.ivHot).setImageDrawable(context.getDrawable(R.mipmap.ic_content_praise))
            }
        }


        // Failures from the time conversion or formatting are caught and logged, and the time text
        // is then cleared.
        try {
            findViewById<TextView>(R.id.tvTime).text =
                DateUtil.getIntervalDaysStrFind(item.createTime.toLong())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            findViewById<TextView>(R.id.tvTime).text = ""
        }

    }

}
