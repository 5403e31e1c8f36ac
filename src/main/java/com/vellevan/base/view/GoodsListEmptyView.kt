/*
 * Extends EmptyView with a goods-list empty layout that sits beside the base mainView, and the two
 * are shown one at a time. firstEmpty switches to the custom layout, while setError switches back
 * to mainView before handing off to the base error handling. setConfig fills the two texts and
 * returns this, so calls can be chained.
 */
package com.vellevan.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellevan.base.R
import com.vellevan.base.utils.visible

class GoodsListEmptyView(context: Context, attrs: AttributeSet) : EmptyView(context, attrs) {

	private var emptyView: View? = null
	private var ivIcon: ImageView? = null
	private var tvFirstText: TextView? = null
	private var tvSecondText: TextView? = null

	init {
		val inflater = LayoutInflater.from(context)
		// Inflated without a parent, so it takes the default params given by addView.
		emptyView = inflater.inflate(R.layout.layout_goods_list_empty, null)
		ivIcon = emptyView?.findViewById(R.id.ivIcon)
		tvFirstText = emptyView?.findViewById(R.id.tvFirstText)
		tvSecondText = emptyView?.findViewById(R.id.tvSecondText)

		emptyView?.visible = false
		addView(emptyView)
	}

	override fun setError(errorText: String?) {
		this.visible=true
		binding.mainView.visible = true
		// The custom layout is hidden before super.setError runs, so the error shows in mainView
		// alone.
		emptyView?.visible = false
		super.setError(errorText)
	}

	fun firstEmpty() {
		binding.mainView.visible = false
		emptyView?.visible = true
	}

	fun setConfig(firstText: String, secondText: String) = apply {
		tvFirstText?.text = firstText
		tvSecondText?.text = secondText
	}
}
