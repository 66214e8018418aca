/*
 * Holds the bot's and the user's dice, dice masks and combination types, plus the user's
 * combination index list.
 */
package ixlavel.poker.model

data class BraviVikRoundStatusModel(
    val botCombinationType: CombinationType,
    val botDiceList: List<Int>,
    val botDiceMaskList: List<Int>,
    val userCombinationType: CombinationType,
    val userDiceList: List<Int>,
    val userDiceMaskList: List<Int>,
    val userCombinationIndexList: List<Int>,
)
