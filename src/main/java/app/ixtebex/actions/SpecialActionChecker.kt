/*
 * Reports, as a Single, whether the loaded game list has any entry with gameId 5; an empty list
 * yields false.
 */
package app.ixtebex.actions

import gameplay.GameStateReader
import catalog.GameAction
import io.reactivex.Single

class SpecialActionChecker(
    private val ixteBexRepository: GameStateReader,
) {
    fun hasSpecialAction(): Single<Boolean> {
        return ixteBexRepository.loadGameList()
            .map { actionList -> containsSpecialAction(actionList) }
    }

    private fun containsSpecialAction(actionList: List<GameAction>): Boolean {
        return actionList.firstOrNull { it.gameId == 5 } != null
    }
}
