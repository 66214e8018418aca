/*
 * Holds both hands' cards for a round, and each list defaults to empty.
 */
package app.twentyone.model

data class TwentyOneRoundStateModel constructor(
        val dealerCards: List<TwentyOneCardModel> = emptyList(),
        val userCards: List<TwentyOneCardModel> = emptyList())
