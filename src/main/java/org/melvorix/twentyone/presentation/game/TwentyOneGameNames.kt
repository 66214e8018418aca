package org.melvorix.twentyone.presentation.game

import app.bet2.GamesInteractor
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException

/**
 * A games server error that needs no dialog (the game is not found: there is none to restore),
 * as GamesServerException.isHandled tells it.
 */
internal fun GamesServerException.isFatal(): Boolean = isHandled()

/**
 * Shows a games server error on the bet panel (GamesInteractor.handleError).
 */
internal fun GamesInteractor.onHandleFatalError(throwable: Throwable) = handleError(throwable)
