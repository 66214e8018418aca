/*
 * Lists support contact options, each with an icon and title resource, and builds them from
 * numeric codes.
 */
package app.support2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.melvorix.games.R

enum class SupportOption {
    CHAT,
    CALL_BACK,
    VOICE_CHAT,
    CONTACTS;

    @get:DrawableRes
    val iconRes: Int
        get() {
            return when(this) {
                CHAT -> R.drawable.ic_option_chat
                CALL_BACK -> R.drawable.ic_support_callback
                VOICE_CHAT -> R.drawable.ic_option_voice
                CONTACTS -> R.drawable.ic_options_contacts
            }
        }

    @get:StringRes
    val titleRes: Int
        get() {
            return when(this) {
                CHAT -> R.string.support_chat_witch_operator
                CALL_BACK -> R.string.call_back
                VOICE_CHAT -> R.string.online_call
                CONTACTS -> R.string.info_contact
            }
        }

    /**
     * True only for CONTACTS and CALL_BACK.
     */
    val isDirectContact: Boolean
        get() = (this == CONTACTS) or (this == CALL_BACK)

    companion object {
        // Codes 1, 2 and 3 give CHAT, CALL_BACK and VOICE_CHAT; any other code, including 0 or 4,
        // gives CONTACTS.
        fun fromCode(code: Int) = when(code) {
            1 -> CHAT
            2 -> CALL_BACK
            3 -> VOICE_CHAT
            else -> CONTACTS
        }
    }
}
