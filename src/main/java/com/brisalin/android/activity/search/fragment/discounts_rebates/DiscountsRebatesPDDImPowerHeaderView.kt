/*
 * Header that prompts the user to authorize the shopping platform; it inflates its layout into
 * itself at creation.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.brisalin.android.databinding.LayoutPddImpowerGuideBinding

class DiscountsRebatesPDDImPowerHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutPddImpowerGuideBinding? = null

    init {
        binding = LayoutPddImpowerGuideBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Only installs a click listener, so nothing is authorized until the header is tapped. Each
     * tap starts a new authorization, and calling this again replaces the earlier listener and
     * action.
     */
    fun authorizedSuccessRefresh(activity: FragmentActivity, method: () -> Unit) {
        binding?.layoutRoot?.setOnClickListener {
            AuthorManager(activity).startAuthorize(
                    "拼多多",
                    false,
                    null,
                    object : AuthorListener() {

                        override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedPDD(isAuthor, code, msg)
                            // The caller's action runs only on a successful result; failures get
                            // just the base handling.
                            if (isAuthor) {
                                method()
                            }
                        }
                    }
            )
        }
    }
}
