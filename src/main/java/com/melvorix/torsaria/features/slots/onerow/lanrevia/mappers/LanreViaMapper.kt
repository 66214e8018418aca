package com.melvorix.torsaria.features.slots.onerow.lanrevia.mappers

import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.torsaria.features.slots.onerow.lanrevia.models.responses.LanreViaMakeGameResponse
import game.hilo.LanreViaModel
import org.melvorix.core.data.LuckyWheelBonus

/**
 * Maps a HiLoTriple reply the way HiLoRoyalMapper maps its sibling's: the first result's
 * coefficient pairs become the rates, and each result card one reel (card value - 2).
 */
object LanreViaMapper {

    fun responseToModel(response: LanreViaMakeGameResponse): LanreViaModel {
        val first = response.gameResult?.firstOrNull() ?: LanreViaMakeGameResponse.GameResult()
        val items = first.coefficientItems
        val cards = first.resultCards
        if (items == null || cards == null) throw GamesServerException("Response has null params!")

        val rates = items.map { LanreViaModel.PairOfRates(it.hi, it.lo) }.let { list ->
            if (list.size > 4) list.subList(0, 4) else list
        }

        return LanreViaModel(
            rates = rates,
            combination = cards.map { intArrayOf(it.value - 2) },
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
