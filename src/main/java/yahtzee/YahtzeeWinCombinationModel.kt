/*
 * Holds two dice lists: the result dice and the winning dice.
 */
package yahtzee

data class YahtzeeWinCombinationModel(val resultDices: List<Int>, val winDices: List<Int>)
