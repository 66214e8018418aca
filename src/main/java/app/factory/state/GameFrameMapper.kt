/*
 * Turns a top-level game response into a TelvoLorModel. The win sum, bet sum, account id and new
 * balance are copied unchanged, and each inner result is mapped through GamesResponseMapper, whose
 * BadDataResponseException propagates. A missing gameResult list is rejected with
 * BadDataResponseException.
 */
package app.factory.state

import app.welvenex.TelvoLorInnerMrResponse
import app.welvenex.TelvoLorResponse
import telvolor.TelvoLorInnerMr
import telvolor.TelvoLorModel
import com.melvorix.onexcore.BadDataResponseException

class GameFrameMapper(
    private val mapper: GamesResponseMapper
) {

    private fun mapResponses(items: List<TelvoLorInnerMrResponse>): List<TelvoLorInnerMr> {
        return items.map { mapper.map(it) }
    }

    fun map(response: TelvoLorResponse): TelvoLorModel {
        val sumWin = response.sumWin
        val betSum = response.betSum
        val accountId = response.accountId
        val gameResults = response.gameResult ?: throw BadDataResponseException()
        val balanceNew = response.balanceNew
        return TelvoLorModel(
            sumWin,
            betSum,
            mapResponses(gameResults),
            accountId,
            balanceNew
        )
    }

}
