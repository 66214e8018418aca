/*
 * Turns a server response for a hi-lo card game into the model the game uses. It reads the first
 * game result and throws GamesServerException when the rate pairs or the cards are missing. It
 * keeps at most four hi/lo rate pairs and shifts each card value down by two. It then copies the
 * amount, status, account and bonus fields across.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal.mappers

import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.response.HiLoRoyalMakeGameResponse

object HiLoRoyalMapper {

    private fun toPairOfRates(item: HiLoRoyalMakeGameResponse.CoefficientItem) =
            HiLoRoyalModel.PairOfRates(item.hi, item.lo)

    private fun toCombinations(list: List<HiLoRoyalMakeGameResponse.GameValues>) =
            list.map { intArrayOf(it.value - 2) }

    fun mapResponse(response: HiLoRoyalMakeGameResponse): HiLoRoyalModel {
        // A null or empty gameResult falls back to a default GameResult, whose fields then face
        // the null check below.
        val first = (response.gameResult?.firstOrNull() ?: HiLoRoyalMakeGameResponse.GameResult())
        val items = first.coefficientItems
        val combination = first.resultCards

        if (items == null || combination == null) throw GamesServerException("Response has null params!")

        // Four or fewer pairs are kept as sent. With more than four, only the first four remain.
        val result: List<HiLoRoyalModel.PairOfRates> = items.map { toPairOfRates(it) }.let {
            if (it.size > 4) {
                it.subList(0, 4)
            } else
                it
        }

        val gameIntCombination = toCombinations(combination)

        return HiLoRoyalModel(
                rates = result,
                combination = gameIntCombination,
                winningAmount = response.winningAmount,
                gameStatus = response.sb,
                numberOfAction = response.an,
                betAmount = response.betAmount,
                accountId = response.accountId,
                balanceNew = response.balanceNew,
                bonusInfo = response.bonusInfo ?: LuckyWheelBonus.EMPTY
        )
    }
}
