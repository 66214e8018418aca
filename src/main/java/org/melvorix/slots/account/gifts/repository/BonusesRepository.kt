/*
 * Fetches a user's bonus offers, free-spin offers ("lanmeno"), progress bonus and wallet list from
 * a gift service, and sends bonus status changes and promocodes to it. Each request gets a token
 * or user id through UserManager and adds agent, country or server settings from
 * AppSettingsManager. getAllBonuses zips three private streams into one list, and loadWallets
 * builds the wallet list from balances, currency symbols and the last used balance. The repository
 * holds no cached data, only the lambda that gets the service and the balance id set by
 * loadWallets.
 */
package org.melvorix.slots.account.gifts.repository

import com.google.gson.Gson
import com.melvorix.onexcore.data.configs.TypeAccount
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.onexuser.domain.UserCurrencyManager
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import org.melvorix.slots.account.cashback.slots.models.response.BaseResponse
import org.melvorix.slots.account.gifts.models.BonusResult
import org.melvorix.slots.account.gifts.models.DepositBonusResult
import org.melvorix.slots.account.gifts.models.FreespinResult
import org.melvorix.slots.account.gifts.models.StatusBonus
import org.melvorix.slots.account.gifts.models.requests.SetStatusBonusRequest
import org.melvorix.slots.account.gifts.models.requests.UsePromocodeRequest
import org.melvorix.slots.account.gifts.models.response.bonus.ActiveGiftsCountResponse
import org.melvorix.slots.account.gifts.service.GiftService
import org.melvorix.slots.account.transactionhistory.AccountItem
import app.bonuses.BonusesInteractor
import org.melvorix.slots.util.extensions.checkCallbackException

class BonusesRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: AppSettingsManager,
    private val userManager: UserManager,
    private val progressBonus: BonusesInteractor,
    private val gson: Gson,
    private val currencyManager: UserCurrencyManager
) {

    /**
     * A lambda rather than a value, so each request asks serviceGenerator for the service again
     * instead of holding one instance.
     */
    private val service: () -> GiftService = { serviceGenerator.getService(GiftService::class) }

    /**
     * Set by loadWallets to the id of the balance returned by lastBalance2.
     */
    private var balanceId = 0L

    // Active balance first, then other spendable balances, then bonus balances.
    private fun balances2Account(list: List<Pair<BalanceInfo, String>>, id: Long): List<AccountItem> {
        // Example: balances 5 (spendable), 7 and 9 (not spendable) with id 7 give [7 active, 5,
        // 9]. If no balance has the id, no item is marked active, and each balance whose id
        // matches is marked active.
        return list.filter { it.first.id == id }.map { AccountItem(true, it.first, it.second) } +
            list.filter { pair ->
                (pair.first.id != id) && pair.first.isSpendableAccount
            }.map {
                AccountItem(false, it.first, it.second)
            } +
            list.filter { it.first.id != id && !it.first.isSpendableAccount }.map {
                AccountItem(false, it.first, it.second)
            }
    }

    /**
     * A bonusId of 0 means "use the signed-in user's id", so the request goes out under the user's
     * own id. A response whose bonuses field is null maps to an empty list.
     */
    private fun getAvailableBonuses(bonusId: Long): Observable<List<BonusResult>> {
        return userManager.withUserIdObservable { token: String, userId: Long ->
            service().availableBonuses(
                token,
                if (bonusId == 0L) userId else bonusId,
                appSettingsManager.userAgent,
                appSettingsManager.serverType
            ).toObservable()
        }.map { it.bonuses?.map { bonus -> BonusResult(bonus) } ?: listOf() }
    }

    /**
     * Uses the same rule of 0 meaning the user id, but sends the id as a string and the country
     * code in place of the user agent.
     */
    private fun getAvailableLanmeno(bonusId: Long): Observable<List<FreespinResult>> {
        return userManager.withUserIdObservable { token: String, userId: Long ->
            service().availableLanmeno(
                token,
                (if (bonusId == 0L) userId else bonusId).toString(),
                appSettingsManager.countryCode,
                appSettingsManager.serverType
            ).toObservable()
        }.map {
            it.lanmeno?.map { lanmeno -> FreespinResult(lanmeno) } ?: listOf()
        }
    }

    /**
     * Builds a list of at most one item: the latest progress bonus from the interactor, with the
     * balance of the SLOTS account and its currency symbol, or an empty symbol when the currency
     * has none.
     */
    private fun getProgressBonuses(): Observable<List<DepositBonusResult>> {
        return userManager.userBalance()
            .toObservable()
            .map { balances ->
                balances.first {
                    // `first` throws NoSuchElementException when no balance is of type SLOTS, and
                    // `last()` throws the same when the interactor returns an empty list. Both
                    // cases are handled below.
                    it.accountType == TypeAccount.SLOTS
                }
            }
            .flatMap({ balanceInfo ->
                currencyManager.currencyById(balanceInfo.currencyId).toObservable()
                    .map { currency -> currency.symbol.orEmpty() }
            }, { bonusBalance: BalanceInfo, currencySymbol: String -> bonusBalance to currencySymbol })
            .zipWith(progressBonus.bonuses().map { x -> x.last() }.toObservable()) { x, y ->
                Triple(y, x.first, x.second)
            }
            .map { (progressBonus, balanceInfo, currency) ->
                listOf(DepositBonusResult(progressBonus, currency, balanceInfo.money))
            }
            .onErrorResumeNext(Function<Throwable, Observable<List<DepositBonusResult>>> {
                // Either missing case yields an empty list, so getAllBonuses still emits. Any
                // other error is passed on and fails the combined list.
                if (it is NoSuchElementException) {
                    Observable.just(emptyList())
                } else {
                    Observable.error(it)
                }
            })
    }

    /**
     * Unlike the listing methods, this passes bonusId as given, with no swap of 0 for the user id.
     */
    fun getActiveBonusesCount(bonusId: Long): Single<ActiveGiftsCountResponse> {
        return userManager.withTokenSingle { token: String ->
            service().activeBonusesCount(
                token,
                bonusId,
                appSettingsManager.userAgent,
                appSettingsManager.serverType
            )
        }
    }

    /**
     * Always counts by the signed-in user's id, sent as a string.
     */
    fun getActiveLanmenoCount(): Observable<ActiveGiftsCountResponse> {
        return userManager.withUserIdObservable { token: String, userId: Long ->
            service().activeLanmenoCount(
                token,
                userId.toString(),
                appSettingsManager.countryCode,
                appSettingsManager.serverType
            ).toObservable()
        }
    }

    fun getAllBonuses(bonusId: Long): Observable<List<MultipleType>> {
        // Result order is bonuses, then lanmeno, then the progress bonus. The zips pair
        // emissions one to one, so an error in any of the three sources fails the whole list.
        return getAvailableLanmeno(bonusId).zipWith(getAvailableBonuses(bonusId)) { fr: List<FreespinResult>, b: List<BonusResult> -> b + fr }
            .zipWith(getProgressBonuses() ) { bfr: List<MultipleType>, pb: List<DepositBonusResult> -> bfr + pb }
    }

    /**
     * Zips two sources: balances paired with currency symbols, and the last used balance. A
     * balance whose currency is not found gets an empty symbol. The last used balance decides
     * which item balances2Account marks active and moves to the front.
     */
    fun loadWallets(): Single<List<AccountItem>> {
        return Single.zip(
            userManager
                .userBalance2(true)
                .flatMap { balanceList ->
                    currencyManager.currenciesByIds(balanceList.map { it.currencyId }.toSet()).map { currencyList ->
                        balanceList.map { balanceInfo ->
                            Pair(
                                balanceInfo,
                                currencyList.firstOrNull { balanceInfo.currencyId == it.id }?.symbol ?: ""
                            )
                        }
                    }
                }
                ,
            userManager.lastBalance2()
        ) { list, balanceInfo ->
            balanceId = balanceInfo.id
            balances2Account(list, balanceInfo.id)
        }
    }

    /**
     * Delegates directly to the interactor and makes no request through the gift service.
     */
    fun cancelBonus(bonusId: Int): Completable {
        return progressBonus.refuseBonus(bonusId)
    }

    fun setStatusBonus(status: StatusBonus, id: Int, type: Long): Single<List<BonusResult>> {

        // The type is sent as its decimal string and the status as its value field.
        val result = SetStatusBonusRequest(type.toString(), id, status.value)
        return userManager.withTokenSingle {
            service().setStatusBonus(
                it,
                result,
            )
        }.checkCallbackException(gson)
            .map { response ->
                if (response.bonuses == null) {
                    response.throwIfError()
                }
                response
            }
            .map { it.bonuses?.map { bonus -> BonusResult(bonus) } ?: listOf() }
    }

    fun usePromocode(
        promocode: String,
        bonusId: Long
    ): Single<BaseResponse> {
        // The user id is resolved before the token. Example: bonusId 0 with userId 42 sends 42,
        // while bonusId 15 sends 15.
        return userManager.userId
            .map { userId ->
                UsePromocodeRequest(
                    bonusId.takeIf { it != 0L } ?: userId,
                    appSettingsManager.userAgent,
                    promocode,
                    appSettingsManager.serverType
                )
            }
            .flatMap {
                userManager.withTokenSingle { token ->
                    service().usePromocode(
                        token,
                        promocodeRequest = it
                    )
                }
            }
        .checkCallbackException(gson)
    }
}
