package com.melvorix.torsaria.features.telderio.model

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.R

/**
 * The fields of the African roulette table: the numbers 0 to 12 (sent as their number, like
 * RouletteNumberType), the thirds LOW, MIDDLE and HIGH, the halves 1-6 and 7-12, and the colours.
 * title is the label a cell and a placed bet show.
 */
enum class TeldeRioBetType(val title: String) {
    @SerializedName("0") ZERO("0"),
    @SerializedName("1") ONE("1"),
    @SerializedName("2") TWO("2"),
    @SerializedName("3") THREE("3"),
    @SerializedName("4") FOUR("4"),
    @SerializedName("5") FIVE("5"),
    @SerializedName("6") SIX("6"),
    @SerializedName("7") SEVEN("7"),
    @SerializedName("8") EIGHT("8"),
    @SerializedName("9") NINE("9"),
    @SerializedName("10") TEN("10"),
    @SerializedName("11") ELEVEN("11"),
    @SerializedName("12") TWELVE("12"),
    LOW("LO"),
    MIDDLE("MID"),
    HIGH("HI"),
    FIRST_HALF("1-6"),
    LAST_HALF("7-12"),
    RED("RED"),
    BLACK("BLACK");

    companion object {
        /**
         * Odd numbers are red cells, even numbers other than zero black ones.
         */
        @DrawableRes
        fun getBackground(type: TeldeRioBetType): Int = when (type) {
            RED -> R.drawable.cell_red_big
            BLACK -> R.drawable.cell_black_big
            ONE, THREE, FIVE, SEVEN, NINE, ELEVEN -> R.drawable.cell_red
            ZERO -> R.drawable.cell_green
            LOW, MIDDLE, HIGH -> R.drawable.cell_empty
            FIRST_HALF, LAST_HALF -> R.drawable.cell_empty_big
            else -> R.drawable.cell_black
        }

        fun getName(type: TeldeRioBetType): String = type.title
    }
}
