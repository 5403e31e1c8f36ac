/*
 * This base RecyclerView reads its custom XML attributes into public fields in its constructor and
 * then calls the subclass's initLogic. Subclasses can therefore read gridColumn, the resource ids
 * and gridOrientation inside initLogic.
 */
package com.brisalin.android.activity.home.view.rec.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brisalin.android.R

abstract class CustomBaseRecView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var gridColumn: Int = 1
    var headViewID: Int = -1
    var foodViewID: Int = -1
    var itemViewID: Int = -1
    var gridOrientation = false
    var foodView: View? = null
    var headView: View? = null

    init {
        parseAttr(context, attrs)
        // Runs during this superclass's construction, so a subclass's own property initializers
        // have not run yet when initLogic executes.
        initLogic()
    }

    abstract fun initLogic()

    private fun parseAttr(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.CustomBaseRecView).run {
            gridColumn = this.getInteger(R.styleable.CustomBaseRecView_gridColumn, 1)
            // Each missing resource attribute leaves -1 as the id.
            headViewID = this.getResourceId(R.styleable.CustomBaseRecView_headView, -1)
            foodViewID = this.getResourceId(R.styleable.CustomBaseRecView_footView, -1)
            itemViewID = this.getResourceId(R.styleable.CustomBaseRecView_itemView, -1)
            gridOrientation = this.getBoolean(R.styleable.CustomBaseRecView_gridOrientation, false)
            recycle()
        }
    }

    fun infalterLayout(resID: Int): View? {
        // Inflating with a null parent means the root's layout_ attributes from XML are not
        // applied.
        return LayoutInflater.from(context).inflate(resID, null)
    }

}
