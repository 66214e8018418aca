/*
 * Maps a numeric protection level to a severity enum whose constants resolve to color and title
 * resource ids. Every level shares one description resource.
 */
package org.melvorix.slots.account.security.models

import org.melvorix.games.R

enum class SecurityLevel {
    UNKNOWN, LOW, BAD, NORMAL, HIGH;

    val colorRes: Int
        get() = when (this) {
            UNKNOWN -> R.color.white
            LOW -> R.color.danger
            BAD -> R.color.orange
            NORMAL -> R.color.yellow
            HIGH -> R.color.green
        }

    val titleRes: Int
        get() = when (this) {
            UNKNOWN -> R.string.empty_str
            LOW -> R.string.security_level_title_low
            BAD -> R.string.security_level_title_bad
            NORMAL -> R.string.security_level_title_normal
            HIGH -> R.string.security_level_title_high
        }

    val descriptionRes: Int
        get() = R.string.security_level_description

    companion object {
        /**
         * Ids 1 to 4 map in order to LOW through HIGH. Zero, negatives and anything above 4 give
         * UNKNOWN, e.g. fromId(5) is UNKNOWN.
         */
        fun fromId(id: Int) = when (id) {
            1 -> LOW
            2 -> BAD
            3 -> NORMAL
            4 -> HIGH
            else -> UNKNOWN
        }
    }
}
