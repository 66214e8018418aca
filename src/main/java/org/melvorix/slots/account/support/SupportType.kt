/*
 * Lists the support options and maps each one to whether it offers a call, to its icon and to its
 * title resource.
 */
package org.melvorix.slots.account.support

import org.melvorix.games.R

enum class SupportType {
    CHAT, CALL_BACK, VOICE_CHAT, CONTACTS;

    /**
     * Each when is an exhaustive expression without else, so a new constant fails to compile until
     * every mapping covers it.
     */
    fun hasCallOption() = when (this) {
        CONTACTS, CALL_BACK -> true
        CHAT, VOICE_CHAT -> false
    }

    fun getIconRes() = when (this) {
        CHAT -> R.drawable.ic_option_chat
        CALL_BACK -> R.drawable.ic_support_callback
        VOICE_CHAT -> R.drawable.ic_option_voice
        CONTACTS -> R.drawable.ic_options_contacts
    }

    fun getTitleRes() = when (this) {
        CHAT -> R.string.support_chat_witch_operator
        CALL_BACK -> R.string.call_back
        VOICE_CHAT -> R.string.online_call
        CONTACTS -> R.string.info_contact
    }
}
