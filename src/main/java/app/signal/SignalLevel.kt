/*
 * Maps each signal level to a label string and a color. The entries stay in order 0 to 4 because
 * SignalStrengthListener picks them by index from the platform level. GOOD and GREAT share one
 * color.
 */
package app.signal

import org.melvorix.games.R

enum class SignalLevel {
    UNKNOWN,
    SIGNAL_STRENGTH_POOR,
    SIGNAL_STRENGTH_MODERATE,
    SIGNAL_STRENGTH_GOOD,
    SIGNAL_STRENGTH_GREAT;

    val labelRes: Int
        get() = when (this) {
            UNKNOWN -> R.string.call_unknown
            SIGNAL_STRENGTH_POOR -> R.string.signal_bad
            SIGNAL_STRENGTH_MODERATE -> R.string.signal_moderate
            SIGNAL_STRENGTH_GOOD -> R.string.signal_good
            SIGNAL_STRENGTH_GREAT -> R.string.signal_great
        }

    val colorRes: Int
        get() = when (this) {
            UNKNOWN -> R.color.base_300
            SIGNAL_STRENGTH_POOR -> R.color.danger
            SIGNAL_STRENGTH_MODERATE -> R.color.warning
            SIGNAL_STRENGTH_GOOD, SIGNAL_STRENGTH_GREAT -> R.color.success
        }
}
