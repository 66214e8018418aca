/*
 * Wraps the lucky-wheel repository for bonus screens. It lists bonuses with BONUS_LOSE entries
 * dropped, optionally narrowed to one bonus type code, and passes wheel lookups and spins straight
 * through. The selected bonus, selected index and promo flag are stored on the repository, not
 * here, so they are shared with anything else using the same repository instance.
 */
package app.bonuses2

import app.di.feature.LuckyWheelRepository
import app.luckywheel.LuckyWheelResponse
import io.reactivex.Single
import org.melvorix.core.data.BonusEnabledTypeResponse
import org.melvorix.core.data.LuckyWheelBonus

class BonusInteractor(
    private val repository: LuckyWheelRepository
) {

    fun getBonuses(token: String, remote: Boolean): Single<List<LuckyWheelBonus>> {
        return repository.getBonuses(token, remote)
            .map(::filterNotBonusLose)
    }

    /**
     * Narrows the list after BONUS_LOSE entries are removed, so even bonusId 0 returns only
     * bonuses that are not lost.
     */
    fun getBonusesById(token: String, bonusId: Int, remote: Boolean): Single<List<LuckyWheelBonus>> {
        return getBonuses(token, remote)
            .map { bonuses -> filterByBonusId(bonusId, bonuses) }
    }

    fun setActiveBonus(bonus: LuckyWheelBonus) {
        repository.selectedBonus = bonus
    }

    fun getActiveBonus() = repository.selectedBonus

    fun setBonusId(id: Int) {
        repository.selectedIndex = id
    }

    fun getCurrentBonusId() = repository.selectedIndex

    fun isBonusActive() = repository.isPromoPeriod

    /**
     * gameId is passed on as the repository's accountId argument.
     */
    fun getBonusInfo(token: String, bonusId: Long, gameId: Long): Single<LuckyWheelResponse> {
        return repository.getWheel(
            token = token,
            bonusId = bonusId,
            accountId = gameId
        )
    }

    fun playBonus(token: String, bonusId: Long, remote: Boolean): Single<LuckyWheelResponse> {
        return repository.spinWheel(token, bonusId, remote)
    }

    companion object {
        private fun filterNotBonusLose(it: List<LuckyWheelBonus>) =
            it.filter { bonus -> bonus.bonusEnabled != BonusEnabledTypeResponse.BONUS_LOSE }

        // An id of 0 keeps every bonus
        private fun filterByBonusId(bonusId: Int, bonuses: List<LuckyWheelBonus>): List<LuckyWheelBonus> {
            return if (bonusId == 0) {
                bonuses
            } else {
                bonuses.filter {
                    // A bonus whose bonusType is null never matches a nonzero id; for example,
                    // bonusId 3 keeps only bonuses whose type code is 3.
                    it.bonusType?.getCode() == bonusId
                }
            }
        }
    }
}
