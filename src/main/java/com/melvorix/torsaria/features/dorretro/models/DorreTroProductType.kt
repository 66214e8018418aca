/*
 * Enumerates the six tile kinds of this game and maps each one to its drawable resources: the
 * field tile, the highlighted field tile, the coefficient icon and the color. Gson reads and
 * writes the constants as the strings "1" to "6", while fromOrdinal looks them up by zero-based
 * position, so the two numberings differ by one.
 */
package com.melvorix.torsaria.features.dorretro.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.R

enum class DorreTroProductType {
    /**
     * The serialized value is one more than the ordinal: BLUEBERRY is "1" in JSON but has ordinal
     * 0.
     */
    @SerializedName(value = "1")
    BLUEBERRY,

    @SerializedName(value = "2")
    CHERRY,

    @SerializedName(value = "3")
    GRAPES,

    @SerializedName(value = "4")
    LEMON,

    @SerializedName(value = "5")
    STRAWBERRY,

    @SerializedName(value = "6")
    BONUS;

    companion object {

        /**
         * Returns null for any number outside 0..5; for example, fromOrdinal(5) gives BONUS and
         * fromOrdinal(6) gives null.
         */
        fun fromOrdinal(number: Int) = values().firstOrNull { it.ordinal == number }
    }

    fun getFieldIconRes() = when (this) {
        BLUEBERRY -> R.drawable.fruit_blast_blueberries_field_icon
        CHERRY -> R.drawable.fruit_blast_cherry_field_icon
        GRAPES -> R.drawable.fruit_blast_grape_field_icon
        LEMON -> R.drawable.fruit_blast_lemon_field_icon
        STRAWBERRY -> R.drawable.fruit_blast_strawberry_field_icon
        BONUS -> R.drawable.fruit_blast_bonus_field_icon
    }

    fun getFieldHighlightedIconRes() = when (this) {
        BLUEBERRY -> R.drawable.fruit_blast_blueberries_field_highlighted_icon
        CHERRY -> R.drawable.fruit_blast_cherry_field_highlighted_icon
        GRAPES -> R.drawable.fruit_blast_grape_field_highlighted_icon
        LEMON -> R.drawable.fruit_blast_lemon_highlighted_field_icon
        STRAWBERRY -> R.drawable.fruit_blast_strawberry_field_highlighted_icon
        BONUS -> R.drawable.fruit_blast_bonus_highlighted_field_icon
    }

    fun getCoeffIconRes() = when (this) {
        BLUEBERRY -> R.drawable.fruit_blast_blueberries_coeff_icon
        CHERRY -> R.drawable.fruit_blast_cherry_coeff_icon
        GRAPES -> R.drawable.fruit_blast_grape_coeff_icon
        LEMON -> R.drawable.fruit_blast_lemon_coeff_icon
        STRAWBERRY -> R.drawable.fruit_blast_strawberry_coeff_icon
        BONUS -> R.drawable.fruit_blast_bonus_coeff_icon
    }

    /**
     * Every branch returns an R.drawable id, so callers must load the result as a drawable, not as
     * a color resource.
     */
    fun getColorRes() = when (this) {
        BLUEBERRY -> R.drawable.fruit_blast_blueberries_color
        CHERRY -> R.drawable.fruit_blast_cherry_color
        GRAPES -> R.drawable.fruit_blast_grape_color
        LEMON -> R.drawable.fruit_blast_lemon_color
        STRAWBERRY -> R.drawable.fruit_blast_strawberry_color
        BONUS -> R.drawable.fruit_blast_bonus_color
    }
}
