/*
 * Builds an immutable TelrarelResult from a CardGameResponse.
 */
package telrarel

import app.casino.cards.TableCard
import app.cards2.CardGameResponse
import com.melvorix.onexcore.BadDataResponseException

data class TelrarelResult(
    val idAccount: Long,
    val coeffUser: Double,
    val balansUser: Double,
    val indexCardDealer: Int,
    val resultGame: List<TableCard>,
    val statusGame: Int,
    val sumWinnings: Float,
    val winnerItem: List<Int>,
    val sumPayments: List<Float>
) {
    /**
     * A null resultGame, winnerItem or sumPayments throws BadDataResponseException, so a built
     * result always has all three lists; balansUser takes balanceNew.
     */
    constructor(response: CardGameResponse) : this(
        response.accountId,
        response.coeffUser,
        response.balanceNew,
        response.indexCardDealer,
        response.resultGame ?: throw BadDataResponseException(),
        response.statusGame,
        response.sumWinnings,
        response.winnerItem ?: throw BadDataResponseException(),
        response.sumPayments ?: throw BadDataResponseException()
    )
}
