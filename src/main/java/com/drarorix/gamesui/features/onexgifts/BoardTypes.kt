/*
 * Maps each leaderboard row kind to its styling: a background colour attribute, a text colour
 * resolved against a Context, and a text size in sp.
 */
package com.drarorix.gamesui.features.onexgifts

import android.content.Context
import com.drarorix.gamesui.R
import com.melvorix.utils.ColorAssistant

enum class BoardTypes {
    DESCRIPTION, PLAYER;

    fun getBackgroundAttr() = when (this) {
        BoardTypes.DESCRIPTION -> R.attr.card_activated_bg
        BoardTypes.PLAYER -> R.attr.primaryColor_to_dark
    }

    fun getTextColor(context: Context) = when (this) {
        BoardTypes.DESCRIPTION -> ColorAssistant.resolveColor(context, R.attr.text_color_primary)
        BoardTypes.PLAYER -> ColorAssistant.getColorCompat(context, R.color.white)
    }

    /**
     * PLAYER falls to the else branch and gets 12f.
     */
    fun getTextSize() = when (this) {
        BoardTypes.DESCRIPTION -> 14f
        else -> 12f
    }
}
