/*
 * Maps each of six bet button colours to a colour resource, resolved against a Context, and to an
 * integer multiplier. Both lookups are exhaustive whens, so a new constant must be added to both.
 */
package com.melvorix.torsaria.features.garterix.views.enums

import android.content.Context
import androidx.core.content.ContextCompat
import com.melvorix.torsaria.R

enum class ButtonBetColor {
    BLUE, GREEN, LIME, PINK, ORANGE, VIOLET;

    fun resolveColor(context: Context): Int {
        return when(this) {
            BLUE -> ContextCompat.getColor(context, R.color.spin_and_win_blue)
            GREEN -> ContextCompat.getColor(context, R.color.spin_and_win_green)
            LIME -> ContextCompat.getColor(context, R.color.spin_and_win_lime)
            PINK -> ContextCompat.getColor(context, R.color.spin_and_win_pink)
            // ORANGE resolves the yellow colour resource: the constant name and the resource name
            // differ.
            ORANGE -> ContextCompat.getColor(context, R.color.spin_and_win_yellow)
            VIOLET -> ContextCompat.getColor(context, R.color.spin_and_win_violet)
        }
    }

    /**
     * Multipliers run from 2 for BLUE to 20 for GREEN, and each constant has its own value.
     */
    fun getMultiplier(): Int {
        return when(this) {
            BLUE -> 2
            GREEN -> 20
            LIME -> 7
            PINK -> 10
            ORANGE -> 5
            VIOLET -> 4
        }
    }
}
