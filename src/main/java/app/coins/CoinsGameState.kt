/*
 * Holds a snapshot of a coins game, built from explicit values or from a CoinsGameResponse whose
 * card rows and columns are shifted from 1-based to 0-based on the way in. The counts default to
 * -1 rather than 0, so a default instance differs from one with real zero counts.
 */
package app.coins

import coins.CoinsGameResponse

class CoinsGameState(
    val gameId: Long = 0L,
    val bet: Double = 0.0,
    val winCoef: Double = 0.0,
    val maxCoef: Double = 0.0,
    val openedCount: Int = -1,
    val coinsCount: Int = -1,
    val hiddenCount: Int = -1,
    val usersOpenedCards: List<OpenedCard> = emptyList(),
    val allCoinsCards: List<OpenedCard> = emptyList(),
    val bonus: Double = 0.0
) {

    constructor(response: CoinsGameResponse) : this(
        response.gameId,
        response.bet,
        response.winCoef,
        response.maxCoef,
        response.openedCount,
        response.coinsCount,
        response.hiddenCount,
        mapCards(response.usersOpenedCards),
        mapCards(response.allCoinsCards),
        response.bonus
    )

    /**
     * Row and column are 0-based here, while cardIndex is copied from the response unchanged.
     */
    class OpenedCard(val cardIndex: Int, val row: Int, val column: Int)

    companion object {

        // The response counts rows and columns from 1.
        private fun mapCard(card: CoinsGameResponse.Card) = OpenedCard(card.cardIndex, card.row - 1, card.column - 1)

        private fun mapCards(cards: List<CoinsGameResponse.Card>): List<OpenedCard> = cards.map(::mapCard)
    }

}
