/*
 * Turns a CaseGameResponse into a case-game result whose fields are all non-null.
 */
package melretor

import com.melvorix.onexcore.BadDataResponseException

class CaseGame(
    val gameId: Long,
    val balance: Double,
    val state: GameState,
    val sumWin: Float,
    val coef: Int,
    val betSum: Float
) {

    /**
     * A missing state, sumWin or coef throws BadDataResponseException, and a missing betSum
     * becomes 0F. gameId is filled from the response's accountId.
     */
    constructor(response: CaseGameResponse) : this(
        response.accountId,
        response.balanceNew,
        response.state ?: throw BadDataResponseException(),
        response.sumWin ?: throw BadDataResponseException(),
        response.coef ?: throw BadDataResponseException(),
        response.betSum ?: 0F
    )
}
