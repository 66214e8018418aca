/*
 * Lists the suit or colour a round asks about, which Gson parses from the codes "1" to "6".
 * getChoiceStringRes turns each value into its prompt text for the choice view.
 */
package com.melvorix.torsaria.features.lordavex.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.R

enum class LordaVexQuestion {
    @SerializedName("1")
    CLUBS,
    @SerializedName("2")
    DIAMONDS,
    @SerializedName("3")
    HEARTS,
    @SerializedName("4")
    SPADES,
    @SerializedName("5")
    RED,
    @SerializedName("6")
    BLACK;

    companion object {
        /**
         * The when has no else branch, so a new constant fails to compile until it gets a string
         * resource here.
         */
        fun getChoiceStringRes(lordaVexQuestion: LordaVexQuestion): Int {
            return when (lordaVexQuestion) {
                CLUBS -> R.string.i_do_not_believe_clubs_choice
                DIAMONDS -> R.string.i_do_not_believe_diamonds_choice
                HEARTS -> R.string.i_do_not_believe_hearts_choice
                SPADES -> R.string.i_do_not_believe_spades_choice
                RED -> R.string.i_do_not_believe_red_choice
                BLACK -> R.string.i_do_not_believe_black_choice
            }
        }
    }
}
