package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.AiPersona
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiPersonaAdapter
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogAiPersonaBinding
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel

/**
 * The butler persona sheet: one persona is ticked at a time; "confirm" hands the ticked one to
 * the caller, which saves it and closes the sheet.
 */
class AiPersonaDialog : BaseNewDialog<DialogAiPersonaBinding, BaseViewModel>(
    DialogAiPersonaBinding::inflate,
    BaseViewModel::class.java
) {
    private var personaList: List<AiPersona> = emptyList()
    private var onConfirm: ((AiPersona) -> Unit)? = null

    fun setPersonaList(list: List<AiPersona>?) {
        personaList = list.orEmpty()
    }

    fun setOnConfirm(callback: (AiPersona) -> Unit) {
        onConfirm = callback
    }

    override fun getWidthAndHeightPercent(): List<Float> = mutableListOf(1f, 0f)
    override fun getCanceledOnTouchOutside(): Boolean = true
    override fun getCanceled(): Boolean = false
    override fun getWindowAnimations(): Int = R.style.bottomAnimStyle

    override fun initListener() {
        binding?.rootDim?.onClick { dismissAllowingStateLoss() }
        binding?.layoutPanel?.onClick { }
        binding?.tvCancel?.onClick { dismissAllowingStateLoss() }
    }

    override fun initData() {
        val b = binding ?: return
        val adapter = AiPersonaAdapter(personaList)
        adapter.setOnItemClickListener { _, _, position ->
            personaList.forEachIndexed { index, persona -> persona.isSelect = index == position }
            adapter.notifyDataSetChanged()
        }
        b.rvPersona.layoutManager = LinearLayoutManager(requireContext())
        b.rvPersona.adapter = adapter
        b.tvConfirm.onClick {
            val selected = personaList.firstOrNull { it.isSelect }
            if (selected == null) {
                ToastUtil.showToast(requireContext(), "请选择管家人设")
                return@onClick
            }
            onConfirm?.invoke(selected)
        }
    }
}
