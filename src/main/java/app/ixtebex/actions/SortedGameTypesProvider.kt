package app.ixtebex.actions

import gameplay.GameStateReader
import catalog.GameAction
import io.reactivex.Single
import org.melvorix.core.data.BonusType
import org.melvorix.core.data.TorsaRiaPromoType

class SortedGameTypesProvider(private val ixteBexRepository: GameStateReader) {
    fun getSortedGameTypes(): Single<List<BonusType>> {
        return ixteBexRepository.loadGameList()
            .map { actionList ->
                sortGameTypes(actionList)
            }
    }

    /**
     * The same sorted list as promo types: both enums name the promotions alike, so each maps by
     * its constant name.
     */
    operator fun invoke(): Single<List<TorsaRiaPromoType>> =
        getSortedGameTypes().map { types -> types.map { enumValueOf<TorsaRiaPromoType>(it.name) } }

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
