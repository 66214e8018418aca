/*
 * Converts a server HiLoRoyalResponse into a HiLoRoyalModel, reading only the first entry of
 * params and copying the game, account and balance fields straight across. Missing rates or
 * positions stop the mapping with a GamesServerException, rates are cut to four pairs and
 * positions are shifted.
 */
package app.dice

import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import games.hilo.model.HiLoRoyalModel
import games.hilo.response.HiLoRoyalResponse
import org.melvorix.core.data.LuckyWheelBonus

object DiceResponseMapper {
    fun map(response: HiLoRoyalResponse): HiLoRoyalModel {
        // If params is null or empty, a default Param is used, so the null check below decides
        // whether mapping can go on.
        val responseParam =
            response.params?.firstOrNull() ?: HiLoRoyalResponse.Param()

        if (responseParam.rates == null || responseParam.positions == null) {
            throw GamesServerException("Response has null params!")
        }

        val list = responseParam.rates.map(::mapPoint)
        // Only the first four rate pairs are kept: six rates give a view of indices 0 to 3, while
        // three rates pass through unchanged.
        val normList = if (list.size > 4) {
            list.subList(0, 4)
        } else {
            list
        }

        return HiLoRoyalModel(
            rates = normList,
            positions = mapPositions(responseParam.positions),
            winSum = response.winSum,
            accountId = response.accountId,
            gameStatus = response.gameStatus,
            newBalanceId = response.newBalance,
            actionNumber = response.actionNumber,
            gameId = response.gameId,
            luckyWheelBonus = response.luckyWheelBonus ?: LuckyWheelBonus.default
        )
    }

    private fun mapPoint(point: HiLoRoyalResponse.Rate): HiLoRoyalModel.PairOfRates =
        HiLoRoyalModel.PairOfRates(
            rateLow = point.rateLow,
            rateHigh = point.rateHigh
        )

    /**
     * Each position becomes a one-element IntArray holding its index minus 2, in input order;
     * index 5 gives [3], and an empty list gives an empty list.
     */
    private fun mapPositions(positions: List<HiLoRoyalResponse.Position>): List<IntArray> {
        val normPositions = ArrayList<IntArray>(positions.size)
        positions.forEach { position: HiLoRoyalResponse.Position ->
            normPositions.add(
                intArrayOf(position.index - 2)
            )
        }
        return normPositions
    }
}
