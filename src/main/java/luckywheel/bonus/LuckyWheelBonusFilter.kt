/*
 * Loads lucky wheel bonuses through the interactor and filters them. Every list returned drops the
 * bonuses marked BONUS_LOSE, and getBonusesById further keeps a single bonus type. The remote flag
 * is passed unchanged to the interactor.
 */
package luckywheel.bonus

import app.luckywheel.model.BonusEnabled
import app.luckywheel.model.LuckyWheelBonusModel
import io.reactivex.Single
import app.luckywheel.interactor.LuckyWheelBonusInteractor

class LuckyWheelBonusFilter(private val bonusRepository: LuckyWheelBonusInteractor) {

    fun getBonusesById(id: Int, remote: Boolean): Single<List<LuckyWheelBonusModel>> {
        // Losing bonuses are removed first, then the type filter runs on what remains.
        return getBonuses(remote).map { filterBonusesById(id, it) }
    }

    fun getBonuses(remote: Boolean): Single<List<LuckyWheelBonusModel>> {
        return bonusRepository.getBonuses(remote).map(::removeLoseBonuses)
    }

    companion object {

        /**
         * Keeps the input order; an empty list or one holding only BONUS_LOSE entries yields an
         * empty list.
         */
        private fun removeLoseBonuses(listLuckyWheelBonusModel: List<LuckyWheelBonusModel>): List<LuckyWheelBonusModel> {
            val res = ArrayList<LuckyWheelBonusModel>()

            for (bonusElem in listLuckyWheelBonusModel) {
                if (bonusElem.bonusEnabled !== BonusEnabled.BONUS_LOSE) {
                    res.add(bonusElem)
                }
            }
            return res
        }

        private fun filterBonusesById(id: Int, bonuses: List<LuckyWheelBonusModel>): List<LuckyWheelBonusModel> {
            // An id of 0 turns the type filter off; for example, id 3 keeps only bonuses whose
            // type code is 3, and an empty list results if none match.
            if (id == 0) {
                return bonuses
            }

            val res = ArrayList<LuckyWheelBonusModel>()

            for (elem in bonuses) {
                if (id == elem.bonusType.getCode()) {
                    res.add(elem)
                }
            }

            return res
        }
    }

}
