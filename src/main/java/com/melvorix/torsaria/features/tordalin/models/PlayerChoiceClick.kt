/*
 * Lists the player's moves. getChoiceCode gives the four comparison bets the codes 1 to 4, and
 * gives GET_MONEY or FINISH_GAME -1.
 */
package com.melvorix.torsaria.features.tordalin.models

enum class PlayerChoiceClick {

    MORE, LESS, MORE_OR_EQUAL, LESS_OR_EQUAL, GET_MONEY, FINISH_GAME;

    fun getChoiceCode(): Int {
        return when (this) {
            MORE -> 1
            LESS -> 2
            MORE_OR_EQUAL -> 3
            LESS_OR_EQUAL -> 4
            else -> -1
        }
    }
}
