/*
 * Shows fan rows in one of two layouts, chosen once by invitationType: type 1 gets the
 * potential-fan holder for every row, and any other value gets the exclusive-fan holder. Both
 * holders turn the generic item into a TeamListModel with safeConverData and stop binding when
 * that returns null. The exclusive holder fills in name, count, inviter, level badge and avatar,
 * and changes the inviter line depending on invitationType. The potential holder fills in name,
 * memo and avatar, and its activation button opens a bottom dialog. In that dialog each copy
 * button copies a text, calls CommonUtil.openWx and then dismisses the dialog.
 */
package com.brisalin.android.activity.me.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.brisalin.android.R
import com.brisalin.android.activity.me.help.MeHelp
import com.brisalin.android.activity.vip.adpater.BaseHolder
import com.brisalin.android.databinding.AdapterFansListItemBinding
import com.brisalin.android.databinding.AdapterPotentialFansListItemBinding
import com.brisalin.android.model.TeamListModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.RequestOptionsUtil
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener

/**
 *粉丝通用适配器
 */
class FansAdapter<T>(context: Context, val invitationType: Int, val fragmentManager: FragmentManager) : RecyclerArrayAdapter<T>(context) {

    /**
     * viewType is ignored, so every row of one adapter uses the same holder class.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        if (invitationType == 1) {//潜在
            val itemBind = AdapterPotentialFansListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return PotentialFansHolder(itemBind, itemBind.root as ViewGroup, fragmentManager)
        } else {
            val itemBind = AdapterFansListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return ExclusiveFansHolder(itemBind, itemBind.root as ViewGroup)
        }

    }

    inner class ExclusiveFansHolder<T>(private val binding: AdapterFansListItemBinding, itemView: ViewGroup) : BaseHolder<T>(itemView) {

        val options = RequestOptions.bitmapTransform(RoundedCorners(CommonUtil.dip2px(16f)))


        override fun bindData(context: Context, data: T) {
            // When conversion fails the method returns early, so a recycled row keeps whatever it
            // showed before.
            val itemData = safeConverData<TeamListModel, T>(data) ?: return
            binding.tvFansName.text =itemData.nickname?:""
            binding.tvFansNum.text = itemData.invitationCount?:""
            // The inviter text is set for every type first; type 2 overwrites it below.
            binding.tvInviteName.text = "邀请人：${itemData.parentNickname?:""}"
            // Level 0 hides the badge. Otherwise the first entry returned by getMeLevelIconAndText
            // is used as a drawable resource, and a null or empty result also hides the badge.
            if (itemData.level == 0) {
                binding.ivFansVIPStatus.visibility = View.GONE
            } else {
                val levelIcon = MeHelp.getInstens().getMeLevelIconAndText(itemData.level)
                if (levelIcon == null || levelIcon.isEmpty()) {
                    binding.ivFansVIPStatus.visibility = View.GONE
                } else {
                    binding.ivFansVIPStatus.visibility = View.VISIBLE
                    binding.ivFansVIPStatus.setImageDrawable(context.getDrawable(levelIcon[0]))
                }
            }
            // The avatar is requested at 54dp square through the options helper that includes a
            // default image.
            Glide.with(context).load(itemData.headPic).apply(RequestOptionsUtil.getOptionsHaveDefault(
                    context, intArrayOf(CommonUtil.dip2px(context, 54f), CommonUtil.dip2px(context, 54f)), 50)
            ).into(binding.ivHead)
            // Type 2 replaces the inviter line with the registration source and hides it when the
            // source is empty. Type 3 only forces the line visible. Other types leave its
            // visibility untouched.
            when (invitationType) {
                2 -> {
                    if (TextUtils.isEmpty(itemData.activitySource)) {
                        binding.tvInviteName.visibility = View.GONE
                    } else {
                        binding.tvInviteName.visibility = View.VISIBLE
                        binding.tvInviteName.text = "注册来源：${itemData.activitySource ?: ""}"
                    }
                }
                3 -> {
                    binding.tvInviteName.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        }
    }

    /**
     * This holder receives its own FragmentManager so the activation dialog can be shown from
     * inside a row.
     */
    inner class PotentialFansHolder<T>(private val binding: AdapterPotentialFansListItemBinding, itemView: ViewGroup, val fragmentManager: FragmentManager) : BaseHolder<T>(itemView) {

        val options = RequestOptions.bitmapTransform(RoundedCorners(CommonUtil.dip2px(16f)))
        override fun bindData(context: Context, data: T) {
            val itemData: TeamListModel = safeConverData<TeamListModel, T>(data) ?: return
            binding.tvFansName.text = itemData.nickname?:""
            binding.tvFansDesc.text = itemData.memo?:""
            Glide.with(context).load(itemData.headPic).apply(RequestOptionsUtil.getOptionsHaveDefault(
                    context, intArrayOf(CommonUtil.dip2px(context, 54f), CommonUtil.dip2px(context, 54f)), 50)
            ).into(binding.ivHead)
            // The listener is set again on each bind, so it captures the item currently bound to
            // this row.
            binding.tvActivation.setOnClickListener {
                FxCommonDialog.Builder()
                        .setFramentManager(fragmentManager)
                        .setContentView(R.layout.activation_fans_dialog_layout)
                        .setGravity(Gravity.BOTTOM)
                        .addLogicListener(object : LogicListener {
                            // The callback gets the dialog's inflated content view; a null view
                            // returns before any field or button is set up.
                            override fun logicCallback(view: View?, dialog: DialogFragment) {
                                if (view == null) return
                                view.findViewById<TextView>(R.id.nick_name).text = itemData.nickname.toString()
                                val imageView = view.findViewById<ImageView>(R.id.head_img)
                                val url = itemData.headPic
                                // The avatar is loaded at 60dp only when the URL is non-empty;
                                // otherwise the layout's own image stays.
                                if (!TextUtils.isEmpty(url)) {
                                    // The outer holder's context is used here because the code
                                    // runs inside an anonymous LogicListener.
                                    Glide.with(this@PotentialFansHolder.context).load(url)
                                            .apply(RequestOptionsUtil.getOptions(this@PotentialFansHolder.context, intArrayOf(CommonUtil.dip2px(this@PotentialFansHolder.context, 60f), CommonUtil.dip2px(this@PotentialFansHolder.context, 60f)), 30)
                                            ).into(imageView)
                                }
                                view.findViewById<ImageView>(R.id.close).setOnClickListener {
                                    // dismissAllowingStateLoss lets the dialog close even after
                                    // the host has saved its state.
                                    dialog.dismissAllowingStateLoss()
                                }
                                val copyUrl = view.findViewById<TextView>(R.id.copy_nick_name)
                                // Copies the nickname, calls openWx and then closes the dialog;
                                // the copy-content button below does the same with wakeContent.
                                copyUrl.setOnClickListener {
                                    CommonUtil.copy(context, itemData.nickname)
                                    CommonUtil.openWx(context)
                                    dialog.dismissAllowingStateLoss()
                                }
                                val copyContent = view.findViewById<TextView>(R.id.copy_content)
                                copyContent.setOnClickListener {
                                    CommonUtil.copy(context, itemData.wakeContent)
                                    CommonUtil.openWx(context)
                                    dialog.dismissAllowingStateLoss()
                                }
                            }
                        })
                        .show()
            }
        }

    }
}
