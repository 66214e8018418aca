/*
 * Eleven card faces that Gson decodes from numeric string codes, each paired with the drawable
 * used to show it.
 */
package com.melvorix.torsaria.features.drabelio.model

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.R

enum class PharaohsCardType {
    /**
     * Codes run from 0 to 10, one below the number in each constant's name, so "4" decodes to
     * CARD_5.
     */
    @SerializedName("0")
    CARD_1,

    @SerializedName("1")
    CARD_2,

    @SerializedName("2")
    CARD_3,

    @SerializedName("3")
    CARD_4,

    @SerializedName("4")
    CARD_5,

    @SerializedName("5")
    CARD_6,

    @SerializedName("6")
    CARD_7,

    @SerializedName("7")
    CARD_8,

    @SerializedName("8")
    CARD_9,

    @SerializedName("9")
    CARD_10,

    @SerializedName("10")
    CARD_11;

    /**
     * This when is an expression over the enum, so it must be exhaustive: adding a constant
     * without a drawable branch fails to compile.
     */
    @DrawableRes
    fun getDrawableRes() = when (this) {
        CARD_1 -> R.drawable.ic_pharaonh_card_1
        CARD_2 -> R.drawable.ic_pharaonh_card_2
        CARD_3 -> R.drawable.ic_pharaonh_card_3
        CARD_4 -> R.drawable.ic_pharaonh_card_4
        CARD_5 -> R.drawable.ic_pharaonh_card_5
        CARD_6 -> R.drawable.ic_pharaonh_card_6
        CARD_7 -> R.drawable.ic_pharaonh_card_7
        CARD_8 -> R.drawable.ic_pharaonh_card_8
        CARD_9 -> R.drawable.ic_pharaonh_card_9
        CARD_10 -> R.drawable.ic_pharaonh_card_10
        CARD_11 -> R.drawable.ic_pharaonh_card_11
    }
}
