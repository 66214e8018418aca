/*
 * Chooses one registration bonus from the cached bonus list and loads that list, reading the cache
 * first and the repository only on a miss. The two finder methods read bonusList synchronously, so
 * they return the fallback BonusInfo until getBonuses has filled the cache. getSelectedBonus
 * switches between them.
 */
package app.data.bonus

import app.account3.Bonus
import com.melvorix.onexregistration.models.registration.BonusInfo
import app.bonuses.BonusesRepository
import app.cache.BonusCache
import common.model.GameInfo
import io.reactivex.Observable

class BonusInteractor(
    private val bonusDataStore: BonusCache,
    private val repository: BonusesRepository,
    private val appSettingsManager: GameInfo
) {

    private fun findActiveBonus(): BonusInfo {
        val item = bonusDataStore.bonusList.firstOrNull { it.isActive() }
        // An empty list, or one with no active bonus, gives the fallback BonusInfo(-1, "", "").
        return item?.toBonusItem() ?: BonusInfo(-1, "", "")
    }

    private fun findLowestBonus(): BonusInfo {
        // Picks the smallest id, so bonuses with ids 7 and 3 give the one with id 3.
        val item = bonusDataStore.bonusList.minByOrNull { it.id }
        return item?.toBonusItem() ?: BonusInfo(-1, "", "")
    }

    fun getSelectedBonus(selected: Boolean): BonusInfo {
        return if (selected) findActiveBonus() else findLowestBonus()
    }

    // Cached bonuses first; otherwise load them from the repository and cache them.
    fun getBonuses(type: Int = -1, currencyId: Long = -1L): Observable<List<Bonus>> {
        // Each list emitted by the repository is stored under the same type and currencyId pair it
        // was requested with, so a repeat call with those arguments is served by fetchBonuses.
        return bonusDataStore.fetchBonuses(type, currencyId)
                .switchIfEmpty(repository
                        .getRegisterBonuses2(appSettingsManager.getSportId(), type, currencyId, appSettingsManager.getExtraInfo())
                        .doOnNext { saveBonuses(type, currencyId, it) })
    }

    private fun saveBonuses(type: Int, currencyId: Long, list: List<Bonus>) =
            bonusDataStore.storeBonuses(list, type, currencyId)

    private fun Bonus.toBonusItem() = BonusInfo(id, name, description)

}
