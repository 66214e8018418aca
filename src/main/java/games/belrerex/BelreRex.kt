/*
 * Holds one round result of the three-card game, copied from a BelreRexResponse: the won
 * combinations, three cards, win sum, an optional bonus, the account and its new balance.
 */
package games.belrerex

import app.casino.cards.TableCard
import com.melvorix.onexcore.BadDataResponseException
import org.melvorix.core.data.LuckyWheelBonus

data class BelreRex(
    val combination: List<BelreRexCombination>,
    val firstCard: TableCard,
    val secondCard: TableCard,
    val thirdCard: TableCard,
    val winSum: Float,
    val bonus: LuckyWheelBonus?,
    val accountId: Long,
    val balanceNew: Double
) {

    /**
     * Cards are taken from fixed positions, so four cards give indices 0, 1 and 3, while two cards
     * give card 1 twice. A single card, or a missing field, throws BadDataResponseException.
     */
    constructor(response: BelreRexResponse) : this(
        combination = response.combination ?: listOf(),
        firstCard = response.gameField?.firstOrNull() ?: throw BadDataResponseException(),
        secondCard = response.gameField?.getOrNull(1) ?: throw BadDataResponseException(),
        thirdCard = response.gameField?.lastOrNull() ?: throw BadDataResponseException(),
        winSum = response.winSum,
        bonus = response.bonusInfo,
        accountId = response.accountId,
        balanceNew = response.balanceNew
    )
}
