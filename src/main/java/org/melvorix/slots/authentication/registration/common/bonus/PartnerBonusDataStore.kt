/*
 * Keeps one in-memory list of partner bonuses with the bonus type and currency it was loaded for;
 * a new save replaces the whole entry.
 */
package org.melvorix.slots.authentication.registration.common.bonus

import com.melvorix.onexuser.data.models.profile.PartnerBonusInfo
import io.reactivex.Observable

class PartnerBonusDataStore {

    /**
     * One list only: loading another type or currency replaces this one.
     */
    private val bonusList = mutableListOf<PartnerBonusInfo>()
    /**
     * -1 marks that nothing has been saved yet.
     */
    private var currencyId = -1L
    private var bonusType = -1

    // Emits the cached list only when it was stored for the same bonus type and currency.
    fun getCachedBonuses(bonusType: Int, currencyId: Long): Observable<List<PartnerBonusInfo>> {

        // Example: after a save for type 2 and currency 5, a call with (2, 5) emits the list,
        // while (2, 6) completes empty; an empty saved list is never served.
        val all: Observable<List<PartnerBonusInfo>> = if (bonusList.isEmpty() || currencyId != this.currencyId || bonusType != this.bonusType) {
            Observable.empty()
        } else Observable.just(bonusList)

        return all
    }

    fun getBonusList(): List<PartnerBonusInfo> {

        // Returns a copy, so callers cannot change the stored list.
        return bonusList.toList()
    }

    fun saveBonuses(list: List<PartnerBonusInfo>, bonusType: Int, currencyId: Long) {
        this.bonusType = bonusType
        this.currencyId = currencyId
        this.bonusList.clear()
        this.bonusList.addAll(list)
    }
}
