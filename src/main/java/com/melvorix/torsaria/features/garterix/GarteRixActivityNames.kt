package com.melvorix.torsaria.features.garterix

import balance.Balance
import com.melvorix.torsaria.features.garterix.models.CoeffBetState
import com.melvorix.torsaria.features.garterix.models.GarteRixGameState
import com.melvorix.torsaria.features.garterix.models.GarteRixResult

/**
 * The short names GarteRixActivity reads the round's result and the balance by: the game state
 * (win or lose), the per-bet results, the win sum, and the currency the bets are shown in.
 */
internal fun GarteRixResult.a(): GarteRixGameState = gameState

internal fun GarteRixResult.b(): List<CoeffBetState> = result

internal fun GarteRixResult.c(): Float = winSum

internal fun Balance.g(): String = currencySymbol
