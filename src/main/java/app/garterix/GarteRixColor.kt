/*
 * Lists six wheel colors, each of which resolves to a color resource and an integer multiplier.
 */
package app.garterix

import android.content.Context
import androidx.core.content.ContextCompat
import com.melvorix.torsaria.R

enum class GarteRixColor {
    BLUE, GREEN, LIME, PINK, ORANGE, VIOLET
    ;

    fun getColor(context: Context): Int {
        // The when is exhaustive over the enum, so a new constant needs a branch here and in
        // getMultiplier.
        return when (this) {
            BLUE -> ContextCompat.getColor(context, R.color.spin_and_win_blue)
            GREEN -> ContextCompat.getColor(context, R.color.spin_and_win_green)
            LIME -> ContextCompat.getColor(context, R.color.spin_and_win_lime)
            PINK -> ContextCompat.getColor(context, R.color.spin_and_win_pink)
            // ORANGE maps to the yellow resource.
            ORANGE -> ContextCompat.getColor(context, R.color.spin_and_win_yellow)
            VIOLET -> ContextCompat.getColor(context, R.color.spin_and_win_violet)
        }
    }

    /**
     * Multipliers by color: BLUE 2, VIOLET 4, ORANGE 5, LIME 7, PINK 10, GREEN 20.
     */
    fun getMultiplier(): Int {
        return when (this) {
            BLUE -> 2
            GREEN -> 20
            LIME -> 7
            PINK -> 10
            ORANGE -> 5
            VIOLET -> 4
        }
    }

}
