/*
 * Plays a Lottie animation from an asset file once in full and then, when a start frame above zero
 * is given, keeps replaying its tail and reveals an optional overlay view once playback reaches
 * that frame. The constructor installs a font delegate before any load. loadAnimationAndModifyText
 * hides the view and loads the file. Once the composition is ready, it applies each
 * TextModification, registers the replay listener and starts playback. release cancels playback
 * and removes the update, animator and composition listeners.
 */
package com.brisalin.android.activity.me.help

import android.animation.Animator
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.TextDelegate
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible

/**
 * Lottie文字修改
 */
class LottieTextModifierHelp(private val animationView: LottieAnimationView,private val virtualButtonView:View?) {
    
    // 保存LottieComposition引用
    private var loadedComposition: LottieComposition? = null

    /**
     * Built only when the first text replacement needs it, and it registers itself on the view at
     * that moment, so text swaps take effect without further wiring.
     */
    private val textDelegate by lazy { TextDelegate(animationView).also { animationView.setTextDelegate(it) } }
    
    init {
        // Runs at construction so the delegate is already in place when a later setAnimation call
        // resolves fonts for text layers.
        setupFontDelegate()
    }
    
    private fun setupFontDelegate() {
        // 设置字体委托
        animationView.setFontAssetDelegate(object : FontAssetDelegate() {
            // Ignores fontFamily and returns one bundled path for every family the composition
            // asks for.
            override fun getFontPath(fontFamily: String): String? {
                // 所有字体都使用同一个字体文件
                return "fonts/Roboto-Bold.ttf"
            }
        })
    }
    
    /**
     * 加载Lottie动画资源并修改文字的便捷方法
     * @param jsonFileName Lottie JSON文件名
     * @param startFrame 开始帧，在这帧要展示按钮(从零开始)
     * @param modifications 要修改的文字配置列表
     */
    fun loadAnimationAndModifyText(
        jsonFileName: String,
        startFrame: Int,
        modifications: List<TextModification>?
    ) {
        // 初始时隐藏虚拟按钮
        if (virtualButtonView==null){
        }else {
            // Hidden up front so that, when startFrame > 0, the view only appears once the update
            // listener below sees the start frame reached.
            setVisible(virtualButtonView, false)
        }
        
        animationView.setAnimation(jsonFileName)
        
        animationView.addLottieOnCompositionLoadedListener {
            loadedComposition = it

            val endFrame = it.endFrame.toInt()
            // Captured by the listener, so each load tracks its own first play; only the first end
            // of playback narrows the frame range.
            var isFirstPlay = true
            
            // 在Lottie动画加载完成后修改文字
            modifications?.forEach { modification ->
                modifyTextLayer(modification)
            }

            val animatorListener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // With startFrame 30 and endFrame 90, the first run plays 0–90; each end then
                // restarts at 30, so 30–90 repeats. With startFrame 0 nothing restarts here.
                override fun onAnimationEnd(animation: Animator) {
                    if (startFrame > 0) {
                        if(isFirstPlay){
                            isFirstPlay = false
                            animationView.setMinAndMaxFrame(startFrame,endFrame)
                        }
                        animationView.frame = startFrame
                        animationView.playAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }
            // Each call to loadAnimationAndModifyText adds another listener of its own; only
            // release removes them.
            animationView.addAnimatorListener(animatorListener)

            // Resets to the full range before the first play, so a range narrowed by an earlier
            // load on the same view does not clip it.
            animationView.setMinAndMaxFrame(0, endFrame)
            animationView.frame = 0
            // 播放动画
            animationView.playAnimation()

        }

        if (startFrame > 0) {
            // 添加动画更新监听器来监控播放进度
            animationView.addAnimatorUpdateListener {
                val progress = it.animatedFraction
                loadedComposition?.let { composition ->
                    // 计算当前帧
                    val currentFrame = (composition.startFrame + (composition.endFrame - composition.startFrame) * progress).toInt()

                    // 当到达开始帧时显示虚拟按钮
                    if (currentFrame >= startFrame-1) {

                        if (virtualButtonView==null){
                        }else {
                            // Only switches when the view is GONE, so the check stays cheap on
                            // every frame after it is shown.
                            if (virtualButtonView.getVisibility() == View.GONE) {
                                setVisible(virtualButtonView, true)
                            }
                        }

                    }
                }
            }
        }else{
            // With no positive start frame there is nothing to wait for, so the view is shown at
            // once.
            if (virtualButtonView==null){
            }else {
                setVisible(virtualButtonView, true)
            }
        }
    }
    
    private fun modifyTextLayer(modification: TextModification) {
        // The "**" wildcard matches the named layer and everything beneath it, so size and colour
        // reach nested text too.
        val keyPath = KeyPath(modification.layerName, "**")
        
        // 修改文字内容
        modification.newText?.let { newText ->
            // Lottie 3.4 has no text value callback: the view's TextDelegate swaps the layer's text.
            textDelegate.setText(modification.layerName, newText)
        }
        
        // 修改文字大小
        modification.newSize?.let { newSize ->
            val sizeCallback = LottieValueCallback<Float>()
            // Sizes are given in dp and converted to pixels here through CommonUtil.dip2px.
            sizeCallback.setValue(CommonUtil.dip2px(newSize.toFloat()).toFloat())
            animationView.addValueCallback(
                keyPath,
                LottieProperty.TEXT_SIZE,
                sizeCallback
            )
        }
        
        // 修改文字颜色
        modification.newColor?.let { newColor ->
            val colorCallback = LottieValueCallback<Int>()
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as one missing the leading "#".
            colorCallback.setValue(Color.parseColor(newColor))
            animationView.addValueCallback(
                keyPath,
                LottieProperty.COLOR,
                colorCallback
            )
        }
    }
    
    private fun colorToColorFilter(hexColor: String): PorterDuffColorFilter {
        val color = Color.parseColor(hexColor)
        return PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
    
    /**
     * 清理资源，释放Lottie相关资源
     */
    fun release() {
        // 停止动画
        animationView.cancelAnimation()
        

        
        // 清除動畫和相关资源
        animationView.clearAnimation()
        
        // Removes the progress listener that showed the overlay view, which would otherwise keep
        // running on a reused view.
        animationView.removeAllUpdateListeners()
        
        // 移除所有监听器
        animationView.removeAllAnimatorListeners()
        
        // 移除所有回调
        animationView.removeAllLottieOnCompositionLoadedListener()
    }

    /**
     * 文字修改配置类
     */
    data class TextModification(
        val layerName: String,        // 要修改的图层名称
        val newText: String? = null,  // 新的文字内容 (可选)
        val newSize: Float? = null,   // 新的文字大小 (可选，单位dp)
        val newColor: String? = null  // 新的文字颜色 (可选，hex格式如"#FF0000")
    )

}
