/*
 * Lists the four color choices, each with a wire value, a normal drawable, a selected drawable and
 * a numeric position. Gson reads and writes each constant by its SerializedName string, "0" to
 * "3".
 */
package com.melvorix.torsaria.features.belvobex.models

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.R

enum class BelvoBexColorType {
    @SerializedName("0")
    NO_COLOR,

    @SerializedName("1")
    RED_COLOR,

    @SerializedName("2")
    BLUE_COLOR,

    @SerializedName("3")
    GREEN_COLOR;

    @get:DrawableRes
    val icon: Int
        get() = when (this) {
            NO_COLOR -> R.drawable.no_colors_jungle_secret_icon
            RED_COLOR -> R.drawable.red_animal_colors_jungle_secret_icon
            BLUE_COLOR -> R.drawable.blue_colors_animal_jungle_secret_icon
            GREEN_COLOR -> R.drawable.green_colors_jungle_secret_icon
        }

    /**
     * Only NO_COLOR has a distinct selected drawable; the three colors reuse their normal icon.
     */
    @get:DrawableRes
    val selectedIcon: Int
        get() = when (this) {
            NO_COLOR -> R.drawable.selected_no_colors_jungle_secret_icon
            RED_COLOR -> R.drawable.red_animal_colors_jungle_secret_icon
            BLUE_COLOR -> R.drawable.blue_colors_animal_jungle_secret_icon
            GREEN_COLOR -> R.drawable.green_colors_jungle_secret_icon
        }

    /**
     * Each position equals the number in the constant's SerializedName and its ordinal; for
     * example, BLUE_COLOR is 2.
     */
    val position: Int
        get() = when (this) {
            NO_COLOR -> 0
            RED_COLOR -> 1
            BLUE_COLOR -> 2
            GREEN_COLOR -> 3
        }
}
