package com.melvorix.torsaria.features.promo.safes

import app.treasure.PlayTreasureResult
import com.melvorix.torsaria.features.dalvoto.ui.BoughtBonusGamesDialog
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
import gameresult.GameResultInfo

/*
 * The names the safes screen (SafesActivity) calls, joined to the round's result
 * (PlayTreasureResult), the bought-games panel and the treasure presenter.
 */

/**
 * What the opened safe holds: the points the round won (NineSafeView.openSafe's prize, gold above 0,
 * as ChestsActivity opens its chest with the win), not the user's points after it (bonusBalance).
 * The panel's GameResultInfo takes it as its balance too, as in ChestsActivity; the panel reads the win.
 */
internal val PlayTreasureResult.newBalance: Int
    get() = winPoints

/** The points the round won. */
internal val PlayTreasureResult.bonus: Int
    get() = winPoints

/** The panel learns the round's result (points won and balance). */
internal fun BoughtBonusGamesDialog.setGameResult(result: GameResultInfo) = onGameResult(result)

/** The picked safe has finished opening with [result]: another pick may be made. */
internal fun TreasurePresenter.onGameFinished(result: PlayTreasureResult) = onItemOpened(result)
