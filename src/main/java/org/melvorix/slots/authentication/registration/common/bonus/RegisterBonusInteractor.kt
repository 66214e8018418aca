/*
 * Loads registration bonuses for the current partner, serving them from the shared data store when
 * it already holds a list for the same type and currency and fetching from the repository
 * otherwise. Each fetched list is written back to the store. The bonus lookups read only that
 * store, so loadBonuses must have emitted first, or they return the placeholder BonusInfo(-1, "",
 * "").
 */
package org.melvorix.slots.authentication.registration.common.bonus

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexregistration.models.registration.BonusInfo
import com.melvorix.onexuser.data.models.profile.PartnerBonusInfo
import io.reactivex.Observable
import org.melvorix.slots.profile.main.bonuses.repository.BonusesRepository

class RegisterBonusInteractor(
    private val bonusDataStore: PartnerBonusDataStore,
    private val repository: BonusesRepository,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * Picks the bonus with the highest bonusId; an empty store gives the -1 placeholder.
     */
    private fun findMaxBonusInfo(): BonusInfo {
        return bonusDataStore.getBonusList().maxByOrNull { it.bonusId }?.mapToBonusInfo() ?: BonusInfo(-1, "", "")
    }

    /**
     * Picks the lowest bonusId, with the same -1 fallback when the store is empty.
     */
    private fun findMinBonusInfo(): BonusInfo {
        return bonusDataStore.getBonusList().minByOrNull { it.bonusId }?.mapToBonusInfo() ?: BonusInfo(-1, "", "")
    }

    private fun PartnerBonusInfo.mapToBonusInfo(): BonusInfo {
        return BonusInfo(bonusId, name, description)
    }

    // Loads from the repository only when no matching cached list exists, then caches the result.
    fun loadBonuses(bonusType: Int = -1, currencyId: Long = -1): Observable<List<PartnerBonusInfo>> {


        // switchIfEmpty subscribes to the repository only when the cache completes without
        // emitting, so a cache hit makes no network call.
        return bonusDataStore.getCachedBonuses(bonusType, currencyId).switchIfEmpty(repository.getRegisterBonusesList(
                appSettingsManager.getPartnerId(), bonusType, currencyId, appSettingsManager.getUserAgent()
            ).doOnNext {
                // Saves under the requested type and currency so the next call with the same pair
                // is served from the cache.
                bonusDataStore.saveBonuses(it, bonusType, currencyId)
            }
        )
        }

    /**
     * Example: with cached bonusIds 3, 7 and 5, best = true gives bonus 7 and false gives bonus 3.
     */
    fun getBonusInfo(best: Boolean): BonusInfo {
        return if (best) findMaxBonusInfo() else findMinBonusInfo()
    }
}
