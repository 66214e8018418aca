/*
 * Lists signal levels in the order their positions stand for and maps each one to a display color
 * and a label read from app resources.
 */
package org.melvorix.slots.account.support.voicechat

import org.melvorix.games.R
import org.melvorix.slots.util.ColorUtils
import org.melvorix.slots.util.StringUtils

/**
 * Keep this order: PhoneCustomStateListener picks an entry by position from the raw level, so any
 * reordering shifts the mapping for every level.
 */
enum class SignalState {
    UNKNOWN,
    SIGNAL_STRENGTH_POOR,
    SIGNAL_STRENGTH_MODERATE,
    SIGNAL_STRENGTH_GOOD,
    SIGNAL_STRENGTH_GREAT;

    /**
     * GOOD and GREAT share the success color, so only their labels tell them apart.
     */
    fun getColor(): Int {
        return when (this) {
            UNKNOWN -> ColorUtils.getAppColor(R.color.base_300)
            SIGNAL_STRENGTH_POOR -> ColorUtils.getAppColor(R.color.danger)
            SIGNAL_STRENGTH_MODERATE -> ColorUtils.getAppColor(R.color.warning)
            SIGNAL_STRENGTH_GOOD -> ColorUtils.getAppColor(R.color.success)
            SIGNAL_STRENGTH_GREAT -> ColorUtils.getAppColor(R.color.success)
        }
    }

    /**
     * UNKNOWN uses the call_unknown string, while the other entries use the signal_ strings.
     */
    fun getLabel(): String {
        return when (this) {
            UNKNOWN -> StringUtils.getStringOrEmpty(R.string.call_unknown)
            SIGNAL_STRENGTH_POOR -> StringUtils.getStringOrEmpty(R.string.signal_bad)
            SIGNAL_STRENGTH_MODERATE -> StringUtils.getStringOrEmpty(R.string.signal_moderate)
            SIGNAL_STRENGTH_GOOD -> StringUtils.getStringOrEmpty(R.string.signal_good)
            SIGNAL_STRENGTH_GREAT -> StringUtils.getStringOrEmpty(R.string.signal_great)
        }
    }

}
