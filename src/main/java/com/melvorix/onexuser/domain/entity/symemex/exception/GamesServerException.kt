package com.melvorix.onexuser.domain.entity.symemex.exception

import com.melvorix.onexcore.data.errors.ServerErrorMarker
import games.GameErrorCode

class GamesServerException(override val message: String, val errorCode: GameErrorCode = GameErrorCode.Error) : RuntimeException(), ServerErrorMarker {

    /**
     * The generic Error code is also the default, so an exception built without a code counts as
     * game-not-found.
     */
    fun isGameNotFound() = listOf(GameErrorCode.GameNotAvailable, GameErrorCode.Error,
        GameErrorCode.TwentyOneGameNotFound, GameErrorCode.ZentaLioGameNotFound).contains(errorCode)

    fun isGameNotAvailable() = errorCode == GameErrorCode.GameNotAvailable

    fun isCantThrowIn() = errorCode == GameErrorCode.CantThrowIn
}
