/*
 * Shows a settings screen with four rows: default home page, user nickname, butler name and
 * persona. The nickname, butler and persona values are requested once through the view model. The
 * result is kept in the settings field and written to the row labels. Each of these three dialogs
 * saves through the view model, and its callback patches both the cached copy and the label, then
 * dismisses the dialog. The default home choice is stored only in MMKV under one key. It is
 * re-read on resume and after the dialog confirms, so its label always follows the stored value.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.AiAssistantSettings
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.AiButlerNameDialog
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.AiPersonaDialog
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.AiUserNicknameDialog
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.DefaultHomePageDialog
import com.brisalin.android.activity.ai_chat_2.presentation.vm.AiAssistantSettingsViewModel
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.databinding.ActivityAiAssistantSettingsBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.setVisible
import com.vellevan.base.mmkv.MMKVUtil

/**
 * AI 个人中心（设置）。
 *
 * 设置项：默认首页、用户昵称、AI 管家名称、AI 管家人设。
 *
 * 「默认首页」为客户端偏好，仅保存本地（MMKV）。
 */
class AiAssistantSettingsActivity : BaseLightStyleActivity() {

    /**
     * Assigned when getBindRootView inflates the layout; every access goes through ?. because it
     * starts as null.
     */
    private var binding: ActivityAiAssistantSettingsBinding? = null
    private val vm: AiAssistantSettingsViewModel by lazy { AiAssistantSettingsViewModel() }
    /**
     * Holds the last loaded settings and is patched with copy after each save. If the load
     * delivers null, it stays null, and every later copy also yields null.
     */
    private var settings: AiAssistantSettings? = null

    override fun getBindRootView(): View = ActivityAiAssistantSettingsBinding.inflate(LayoutInflater.from(this)).also {
        binding = it
    }.root

    override fun rootViewBgColor(): Int = ContextCompat.getColor(this, R.color.color_assist_f5f5f5)

    override fun getContentView(): Int = 0

    override fun init() {
    }

    override fun initView() {
        setTitleText("个人中心")
        setBack(R.mipmap.btn_back_black)
        val bgGray = ContextCompat.getColor(this, R.color.color_assist_f5f5f5)
        // Gives the page and title bar the same gray as rootViewBgColor, and hides the title
        // divider.
        findViewById<View>(R.id.relativelayout)?.setBackgroundColor(bgGray)
        findViewById<View>(R.id.title_view)?.setBackgroundColor(bgGray)
        findViewById<View>(R.id.title_line)?.setVisible(false)
        DotLog().setEventName("show_aibutler_personal_center").commit()
        loadSettings()
    }

    override fun initListener() {
        binding?.rowDefaultHome?.setOnClickListener { openDefaultHomeDialog() }
        binding?.rowNickname?.setOnClickListener { openNicknameDialog() }
        binding?.rowButler?.setOnClickListener { openButlerDialog() }
        binding?.rowPersona?.setOnClickListener { openPersonaDialog() }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads MMKV each time the screen resumes, so the label matches the stored choice
        // whenever the screen returns to the front.
        renderDefaultHome()
    }

    private fun loadSettings() {
        vm.requestSettings(this) { data ->
            settings = data
            // A missing or blank alias shows the placeholder. For example, an alias of "  " fails
            // isNotBlank and renders "请输入".
            binding?.tvNicknameValue?.text = data?.effectiveUserAlias?.takeIf { it.isNotBlank() } ?: "请输入"
            binding?.tvButlerValue?.text = data?.effectiveButlerName ?: ""
            binding?.tvPersonaValue?.text = data?.personaName ?: ""
        }
        // Runs right away without waiting for the request, since this value comes from local
        // storage only.
        renderDefaultHome()
    }

    private fun renderDefaultHome() {
        // A missing key and a missing MMKV instance both fall back to true, which means the AI
        // home.
        val isAiHome = MMKVUtil.getMmkv()?.decodeBool(
            "ai_assistant_main_page",
            true,
        ) ?: true
        binding?.tvDefaultHomeValue?.text = if (isAiHome) "AI管家首页" else "旧版首页"
    }

    private fun openNicknameDialog() {
        DotLog().setEventName("show_aibutler_user_nickname_dialog").commit()
        val dlg = AiUserNicknameDialog().apply {
            // Pre-fills the dialog from the cached settings, using empty text and an empty list
            // before the settings load.
            initialName = settings?.effectiveUserAlias.orEmpty()
            recommends = settings?.userAliasSuggestions.orEmpty()
            onSaved = { name ->
                vm.saveUserNickname(this@AiAssistantSettingsActivity, name) {
                    // The cache and label change only when the view model runs this callback,
                    // which also closes the dialog.
                    settings = settings?.copy(effectiveUserAlias = name)
                    this@AiAssistantSettingsActivity.binding?.tvNicknameValue?.text = name
                    dismissAllowingStateLoss()
                }
            }
        }
        dlg.show(this, "AiUserNicknameDialog")
    }

    private fun openButlerDialog() {
        DotLog().setEventName("show_aibutler_butler_name_dialog").commit()
        val dlg = AiButlerNameDialog().apply {
            initialName = settings?.effectiveButlerName.orEmpty()
            recommends = settings?.butlerNameSuggestions.orEmpty()
            onSaved = { name ->
                vm.saveAIButlerNickname(this@AiAssistantSettingsActivity, name) {
                    settings = settings?.copy(effectiveButlerName = name)
                    this@AiAssistantSettingsActivity.binding?.tvButlerValue?.text = name
                    dismissAllowingStateLoss()
                }
            }
        }
        dlg.show(this, "AiButlerNameDialog")
    }

    private fun openDefaultHomeDialog() {
        DotLog().setEventName("show_aibutler_default_home_dialog").commit()
        // Uses the same key and default as renderDefaultHome, so the dialog preselects the choice
        // the label shows.
        val isAiHome = MMKVUtil.getMmkv()?.decodeBool(
            "ai_assistant_main_page",
            true,
        ) ?: true
        val dlg = DefaultHomePageDialog().apply {
            initialAiHome = isAiHome
            onConfirm = { chooseAiHome ->
                MMKVUtil.getMmkv()?.encode("ai_assistant_main_page", chooseAiHome)
                renderDefaultHome()
            }
        }
        dlg.show(this, "DefaultHomePageDialog")
    }

    private fun openPersonaDialog() {
        // Until the settings have loaded, tapping the row does nothing and logs no event.
        val s = settings ?: return
        DotLog().setEventName("show_aibutler_persona_dialog").commit()
        val dlg = AiPersonaDialog().apply {
            setPersonaList(s.getPersonaOptionsList())
            setOnConfirm { persona ->
                vm.saveAIButlerPersona(this@AiAssistantSettingsActivity, persona.code ?: 0) {
                    settings = settings?.copy(personaCode = persona.code)
                    this@AiAssistantSettingsActivity.binding?.tvPersonaValue?.text = persona.name ?: ""
                    dismissAllowingStateLoss()
                }
            }
        }
        dlg.show(this, "AiPersonaDialog")
    }
}
