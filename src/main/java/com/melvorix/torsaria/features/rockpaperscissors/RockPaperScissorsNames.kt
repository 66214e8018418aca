package com.melvorix.torsaria.features.rockpaperscissors

import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.common.models.UnderAndOverPlay
import messages.ResourceMessage

// Names the screen reads from the round result (SW, SB of the play response).
internal val UnderAndOverPlay.winSum: Float get() = sumWin
internal val UnderAndOverPlay.gameStatus: Int get() = gameState

internal fun NewBaseCasinoActivity.showMessage(message: ResourceMessage) = showMessage(getString(message.resId))
