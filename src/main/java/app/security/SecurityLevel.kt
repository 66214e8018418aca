/*
 * Ranks security from UNKNOWN up to HIGH and gives each rank a color and title resource. fromValue
 * turns an integer from the data into a rank.
 */
package app.security

import org.melvorix.games.R

enum class SecurityLevel {
    UNKNOWN, LOW, BAD, NORMAL, HIGH;

    fun getColorRes(): Int {
        return when (this) {
            UNKNOWN -> R.color.white
            LOW -> R.color.danger
            BAD -> R.color.orange
            NORMAL -> R.color.yellow
            HIGH -> R.color.green
        }
    }

    fun getTitleRes(): Int {
        return when (this) {
            UNKNOWN -> R.string.empty_str
            LOW -> R.string.security_level_title_low
            BAD -> R.string.security_level_title_bad
            NORMAL -> R.string.security_level_title_normal
            HIGH -> R.string.security_level_title_high
        }
    }

    fun getDescriptionRes(): Int {
        // Every level shares the same description resource.
        return R.string.security_level_description
    }

    companion object {
        /**
         * Any value outside 0 to 4, for example 7 or -1, gives UNKNOWN, the same as 0.
         */
        fun fromValue(level: Int) = when (level) {
            0 -> UNKNOWN
            1 -> LOW
            2 -> BAD
            3 -> NORMAL
            4 -> HIGH
            else -> UNKNOWN
        }
    }
}
