/*
 * Looks up, by integer social code, the network enum, icon, title string, display name and
 * enum-style name. It uses the same odd codes from 1 to 17 as getSocialCode. Unknown codes give
 * UNKNOWN, -1 or the text UNKNOWN.
 */
package social

import com.melvorix.social.SocialNetwork
import org.melvorix.games.R

object SocialNetworks {

    // Social codes: VK, OK, MAILRU, YANDEX, TELEGRAM
    private val IDS = listOf(1, 5, 9, 7, 17)

    /**
     * Reverses getSocialCode. For example, YANDEX gives 7 and 7 gives YANDEX here.
     */
    fun getSocialNetwork(code: Int) = when (code) {
        1 -> SocialNetwork.VK
        5 -> SocialNetwork.OK
        7 -> SocialNetwork.YANDEX
        9 -> SocialNetwork.MAILRU
        11 -> SocialNetwork.GOOGLE
        13 -> SocialNetwork.TWITTER
        15 -> SocialNetwork.INSTAGRAM
        17 -> SocialNetwork.TELEGRAM
        else -> SocialNetwork.UNKNOWN
    }
    
    fun getIconRes(code: Int) = when (code) {
        1 -> R.drawable.ic_social_vk
        5 -> R.drawable.ic_social_classmates
        7 -> R.drawable.ic_social_yandex
        9 -> R.drawable.ic_social_mailru
        11 -> R.drawable.ic_social_google
        13 -> R.drawable.ic_social_twitter
        15 -> R.drawable.login_instagram
        17 -> R.drawable.ic_social_telegram
        else -> -1
    }

    fun getTitleRes(code: Int) = when (code) {
        1 -> R.string.social_vk
        5 -> R.string.social_ok
        7 -> R.string.social_yandex
        9 -> R.string.social_mailru
        // Code 11 has no title string and gets -1, the same value as an unknown code.
        11 -> -1
        13 -> R.string.social_twitter
        15 -> R.string.social_instagram
        17 -> R.string.social_telegram
        else -> -1
    }

    /**
     * Returns only the five codes in IDS, in that order. Codes 11, 13 and 15 have lookups but are
     * not in the list.
     */
    fun getIds() = IDS

    fun getDisplayName(code: Int) = when (code) {
        1 -> "VK"
        5 -> "OK"
        7 -> "Yandex"
        9 -> "Mail.ru"
        11 -> "Google"
        13 -> "Twitter"
        15 -> "Instagram"
        17 -> "Telegram"
        else -> "UNKNOWN"
    }

    /**
     * Matches the SocialNetwork constant names: 9 gives MAILRU here, while getDisplayName gives
     * Mail.ru.
     */
    fun getEnumName(code: Int) = when (code) {
        1 -> "VK"
        5 -> "OK"
        7 -> "YANDEX"
        9 -> "MAILRU"
        11 -> "GOOGLE"
        13 -> "TWITTER"
        15 -> "INSTAGRAM"
        17 -> "TELEGRAM"
        else -> "UNKNOWN"
    }
}
