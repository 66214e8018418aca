/*
 * Loads lucky-wheel bonuses for the current user and converts them in two steps. Repository
 * bonuses first become LuckyWheelBonusItem, then the injected mapper turns each item into a
 * LuckyWheelBonusModel. The user manager supplies the token for the repository call, and the
 * remote flag is passed through unchanged. Enum fields are rebuilt from their numeric codes, so an
 * unknown or missing code ends up as NOTHING.
 */
package app.luckywheel.interactor

import app.bonus5.BonusModelMapper
import app.di.feature.LuckyWheelRepository
import app.luckywheel.model.BonusEnabled
import app.luckywheel.model.BonusType
import app.luckywheel.model.LuckyWheelBonusModel
import luckywheel.LuckyWheelBonusItem
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import org.melvorix.core.data.LuckyWheelBonus
import io.reactivex.Single

class LuckyWheelBonusInteractor(
        private val userManager: TokenManager,
        private val luckyWheelRepository: LuckyWheelRepository,
        private val luckyWheelBonusModelMapper: BonusModelMapper
) {
    /**
     * Emits one list in repository order, and an error in any step fails the returned Single.
     */
    fun getBonuses(remote: Boolean): Single<List<LuckyWheelBonusModel>> {
        // The token from withTokenSingle and the remote flag go straight to getBonuses. Each
        // bonus is then mapped to an item, and each item to a model.
        return userManager.withUserIdSingle { userToken, _ -> luckyWheelRepository.getBonuses(userToken, remote) }
                .map { mapOldBonuses(it) }
                .map { mapLuckyWheelBonuses(it) }
    }

    private fun mapOldBonuses(list: List<LuckyWheelBonus>): List<LuckyWheelBonusItem> =
            list.map {
                LuckyWheelBonusItem(
                        bonusId = it.bonusId,
                        bonusType = BonusType.fromCode(it.bonusType?.getCode() ?: 0),
                        bonusDescription = it.bonusDescription,
                        gameTypeId = it.gameTypeId,
                        bonusEnabled = BonusEnabled.fromCode(it.bonusEnabled?.getCode() ?: 0),
                        count = it.count
                )
            }

    private fun mapLuckyWheelBonuses(list: List<LuckyWheelBonusItem>): List<LuckyWheelBonusModel> =
            list.map { luckyWheelBonusModelMapper.toModel(it) }
}
