/*
 * Gathers gift and bonus data for the account from the gift service, the balance and bonus
 * interactors and the geo lookup, and returns each result as an RxJava Single or Completable.
 * Public methods build a request and wrap the service call with a token (sometimes with the
 * current user id too) from userManager. They then map the response into list items such as
 * BonusInfo, FreespinItem, BonusDepositItem and AccountItem. Several methods treat a passed user
 * id of 0 as "use the current user". The only mutable state is lastBalanceId, set each time
 * getBalanceList emits.
 */
package org.melvorix.slots.feature.gifts.data.repository

import app.history2.AccountItem
import app.history2.ServerResponse
import app.balance.BalanceInteractor
import balance.Balance
import balancemodel.RefreshType
import app.bonus.BonusDepositItem
import app.bonus.BonusInfo
import app.bonus.BonusStatus2
import app.bonus.FreespinItem
import app.bonuses.BonusesInteractor
import com.google.gson.Gson
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import app.country.choice.CalsaRoInteractor
import currency.CurrencyInteractor
import geo.GeoIp
import io.reactivex.Completable
import io.reactivex.Single
import app.network2.ServiceGenerator
import org.melvorix.slots.feature.gifts.data.service.GiftService
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem
import app.promo.data2.PromoCodeResponse
import app.bonus.model.BonusStatusResponse
import app.bonus.model.PromoCodeRequest
import gifts.response.ActiveGiftsCountResponse
import gifts.response.BonusesResponse
import com.melvorix.onexcore.domain.AppSettingsManager
import app.utils2.resumeOnServerError
import app.utils2.resumeOnTooManyRequests

class GiftBonusRepository(
    serviceGenerator: ServiceGenerator,
    private val balanceInteractor: BalanceInteractor,
    private val userCurrencyInteractor: CurrencyInteractor,
    private val userInteractor: UserInteractor,
    private val appSettingsManager: AppSettingsManager,
    private val userManager: TokenManager,
    private val progressBonus: BonusesInteractor,
    private val gson: Gson,
    private val geoInteractorProvider: CalsaRoInteractor
) {

    /**
     * Id of the selected balance from the most recent getBalanceList emission; stays 0 until one
     * has completed.
     */
    private var lastBalanceId: Long = 0

    /**
     * A lambda invoked per request, so every call goes back to serviceGenerator for the
     * GiftService instead of holding one instance in a field.
     */
    private val serviceProvider: () -> GiftService = { serviceGenerator.getService(GiftService::class) }

    // region network
    fun setBonusStatus(
        status: BonusStatus2,
        gameId: Int,
        userId: Long
    ): Single<List<BonusInfo>> {
        // The game id goes into the bonusId field, and the user id is sent as a string account id.
        val request = BonusStatusResponse(
            accId = userId.toString(),
            bonusId = gameId,
            status = status.value
        )
        // After the token call, checkBonusResponse inspects a response that lacks a bonus list,
        // then filterActiveBonuses drops deleted entries.
        return userManager.withTokenSingle { serviceProvider().setStatusBonus(it, request) }
            .resumeOnTooManyRequests(gson)
            .map { checkBonusResponse(it) }
            .map { filterActiveBonuses(it) }
    }

    /**
     * The current user id from userInteractor is only a fallback, because a nonzero userId
     * argument wins. For example, userId 0 with current id 42 sends the code for 42, while userId
     * 7 sends it for 7. resumeOnServerError covers the whole chain, including the getOrThrow in
     * unwrapPromoCode.
     */
    fun activatePromoCode(promocode: String, userId: Long): Single<PromoCodeResponse> =
        userInteractor.getUserId()
            .map { createPromoRequest(userId, promocode, it) }
            .flatMap { target(it) }
            .map { unwrapPromoCode(it) }
            .resumeOnServerError(gson)

    /**
     * The geo lookup runs first, and its country id is then passed to the count request.
     */
    fun getActiveLanmenoCount(): Single<ActiveGiftsCountResponse> =
        geoInteractorProvider.getGeoIp().flatMap { loadActiveLanmenoCount(it) }


    /**
     * The combined list holds available bonuses, then lanmeno, then the bonus deposit item. All
     * three requests must succeed, or the whole Single fails.
     */
    fun getCombinedBonuses(userId: Long): Single<List<MultipleItem>> =
        geoInteractorProvider.getGeoIp().flatMap { loadCombinedBonuses(userId, it) }

    /**
     * Balances are refreshed now and paired with currency symbols, and zipWith also waits for the
     * user's selected balance; either source failing fails the result.
     */
    fun getBalanceList(): Single<List<AccountItem>> =
        balanceInteractor
            .getBalances(RefreshType.NOW)
            .flatMap { loadCurrenciesForBalances(it) }
            .zipWith(balanceInteractor.getUserBalance()) { balances, selectedBalance ->
                onBalancesZipped(balances, selectedBalance)
            }

    fun refuseBonus(id: Int): Completable = progressBonus.refuseBonus(id)

    /**
     * Unlike the available-bonus calls, the given userId is sent as is with no fallback for 0, and
     * lang carries the app language code.
     */
    fun getActiveBonusesCount(userId: Long): Single<ActiveGiftsCountResponse> =
        userManager.withTokenSingle {
            serviceProvider().activeBonusesCount(
                token = it,
                accId = userId,
                lang = appSettingsManager.languageCode,
                whence = appSettingsManager.serverType
            )
        }
    // endregion

    // region service
    private fun loadCombinedBonuses(userId: Long, geoIp: GeoIp): Single<List<MultipleItem>> =
        getAvailableLanmeno(userId, geoIp.countryId)
            .zipWith(getAvailableBonuses(userId)) { fr, b ->
                b + fr
            }.zipWith(getBonusBalances()) { bfr, pb ->
                bfr + pb
            }

    /**
     * A userId of 0 falls back to the id supplied with the token, and a response with null bonuses
     * yields an empty list rather than an error.
     */
    private fun getAvailableBonuses(userId: Long): Single<List<BonusInfo>> =
        userManager.withUserIdSingle { token, currentUserId ->
            serviceProvider().availableBonuses(
                token = token,
                accId = userId.takeIf { u -> u != 0L } ?: currentUserId,
                lang = appSettingsManager.languageCode,
                whence = appSettingsManager.serverType
            )
        }.map {
            it.bonuses?.map { bonusInfo -> BonusInfo(bonusInfo) } ?: emptyList()
        }

    /**
     * Uses the same 0 fallback as getAvailableBonuses, but the account id is sent as a string and
     * the lang parameter carries the country id, not the language code.
     */
    private fun getAvailableLanmeno(userId: Long, countryId: Int): Single<List<FreespinItem>> {
        return userManager.withUserIdSingle { token, currentUserId ->
            serviceProvider().availableLanmeno(
                token = token,
                accId = (userId.takeIf { u -> u != 0L } ?: currentUserId).toString(),
                lang = countryId.toString(),
                whence = appSettingsManager.serverType
            )
        }.map {
            it.lanmeno?.map { freespin -> FreespinItem(freespin) } ?: emptyList()
        }
    }

    /**
     * Pairs the first primary balance with the first entry from progressBonus.bonuses(). The
     * deposit item takes that entry as its value and the balance's currency symbol as its
     * currency.
     */
    private fun getBonusBalances(): Single<List<BonusDepositItem>> =
        balanceInteractor.getBalances()
            .map { balances -> balances.first { it.isPrimary } }
            .zipWith(
                progressBonus.bonuses()
                    .map { listBonuses -> listBonuses.first() }
            ) { bonusBalance, bonusInfo ->
                bonusInfo to bonusBalance
            }
            .map {
                listOf(
                    BonusDepositItem(
                        value = it.first,
                        currency = it.second.currencySymbol,
                    )
                )
            }
            .onErrorResumeNext { throwable ->
                if (throwable is NoSuchElementException) {
                    // When there is no primary balance or the bonus list is empty, first() throws
                    // NoSuchElementException. This is treated as having no deposit item, so the
                    // combined list simply omits it.
                    Single.just(emptyList())
                } else {
                    // Any other error still fails the whole getCombinedBonuses result.
                    Single.error(throwable)
                }
            }

    private fun loadCurrenciesForBalances(balances: List<Balance>): Single<List<Pair<Balance, String>>> {
        val ids = balances.map { balance -> balance.currencyId }
        // The ids go through a set, so a currency shared by several balances is requested once.
        // Results are then matched back to each balance, keeping the original balance order.
        return userCurrencyInteractor.getCurrencies(ids.toSet()).map { currencies ->
            balances.map { balance ->
                val currency = currencies.firstOrNull { it.id == balance.currencyId }
                // A balance whose currency is missing from the result gets an empty symbol instead
                // of being dropped.
                Pair(balance, currency?.symbol ?: "")
            }
        }
    }

    private fun onBalancesZipped(
        balances: List<Pair<Balance, String>>,
        selectedBalance: Balance
    ): List<AccountItem> {
        // Stored before splitting, so lastBalanceId matches the list being returned.
        lastBalanceId = selectedBalance.id
        // What splitBonusesByOwner compares against in its userId parameter is the selected
        // balance id, not a user id.
        return splitBonusesByOwner(balances, selectedBalance.id)
    }

    /**
     * This always uses the token's user id and has no 0 fallback, unlike getAvailableLanmeno.
     */
    private fun loadActiveLanmenoCount(geoIp: GeoIp) =
        userManager.withUserIdSingle { token, userId ->
            serviceProvider().activeLanmenoCount(
                token = token,
                accId = userId.toString(),
                lang = geoIp.countryId.toString(),
                whence = appSettingsManager.serverType
            )
        }
    // endregion

    // region methods
    private fun checkBonusResponse(bonuses: BonusesResponse): BonusesResponse {
        // Only a response lacking its bonus list goes through checkMessage; one with a list, even
        // an empty one, passes untouched.
        if (bonuses.bonuses == null) {
            bonuses.checkMessage()
        }
        return bonuses
    }

    private fun filterActiveBonuses(bonusesResponse: BonusesResponse): List<BonusInfo>? =
        bonusesResponse.bonuses?.filter {
            // Entries with a null status compare unequal to DELETE and are therefore kept.
            it.status?.type != BonusStatus2.DELETE
        }?.map { bonusInfo -> BonusInfo(bonusInfo) }

    private fun createPromoRequest(requestedUserId: Long, promocode: String, userId: Long) =
        PromoCodeRequest(requestedUserId.takeIf { u -> u != 0L } ?: userId, promocode)

    // Selected balance first, then inactive balances, then active ones.
    private fun splitBonusesByOwner(
        balances: List<Pair<Balance, String>>,
        userId: Long
    ): List<AccountItem> {
        // The three filters split the list with no overlap or gap. Every balance matching the
        // selected id lands here, and only these items get isPrimary true.
        val mine = balances.asSequence()
            .filter { (balance, _) ->
                balance.id == userId
            }
            .map { (balance, symbol) ->
                AccountItem(
                    isPrimary = true,
                    balanceInfo = balance,
                    currencySymbol = symbol
                )
            }
            .toList()

        // Balances that are not selected and whose own isPrimary is false.
        val myPassive = balances.asSequence()
            .filter { (balance, _) ->
                balance.id != userId && balance.isPrimary.not()
            }
            .map { (balance, symbol) ->
                AccountItem(
                    isPrimary = false,
                    balanceInfo = balance,
                    currencySymbol = symbol
                )
            }
            .toList()

        // Balances that are not selected and whose isPrimary is true; their AccountItem is still
        // marked not primary. For example, balances A (primary), B and C with C selected give the
        // order C, B, A.
        val otherPassive = balances.asSequence()
            .filter { (balance, _) ->
                balance.id != userId && balance.isPrimary
            }
            .map { (balance, symbol) ->
                AccountItem(
                    isPrimary = false,
                    balanceInfo = balance,
                    currencySymbol = symbol
                )
            }
            .toList()

        return mine + myPassive + otherPassive
    }
    // endregion

    private fun target(promoCodeRequest: PromoCodeRequest) =
        userManager.withTokenSingle {
            // The promo request already holds the resolved account id, so only the token is added
            // here.
            val service = serviceProvider().usePromocode(
                token = it,
                promoCodeRequest = promoCodeRequest
            )
            service
        }

    /**
     * Turns the wrapped server response into its PromoCodeResponse. An exception from getOrThrow
     * fails the Single.
     */
    private fun unwrapPromoCode(
        server: ServerResponse<PromoCodeResponse>,
    ) = server.getOrThrow()
}
