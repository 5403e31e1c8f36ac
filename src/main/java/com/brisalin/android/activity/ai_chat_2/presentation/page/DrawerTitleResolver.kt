/*
 * Turns a string resource id into text through the fragment's getString, which needs the fragment
 * attached.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

internal class DrawerTitleResolver(
    private val fragment: AiChat2Fragment,
) : (Int) -> String {
    override fun invoke(titleResId: Int): String = fragment.getString(titleResId)
}
