/*
 * Turns a spin response into TeldeRioGameModel: a missing account id, win sum, balance or
 * coefficient becomes zero, while a missing result or win list throws BadDataResponseException.
 */
package app.telderio.mapping

import app.telderio.model.TeldeRioGameModel
import models.BetType
import app.telderio.model.RouletteSpinType
import com.melvorix.onexcore.BadDataResponseException
import response.TeldeRioSpinResponse

class TeldeRioSpinMapper {
    fun mapSpinResponse(
        response: TeldeRioSpinResponse
    ): TeldeRioGameModel {

        val id = response.accountId ?: 0L
        val winSum = response.sumWin ?: 0.0
        val newBalance = response.balanceNew ?: 0.0
        val coefficient = response.coef?.toDouble() ?: 0.0

        // Only the first result entry is read; an empty list such as [] or an id that fromId maps
        // to null throws.
        val spinResult =
            response.result?.mapSpinType() ?: throw BadDataResponseException()

        val winColors =
            response.rouletteWins?.map {
                // Every win id must map to a BetType; one unknown id fails the whole response.
                it.toInt().mapSpinColor()
            } ?: throw BadDataResponseException()

        return TeldeRioGameModel(
            accountId = id,
            sumWin = winSum,
            balanceNew = newBalance,
            coef = coefficient,
            spinResult = spinResult,
            cellRoulleteColor = winColors
        )
    }

    private fun Int.mapSpinColor(): BetType =
        BetType.fromId(this) ?: throw BadDataResponseException()

    private fun List<Int>.mapSpinType(): RouletteSpinType =
        getOrNull(0)?.let { RouletteSpinType.fromId(it) } ?: throw BadDataResponseException()
}
