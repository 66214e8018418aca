package com.melvorix.onexuser.domain.entity.symemex.exception

import com.melvorix.onexcore.data.errors.IntellijException
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode

class GamesServerException(override val message: String, val errorCode: GamesErrorsCode = GamesErrorsCode.Error) : RuntimeException(), IntellijException {

    /**
     * The generic Error code is also the default, so an exception built without a code counts as
     * game-not-found.
     */
    fun isGameNotFound() = listOf(GamesErrorsCode.GameNotAvailable, GamesErrorsCode.Error,
        GamesErrorsCode.TwentyOneGameNotFound, GamesErrorsCode.ZentaLioGameNotFound).contains(errorCode)

    /**
     * A missing game on the check of an unfinished round is expected (there is none to restore):
     * callers show no dialog for it, as the other games' current-game checks do.
     */
    fun isHandled() = isGameNotFound()

    fun isGameNotAvailable() = errorCode == GamesErrorsCode.GameNotAvailable

    fun isCantThrowIn() = errorCode == GamesErrorsCode.CantThrowIn
}
