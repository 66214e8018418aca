/*
 * Declares a view contract typed by a cell game state, extending NewOneXBonusesView without adding
 * members.
 */
package com.melvorix.torsaria.features.party.base

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.party.base.models.CellGameState

interface CellGameView<T : CellGameState> : NewOneXBonusesView
