/*
 * Declares the Santa game's view contract, adding account info and game display calls to
 * NewCasinoMoxyView.
 */
package com.melvorix.torsaria.features.santa

import com.melvorix.torsaria.features.common.NewCasinoMoxyView
import com.melvorix.torsaria.features.santa.models.SantaGame
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods declared without their own strategy annotation default to AddToEndSingleStrategy.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SantaView : NewCasinoMoxyView {
    fun updateInfo(accountId: Long, isActive: Boolean, bonus: Long)
    fun showGame(game: SantaGame)
}
