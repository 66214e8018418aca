/*
 * Converts a raw DalreBexResponse into a non-null game state. The secondary constructor fills in
 * defaults and throws BadDataResponseException when the status or the first or last card is
 * missing. The card accessors read only the first GameField in gameDescription.
 */
package dalrebex

import app.casino.cards.TableCard
import com.melvorix.onexcore.BadDataResponseException
import org.melvorix.core.data.LuckyWheelBonus

data class DalreBexGame(
    val accountId: Long,
    val bonus: LuckyWheelBonus,
    val gameStatus: GameStatus,
    val winSum: Float,
    val betSum: Float,
    val actionNumber: Int,
    val firstCard: TableCard,
    val secondCard: TableCard?,
    val thirdCard: TableCard,
    val balanceNew: Double,
) {

    constructor(response: DalreBexResponse) : this(
        accountId = response.accountId,
        bonus = response.bonusInfo ?: LuckyWheelBonus(),
        gameStatus = response.gameStatus ?: throw BadDataResponseException(),
        winSum = response.winSum,
        betSum = response.betSum,
        actionNumber = response.actionNumber,
        firstCard = response.firstCard,
        secondCard = response.secondCard,
        thirdCard = response.thirdCard,
        balanceNew = response.balanceNew,
    )

    private companion object {

        // first() throws NoSuchElementException, not BadDataResponseException, when
        // gameDescription is an empty list.
        val DalreBexResponse.firstCard: TableCard
            get() = gameDescription?.first()?.gameField?.firstOrNull() ?: throw BadDataResponseException()

        // Null when the field holds fewer than two cards.
        val DalreBexResponse.secondCard: TableCard?
            get() = gameDescription?.first()?.gameField?.getOrNull(1)

        // With one card, firstCard and thirdCard are the same and secondCard is null. With two
        // cards, the last one is both secondCard and thirdCard.
        val DalreBexResponse.thirdCard: TableCard
            get() = gameDescription?.first()?.gameField?.lastOrNull() ?: throw BadDataResponseException()
    }
}
