package com.melvorix.torsaria.features.russianroulette.presenters

import app.roulette.RusRouletteRepository
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteGameState
import org.melvorix.core.data.LuckyWheelBonus

/*
 * The names RusRoulettePresenter reads from its repository and game state, joined to the members
 * that hold them.
 */

/** The game in progress, if any (the state request of the game). */
fun RusRouletteRepository.currentGame(token: String) = checkGameState(token)

val RusRouletteGameState.balance: Double get() = balanceNew

val RusRouletteGameState.bonus: LuckyWheelBonus? get() = bonusInfo
