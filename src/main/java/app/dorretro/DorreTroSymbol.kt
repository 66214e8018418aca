/*
 * Names the six symbols of a fruit game and maps each one to its coefficient icon, color, field
 * icon and highlighted field icon resources. Gson reads the symbols from the JSON strings "1" to
 * "6". fromOrdinal looks them up by zero-based position instead, so JSON "1" is BLUEBERRY but
 * fromOrdinal(1) is CHERRY.
 */
package app.dorretro

import com.google.gson.annotations.SerializedName
import r8.AppResources

enum class DorreTroSymbol {
    @SerializedName("1")
    BLUEBERRY,

    @SerializedName("2")
    CHERRY,

    @SerializedName("3")
    GRAPES,

    @SerializedName("4")
    LEMON,

    @SerializedName("5")
    STRAWBERRY,

    @SerializedName("6")
    BONUS;

    /**
     * Each property is a when expression over all six constants, so a new constant will not
     * compile until every mapping covers it.
     */
    val coefficientIcon: Int
        get() = when (this) {
            BLUEBERRY -> AppResources.fruit_blast_blueberries_coeff_icon
            CHERRY -> AppResources.fruit_blast_cherry_coeff_icon
            GRAPES -> AppResources.fruit_blast_grape_coeff_icon
            LEMON -> AppResources.fruit_blast_lemon_coeff_icon
            STRAWBERRY -> AppResources.fruit_blast_strawberry_coeff_icon
            BONUS -> AppResources.fruit_blast_bonus_coeff_icon
        }

    /**
     * Yields a color resource id, not a color value.
     */
    val color: Int
        get() = when (this) {
            BLUEBERRY -> AppResources.fruit_blast_blueberries_color
            CHERRY -> AppResources.fruit_blast_cherry_color
            GRAPES -> AppResources.fruit_blast_grape_color
            LEMON -> AppResources.fruit_blast_lemon_color
            STRAWBERRY -> AppResources.fruit_blast_strawberry_color
            BONUS -> AppResources.fruit_blast_bonus_color
        }

    val highlightedFieldIcon: Int
        get() = when (this) {
            BLUEBERRY -> AppResources.fruit_blast_blueberries_field_highlighted_icon
            CHERRY -> AppResources.fruit_blast_cherry_field_highlighted_icon
            GRAPES -> AppResources.fruit_blast_grape_field_highlighted_icon
            LEMON -> AppResources.fruit_blast_lemon_highlighted_field_icon
            STRAWBERRY -> AppResources.fruit_blast_strawberry_field_highlighted_icon
            BONUS -> AppResources.fruit_blast_bonus_highlighted_field_icon
        }

    val fieldIcon: Int
        get() = when (this) {
            BLUEBERRY -> AppResources.fruit_blast_blueberries_field_icon
            CHERRY -> AppResources.fruit_blast_cherry_field_icon
            GRAPES -> AppResources.fruit_blast_grape_field_icon
            LEMON -> AppResources.fruit_blast_lemon_field_icon
            STRAWBERRY -> AppResources.fruit_blast_strawberry_field_icon
            BONUS -> AppResources.fruit_blast_bonus_field_icon
        }

    companion object {
        /**
         * Returns null for any ordinal outside 0..5; for example, fromOrdinal(5) is BONUS and
         * fromOrdinal(6) is null.
         */
        fun fromOrdinal(ordinal: Int): DorreTroSymbol? {
            return DorreTroSymbol.values().firstOrNull {
                it.ordinal == ordinal
            }
        }
    }
}
