package app.ixtebex.actions

import gameplay.GameStateReader
import catalog.GameAction
import io.reactivex.Single
import org.melvorix.core.data.BonusType

class SortedGameTypesProvider(private val ixteBexRepository: GameStateReader) {
    fun getSortedGameTypes(): Single<List<BonusType>> {
        return ixteBexRepository.loadGameList()
            .map { actionList ->
                sortGameTypes(actionList)
            }
    }

    /**
     * Ids that resolve to UNKNOWN are dropped. Duplicates stay, and the order follows BonusType
     * declaration rather than server order.
     */
    private fun sortGameTypes(actionList: List<GameAction>): List<BonusType> =
        actionList.map { BonusType.fromId(it.gameId) }
            .filter { it != BonusType.UNKNOWN }
            .sortedWith { o1, o2 ->
                compareValues(o1.ordinal, o2.ordinal)
            }
}
