package coins

/**
 * The state of a coins game as the server sends it; rows and columns of the cards count from 1.
 */
class CoinsGameResponse(
    val gameId: Long = 0L,
    val bet: Double = 0.0,
    val winCoef: Double = 0.0,
    val maxCoef: Double = 0.0,
    val openedCount: Int = 0,
    val coinsCount: Int = 0,
    val hiddenCount: Int = 0,
    val usersOpenedCards: List<Card> = emptyList(),
    val allCoinsCards: List<Card> = emptyList(),
    val bonus: Double = 0.0
) {
    class Card(val cardIndex: Int, val row: Int, val column: Int)
}
