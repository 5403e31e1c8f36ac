package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.opengl.GLSurfaceView

/** Surface of the camera preview of a live show; reports taps and pinch zoom factors to its listener. */
class CameraPreviewFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GLSurfaceView(context, attrs) {

    interface Listener {
        fun onSingleTapUp(e: MotionEvent): Boolean
        fun onZoomValueChanged(factor: Float): Boolean
    }

    private var listener: Listener? = null
    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent) = listener?.onSingleTapUp(e) ?: false
    })
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector) = listener?.onZoomValueChanged(detector.scaleFactor) ?: false
    })

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        return true
    }
}
