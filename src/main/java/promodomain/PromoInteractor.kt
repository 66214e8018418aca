package promodomain

import balance.BalanceItem
import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository
import com.melvorix.torsaria.toSingleSafe
import io.reactivex.Single
import org.melvorix.games.stock.promo.model.PromoShopItemData
import org.melvorix.games.stock.promo.model.PromoUtil
import org.melvorix.games.stock.promo.repository.PromoRepository
import org.melvorix.slots.balance.BalanceInteractor
import promobonus.PromoBonus
import promoresponses.BuyPromoResponse.BoughtPromo
import promoresponses.PromoBonusResponse.PromoInfo
import wheel.WheelData

/**
 * The games promo shop (org.melvorix.games.stock.promo): the shop's games, the user's promo points
 * (the points bonus answer), a wheel game's own promo balance, and the purchase of the picked game,
 * with the user's token and id as the feature shop (PromoShopInteractor) sends them.
 */
class PromoInteractor(
    private val promoRepository: PromoRepository,
    private val promoTorsaRiaRepository: PromoTorsaRiaRepository,
    private val balanceInteractor: BalanceInteractor
) {

    private val userManager get() = balanceInteractor.userManager()

    /** The game picked in the shop; the purchase and the wheel balance are for it. */
    private var selectedPromo = PromoShopItemData()

    fun selectPromo(promo: PromoShopItemData) {
        selectedPromo = promo
    }

    fun getSelectedPromo(): PromoShopItemData = selectedPromo

    fun getPromoShopItems(): Single<List<PromoShopItemData>> =
        userManager.withUserIdSingle { _, userId -> promoRepository.getPromoList(userId) }

    /** The points bonus answer: the bonus given now (if any) and the points after it. */
    fun getPromoInfo(): Single<PromoInfo> =
        userManager.withUserIdSingle { token, userId -> promoRepository.getPromoBonus(token, userId) }
            .map { PromoInfo(it) }

    fun getPromoBonus(): Single<PromoBonus> = getPromoInfo().map { PromoBonus(it.balance) }

    /** The picked wheel game's own promo balance for the primary account. */
    fun getWheel(): Single<WheelData> =
        balanceInteractor.lastBalance().flatMap { account ->
            userManager.withTokenSingle { token ->
                val gameId = PromoUtil.getGameType(selectedPromo.itemId).gameType.getGameId()
                promoTorsaRiaRepository.getBalance(token, gameId, account.id).toSingleSafe()
            }
        }.map { WheelData(it.bonusBalance) }

    /** The user's promo points with the primary account's money and currency symbol. */
    fun getPrimaryBalance(): Single<BalanceItem> =
        balanceInteractor.lastBalance().zipWith(getPromoBonus()) { account, bonus ->
            BalanceItem(bonus.points, account.money, account.currencySymbol)
        }

    fun getLastBonus(): Single<BalanceItem> = getPrimaryBalance()

    /** Buys the picked game for [points] (sent with the user id and the game's id, in the feature shop's order). */
    fun buyPromo(points: Int): Single<BoughtPromo> =
        userManager.withUserIdSingle { token, userId ->
            promoRepository.buyPromo(token, userId, points, selectedPromo.itemId)
        }.map { BoughtPromo(it) }
}
