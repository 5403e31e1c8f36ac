/*
 * Lets the user draw with a finger as a set of dots, then replays the drawing dot by dot. Each
 * touch adds points to pointList, tagged with the current stroke number and the point's insertion
 * index. On release, tag moves on and a copy of all points goes to play. play empties pointList
 * and re-adds the points from a background thread, one every 100 ms. It adds them through post, so
 * the list changes and the redraws happen on the UI thread. While isPlaying is set, touches are
 * passed on unhandled. back removes the newest stroke, and clear resets everything.
 */
package com.brisalin.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.brisalin.android.R
import com.brisalin.android.model.PathViewPoint
import kotlin.concurrent.thread

/**
 * 画图并回放轨迹的View
 * @property mPaint Paint
 * @property pointList ArrayList<PathViewPoint>
 * @property tag Int
 * @property isPlaying Boolean
 */
class LivePathView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(mContext, attrs, defStyleAttr) {


    private var mPaint = Paint()
    //当前绘制的轨迹
    private val pointList = arrayListOf<PathViewPoint>()
    //为Flag 区分多次作画
    private var tag = 0
    //是否正在播放中
    private var isPlaying = false

    init {
        mPaint.color = mContext.resources.getColor(R.color.color_assist_D0021B)
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mContext.resources.getDimension(R.dimen.dp_12)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        //如果正在回放中的话不允许重新作画
        if(isPlaying) return super.onTouchEvent(event)
        // This point is reached only when no replay is running; returning true for DOWN is what
        // lets MOVE and UP events of the gesture arrive.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                addPoint(event.x, event.y)
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A move is kept only if it is more than 50 px from the last stored point. For
                // example, from (0,0) a move to (30,40) is exactly 50 and is skipped, while
                // (30,41) is about 50.6 and is added.
                if (checkCanAdd(event.x, event.y)) {
                    addPoint(event.x, event.y)
                    invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // The finished stroke keeps the old tag, and the next stroke's points get the new
                // one. This is what lets back remove one stroke at a time.
                tag++
                var data = arrayListOf<PathViewPoint>()
                // The copy is needed because play clears pointList before it replays from the list
                // it is given.
                data.addAll(pointList)
                //松开手指的时候回放所有画笔
                play(data)
                invalidate()
                return true
            }
            else -> {
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 计算两点间的距离
     */
    private fun spacing(x1:Float, y1:Float, x2:Float, y2:Float):Float {
        return Math.sqrt(Math.pow((x1 - x2).toDouble(), 2.0) + Math.pow((y1 - y2).toDouble(), 2.0)).toFloat()
    }

    /**
     * 检测是否可以添加当前位置点
     */
    private fun checkCanAdd(rawX:Float,rawY:Float):Boolean{
        val preViewPoint = pointList.last()
        return spacing(preViewPoint.x,preViewPoint.y,rawX,rawY) > 50
    }

    private fun addPoint(rawX: Float, rawY: Float) {
        // index is the list size before the add, so indexes rise in drawing order; play sorts by
        // them to replay in that order.
        var index = pointList.size
        pointList.add(PathViewPoint(rawX, rawY,tag,index))
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        pointList.forEach {
            canvas?.drawPoint(it.x,it.y,mPaint)
        }
    }

    /**
     * 清空画面
     */
    public fun clear() {
        pointList.clear()
        // Stroke numbering starts again from 0 after a clear.
        tag = 0
        // postInvalidate can be called from any thread, unlike invalidate.
        postInvalidate()
    }

    /**
     * 撤销最后一次作画
     */
    public fun back() {
        // The last point always belongs to the newest stroke, so every point sharing its tag is
        // removed and all other strokes are kept.
        if (pointList.size > 0) {
            val lastPoint = pointList.last()
            val collection = arrayListOf<PathViewPoint>()
            pointList.forEach {
                if(it.tag != lastPoint.tag){
                    collection.add(it)
                }
            }
            pointList.clear()
            pointList.addAll(collection)
            postInvalidate()
        }
    }

    /**
     * 回放所有图形
     */
    public fun play(data: ArrayList<PathViewPoint>?) {
        data?.let {
            if (it.size > 0) {
                //按index正序排列
                if(it.size > 1){
                    // The sort changes the caller's list in place.
                    it.sortBy { it.index }
                }
                isPlaying = true
                pointList.clear()
                // With a 100 ms pause after each post, a drawing of 20 points replays over about 2
                // s.
                thread {
                    it.forEach { pathViewPoint ->
                        post {
                            pointList.add(pathViewPoint)
                            invalidate()
                        }
                        Thread.sleep(100)
                    }
                    isPlaying = false
                }
            }
        }
    }

}
