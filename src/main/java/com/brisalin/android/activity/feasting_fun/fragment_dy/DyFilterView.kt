/*
 * Runs a four-option filter bar in which every tap passes the isClick guard and then calls
 * setSort. setSort picks the tapped option or flips its sort order, greys the option that was
 * active before through restoreState, and paints the tapped option red with an ascending or
 * descending icon. The click then hands (conditionType, sortingType) to the callback given to
 * setOnFilterClick. release greys every option but leaves both fields as they are.
 */
package com.brisalin.android.activity.feasting_fun.fragment_dy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.activity.feasting_fun.FeastingFunFragment
import com.brisalin.android.databinding.LayoutDyFilterBinding

class DyFilterView : ConstraintLayout {


    private var binding: LayoutDyFilterBinding? = null
    /**
     * 0 means no option chosen yet; 1 to 4 match layoutJL, layoutXL, layoutSJ and layoutYJL in
     * that order.
     */
    private var conditionType = 0
    /**
     * 0 only until the first setSort; after that it is always 1 (ascending icon) or 2 (descending
     * icon).
     */
    private var sortingType = 0
    /**
     * While false, a tap shows the frequent-request toast and returns at once, so neither the
     * state nor the callback is touched; callers switch it.
     */
    var isClick = true
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attaching to this view makes the inflated layout its child, and the listeners and
        // colours below act on those children.
        binding = LayoutDyFilterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call sets new listeners in place of the old ones, and a null method still lets taps
     * change the visual state. The callback runs after setSort, so it gets the updated values.
     */
    fun setOnFilterClick(method: ((conditionType: Int, sortingType: Int) -> Unit)? = null) {

        binding?.layoutJL?.setOnClickListener {
            if(!isClick){
                FeastingFunFragment.frequentRequestsToast()
                return@setOnClickListener
            }
            setSort(1)
            method?.invoke(conditionType, sortingType)
        }

        binding?.layoutXL?.setOnClickListener {
            if(!isClick){
                FeastingFunFragment.frequentRequestsToast()
                return@setOnClickListener
            }
            setSort(2)
            method?.invoke(conditionType, sortingType)
        }

        binding?.layoutSJ?.setOnClickListener {
            if(!isClick){
                FeastingFunFragment.frequentRequestsToast()
                return@setOnClickListener
            }
            setSort(3)
            method?.invoke(conditionType, sortingType)
        }

        binding?.layoutYJL?.setOnClickListener {
            if(!isClick){
                FeastingFunFragment.frequentRequestsToast()
                return@setOnClickListener
            }
            setSort(4)
            method?.invoke(conditionType, sortingType)
        }
    }

    /**
     * 恢复状态
     */
    private fun restoreState(type: Int) {
        // Nothing is greyed when no option was chosen yet or when the same option is tapped again,
        // so the active option keeps its red colour.
        if (conditionType > 0) {
            if(conditionType==type){
                return
            }
            when (conditionType) {
                1 -> {
                    binding?.run {
                        tvJL.setTextColor(Color.parseColor("#666666"))
                        ivJL.setImageResource(R.mipmap.ic_dy_select_default)
                    }
                }
                2 -> {
                    binding?.run {
                        tvXL.setTextColor(Color.parseColor("#666666"))
                        ivXL.setImageResource(R.mipmap.ic_dy_select_default)
                    }
                }

                3 -> {
                    binding?.run {
                        tvSJ.setTextColor(Color.parseColor("#666666"))
                        ivSJ.setImageResource(R.mipmap.ic_dy_select_default)
                    }
                }

                4 -> {
                    binding?.run {
                        tvYJL.setTextColor(Color.parseColor("#666666"))
                        ivYJL.setImageResource(R.mipmap.ic_dy_select_default)
                    }
                }
            }
        }
    }
    //1正序 2倒序
    private fun setSort(type: Int) {
        // Switching options resets the order to 0 so that the step below always starts the new
        // option at 1. Example: JL is at 2 and XL is tapped, so JL turns grey, conditionType
        // becomes 2 and sortingType goes 0→1 with an ascending icon.
        if (conditionType != type) {
            restoreState(type)
            sortingType = 0
            conditionType = type
        }
        // Tapping the same option again flips between 1 and 2, so three taps on JL give 1, 2, 1.
        sortingType=when(sortingType){
            0->{
                1
            }
            1->{
                2
            }
            2->{
                1
            }
            else->{sortingType}
        }

        // A type outside 1..4 would still change both fields, but no view would be repainted.
        when (type) {
            1 -> {
                binding?.run {
                    tvJL.setTextColor(Color.parseColor("#FF0E38"))
                    if (sortingType == 1) { //正序(升序)
                        ivJL.setImageResource(R.mipmap.ic_dy_select_ascending)
                    } else { //倒序(降序)
                        ivJL.setImageResource(R.mipmap.ic_dy_select_descending)
                    }

                }
            }

            2 -> {
                binding?.run {
                    tvXL.setTextColor(Color.parseColor("#FF0E38"))
                    if (sortingType == 1) {
                        ivXL.setImageResource(R.mipmap.ic_dy_select_ascending)
                    } else {
                        ivXL.setImageResource(R.mipmap.ic_dy_select_descending)
                    }
                }
            }

            3 -> {
                binding?.run {
                    tvSJ.setTextColor(Color.parseColor("#FF0E38"))
                    if (sortingType == 1) {
                        ivSJ.setImageResource(R.mipmap.ic_dy_select_ascending)
                    } else {
                        ivSJ.setImageResource(R.mipmap.ic_dy_select_descending)
                    }
                }
            }

            4 -> {
                binding?.run {
                    tvYJL.setTextColor(Color.parseColor("#FF0E38"))
                    if (sortingType == 1) {
                        ivYJL.setImageResource(R.mipmap.ic_dy_select_ascending)
                    } else {
                        ivYJL.setImageResource(R.mipmap.ic_dy_select_descending)
                    }
                }
            }
        }
    }

    /**
     * conditionType and sortingType stay as they were, so the next tap on the last option flips
     * its order instead of starting again at ascending.
     */
    fun release(){
        binding?.run {
            tvJL.setTextColor(Color.parseColor("#666666"))
            ivJL.setImageResource(R.mipmap.ic_dy_select_default)
            tvXL.setTextColor(Color.parseColor("#666666"))
            ivXL.setImageResource(R.mipmap.ic_dy_select_default)
            tvSJ.setTextColor(Color.parseColor("#666666"))
            ivSJ.setImageResource(R.mipmap.ic_dy_select_default)
            tvYJL.setTextColor(Color.parseColor("#666666"))
            ivYJL.setImageResource(R.mipmap.ic_dy_select_default)
        }
    }
}
