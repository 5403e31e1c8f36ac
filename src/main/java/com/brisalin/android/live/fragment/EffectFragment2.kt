/*
 * Shows a beauty-effect panel whose progress bar adjusts one of three strengths (white, red,
 * buffing). It starts from a cached config and reports all three values through a callback. Four
 * tabs act as a single-choice selector. Clicking white, red or buffing points the bar at that
 * stored value. Bar changes are written to whichever tab is selected, and clear resets all three.
 */
package com.brisalin.android.live.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.reflect.TypeToken
import com.brisalin.android.databinding.FragmentEffect2Binding
import com.brisalin.android.live.view.ProgressBar
import com.brisalin.android.model.EffectingConfigModel
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseFragment

class EffectFragment2 : BaseFragment<FragmentEffect2Binding>() {

    private var callback: IEffectCallback? = null
    /**
     * Each strength starts at 0.5 and keeps that value unless the cache holds a config. The fields
     * keep their values across tab switches.
     */
    private var white = 0.5f
    private var red = 0.5f
    private var buffing = 0.5f

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEffect2Binding {
        return FragmentEffect2Binding.inflate(inflater, container, false)
    }

    override fun init() {
        // The cast is to a nullable type, so a missing cache entry leaves the 0.5 defaults in
        // place.
        val config =
            ConfigUtil.getInstance().getCache("EFFECTING_CONFIG_MODEL", object : TypeToken<EffectingConfigModel>() {}.type) as EffectingConfigModel?
        config?.let {
            white = it.white
            red = it.red
            buffing = it.buffing
        }
        initListener()
    }

    private fun initListener() {
        // Clear starts selected, so bar changes made before any other tab is picked alter no
        // strength in updateProgress.
        binding?.tvEffectClear?.isSelected = true

        binding?.pbEffect?.setOnProgressChangedListener(object : ProgressBar.OnProgressChangedListener {
            override fun onProgressChanged(bar: ProgressBar?, progress: Float, fromUser: Boolean) {
                updateProgress(progress)
            }
        })
        binding?.ivBeautyFragmentClose?.setOnClickListener { callback?.close() }
        binding?.tvEffectClear?.setOnClickListener {
            // A second click on an already selected tab deselects it, which can leave no tab
            // selected.
            it.isSelected = !it.isSelected
            binding?.tvEffectWhite?.isSelected = false
            binding?.tvEffectRed?.isSelected = false
            binding?.tvEffectBuffing?.isSelected = false
            binding?.pbEffect?.setInVisible(false)
            clearConfig()
        }
        binding?.tvEffectWhite?.setOnClickListener {
            it.isSelected = !it.isSelected
            binding?.tvEffectClear?.isSelected = false
            binding?.tvEffectRed?.isSelected = false
            binding?.tvEffectBuffing?.isSelected = false
            binding?.pbEffect?.setVisible(true)
            // The bar is loaded with this effect's stored value, so switching tabs never carries
            // one effect's level into another.
            binding?.pbEffect?.setProgress(white)
        }
        binding?.tvEffectRed?.setOnClickListener {
            it.isSelected = !it.isSelected
            binding?.tvEffectWhite?.isSelected = false
            binding?.tvEffectClear?.isSelected = false
            binding?.tvEffectBuffing?.isSelected = false
            binding?.pbEffect?.setVisible(true)
            binding?.pbEffect?.setProgress(red)
        }
        binding?.tvEffectBuffing?.setOnClickListener {
            it.isSelected = !it.isSelected
            binding?.tvEffectWhite?.isSelected = false
            binding?.tvEffectRed?.isSelected = false
            binding?.tvEffectClear?.isSelected = false
            binding?.pbEffect?.setVisible(true)
            binding?.pbEffect?.setProgress(buffing)
        }
    }

    private fun clearConfig() {
        // All three strengths are set to 0.01 and reported at once, without waiting for a bar
        // change.
        white = 0.01f
        red = 0.01f
        buffing = 0.01f
        callback?.updateConfig(white, red, buffing)
    }

    private fun updateProgress(progress: Float) {
        // The branches are checked in the order white, red, buffing. If no tab is selected,
        // nothing changes, but the callback still receives the current three values.
        if (binding?.tvEffectWhite?.isSelected == true) {
            white = progress
        } else if (binding?.tvEffectRed?.isSelected == true) {
            red = progress
        } else if (binding?.tvEffectBuffing?.isSelected == true) {
            buffing = progress
        }
        callback?.updateConfig(white, red, buffing)
    }

    interface IEffectCallback {
        fun updateConfig(white: Float, red: Float, buffing: Float)
        fun close()
    }

    /**
     * Until this is called, changes still update the fields but nothing is reported.
     */
    fun bindCallback(callback: IEffectCallback) {
        this.callback = callback
    }
}
