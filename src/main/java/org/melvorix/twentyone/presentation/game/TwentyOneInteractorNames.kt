package org.melvorix.twentyone.presentation.game

import app.twentyone.model.RoundStateModel
import app.twentyone.model.TwentyOneModel
import games.twentyone.TwentyOneInteractor
import io.reactivex.Single

/**
 * The TwentyOneInteractor calls under the names TwentyOneGameViewModel uses: a new game on the
 * current bet (loadGameState), a drawn card (continueGame, MakeAction), the stop that settles the
 * round (loadGame, GetCurrentWinGame), the game in play (restoreGame) and the stored hands.
 */
internal fun TwentyOneInteractor.createGame(): Single<TwentyOneModel> = loadGameState()

internal fun TwentyOneInteractor.makeAction(gameId: String, actionNumber: Int): Single<TwentyOneModel> =
    continueGame(gameId, actionNumber)

internal fun TwentyOneInteractor.completeGame(gameId: String, actionNumber: Int): Single<TwentyOneModel> =
    loadGame(gameId, actionNumber)

internal fun TwentyOneInteractor.getCurrentGame(): Single<TwentyOneModel> = restoreGame()

internal fun TwentyOneInteractor.getRoundState(): RoundStateModel = roundState
