/*
 * Runs promo shop requests on behalf of the current user. It asks the repository for the promo
 * list, purchase data, bonus info and a promo balance, and passes balance and wheel-bonus lookups
 * through to other interactors. selectedItem is shared state read by both loadAccountBalance and
 * placeBet, so callers set it to the chosen item before calling either one.
 */
package feature.banners.di

import app.balance.BalanceInteractor
import app.bonuses2.BonusInteractor
import app.factories.session.PromoShopRepository
import app.gametype.toGameId
import app.luckywheel.LuckyWheelResponse
import app.promocode.GameTypeMapper
import app.promocode2.PromoCodeResponse
import app.rules.RuleKeys
import common.model.GameInfo as PromocodeCategoryAdapter
import com.garretia.domain.info.banners.BannersInteractor
import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.managers.UserNameSource
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Single
import org.melvorix.core.data.BalanceResult
import org.melvorix.slots.feature.stockGames.promo.data.model.PromoShopItemData
import profile.interactor.ProfileInteractor
import rules2.RulesInteractor

class PromoShopInteractor(
    private val promoRepository: PromoShopRepository,
    private val wheelManager: BonusInteractor,
    private val bannersManager: BannersInteractor,
    private val rulesInteractor: RulesInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val profileInteractor: ProfileInteractor,
    private val currenciesInteractor: UserNameSource,
    private val userInteractor: UserInteractor,
    private val userManager: UserManager,
    private val appSettingsManager: PromocodeCategoryAdapter
) {

    /**
     * Starts as an empty default item. Callers replace it with the chosen item, whose promoId
     * drives purchases and the promo balance.
     */
    var selectedItem: PromoShopItemData = PromoShopItemData()

    /**
     * The user id loads that user's balance. That balance's id and the selected item's game id
     * then go to getPromoBalance with a token. Each step runs only after the previous Single
     * succeeds, and an error at any step ends the chain.
     */
    fun loadAccountBalance(): Single<BalanceResult> = getUserId().flatMap { loadBalanceById(it) }
        .flatMap { requestBalanceWithToken(selectedItem.getSelectedItemId(), it.id) }

    fun getPromoShopItems() = getUserId().flatMap { promoRepository.getPromoList(it) }

    fun placeBet(count: Int): Single<PromoCodeResponse.PromoCodeData> {
        // The token and user id come from withUserIdSingle, and count and the selected promoId go
        // to getPromoBuyData.
        return userManager.withUserIdSingle { token, userId ->
            promoRepository.getPromoBuyData(
                token,
                userId,
                count,
                selectedItem.promoId,
            )
        }
    }

    fun getCurrentBalance() = balanceInteractor.getBalance()

    fun getAllBalances() = balanceInteractor.getUserBalance()

    /**
     * The method reference receives the same token and user id pair that placeBet's lambda
     * receives.
     */
    fun getPromoBonus() = userManager.withUserIdSingle(promoRepository::getPromoBonusInfo)

    private fun loadBalanceById(userId: Long) = balanceInteractor.loadBalance(userId)

    private fun requestBalanceWithToken(gameId: Int, balanceId: Long) =
        userManager.withTokenSingle { promoRepository.getPromoBalance(it, gameId, balanceId) }


    /**
     * Maps promoId to a game type and then to that type's numeric game id, which getPromoBalance
     * takes.
     */
    private fun PromoShopItemData.getSelectedItemId() =
        GameTypeMapper.toGameType(promoId).toGameId()

    fun getUserId() = userInteractor.getUserId()
    /**
     * The user id is passed twice to getBonusInfo, after the token.
     */
    fun getWheelSpins(): Single<LuckyWheelResponse> =
        userManager.withUserIdSingle { token, userId ->
            wheelManager.getBonusInfo(token, userId, userId)
        }

    companion object {

        private val defaultRule = RuleData(RuleKeys.promoShopRules())

    }

}
