/*
 * Maps the numeric social-network ids listed in the comment below to the social library's Social
 * values, string resources, drawables, display names and keys. Each lookup is a when over the id.
 * An id that no branch lists returns Social.UNKNOWN, -1 or "UNKNOWN".
 */
package org.melvorix.slots.authentication.social

import com.melvorix.social.Social
import org.melvorix.games.R

// Social network ids: 5 OK, 7 Yandex, 9 Mail.ru, 11 Google, 13 Twitter, 15 Instagram, 17 Telegram
object EnSocial {
    /**
     * Four of the seven ids, in this order: 5, 9, 7, 17. Google, Twitter and Instagram are not in
     * this list.
     */
    val ids = listOf(
        5,
        9,
        7,
        17
    )

    fun getSocial(item: Int): Social =
        when (item) {
            5 -> Social.OK
            7 -> Social.YANDEX
            9 -> Social.MAILRU
            11 -> Social.GOOGLE
            13 -> Social.TWITTER
            15 -> Social.INSTAGRAM
            17 -> Social.TELEGRAM
            else -> Social.UNKNOWN
        }

    fun getTitleRes(item: Int): Int =
        when (item) {
            5 -> R.string.social_ok
            9 -> R.string.social_mailru
            7 -> R.string.social_yandex
            13 -> R.string.social_twitter
            15 -> R.string.social_instagram
            17 -> R.string.social_telegram
            else -> -1
        }

    fun getIconRes(item: Int): Int =
        when (item) {
            5 -> R.drawable.ic_social_classmates
            9 -> R.drawable.ic_social_mailru
            7 -> R.drawable.ic_social_yandex
            11 -> R.drawable.ic_social_google
            13 -> R.drawable.ic_social_twitter
            15 -> R.drawable.login_instagram
            17 -> R.drawable.ic_social_telegram
            else -> -1
        }

    /**
     * Gives the display name, whereas getSocialKey gives an upper-case key. For 9, getName returns
     * "Mail.ru" and getSocialKey returns "MAILRU", which matches getSocial(9) = Social.MAILRU.
     */
    fun getName(item: Int): String = when (item) {
        5 -> "OK"
        9 -> "Mail.ru"
        11 -> "Google"
        7 -> "Yandex"
        13 -> "Twitter"
        15 -> "Instagram"
        17 -> "Telegram"
        else -> "UNKNOWN"
    }

    fun getSocialKey(item: Int): String = when (item) {
        5 -> "OK"
        9 -> "MAILRU"
        11 -> "GOOGLE"
        7 -> "YANDEX"
        13 -> "TWITTER"
        15 -> "INSTAGRAM"
        17 -> "TELEGRAM"
        else -> "UNKNOWN"
    }
}
