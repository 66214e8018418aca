package gamerepo

import gamedata.OnexGameRepository
import games.pickgame.PickGameState
import io.reactivex.Single

/** The move call under the name SymeMexActions uses: the repository's makeAction(token, action, position). */
internal fun OnexGameRepository.makeMove(token: String, actionNumber: Int, step: Int): Single<PickGameState> =
    makeAction(token, actionNumber, step)
