/*
 * Base RecyclerView that reads grid and layout settings from XML attributes, then lets a subclass
 * set itself up. The init block runs parseAttr before initLogic, so initLogic can rely on
 * gridColumn, gridOrientation and the three layout ids, where -1 means the attribute was not
 * given.
 */
package com.vellevan.base.view.rec

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vellevan.base.R

abstract class CustomBaseRecView(context: Context, attrs:AttributeSet?):RecyclerView(context, attrs) {

    var gridColumn=1

    var gridOrientation=false

    var headViewID=-1

    var foodViewID=-1

    var itemViewID=-1

    var headView:View?=null
    var foodView:View?=null

    init {
        parseAttr(context,attrs)
        initLogic()
    }

    private fun parseAttr(context: Context, attrs: AttributeSet?){
        val tarray = context.obtainStyledAttributes(attrs,R.styleable.CustomBaseRecView)

        gridColumn= tarray.getInteger(R.styleable.CustomBaseRecView_gridColumn,1)

        headViewID= tarray.getResourceId(R.styleable.CustomBaseRecView_headViewLayout,-1)
        foodViewID= tarray.getResourceId(R.styleable.CustomBaseRecView_footViewLayout,-1)
        itemViewID= tarray.getResourceId(R.styleable.CustomBaseRecView_itemViewLayout,-1)

        gridOrientation= tarray.getBoolean(R.styleable.CustomBaseRecView_gridOrientation_h,false)

        // The TypedArray goes back to its pool here, so it must not be read after this line.
        tarray.recycle()

    }

    abstract fun initLogic()

    fun infalterLayout(layoutId: Int):View{
        // Inflating with a null root means the layout's own root LayoutParams from XML are not
        // applied.
        return LayoutInflater.from(context).inflate(layoutId,null)
    }

}
