/*
 * Runs each cashback request through the user manager's credential helpers, so every repository
 * call gets the current session's token, and the user id where the helper supplies one. The
 * cashback sum is zipped with the currency symbol into one sum model. Authorized level info pairs
 * the user info with the level list.
 */
package org.melvorix.slots.account.cashback.slots

import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Observable
import org.melvorix.slots.account.cashback.slots.models.LevelInfoModel
import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackPaymentModel
import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackPaymentSumModel
import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackUserInfo
import org.melvorix.slots.account.cashback.slots.repository.CashbackRepository

class CashbackInteractor(
    private val cashbackRepository: CashbackRepository,
    private val userManager: UserManager
) {
    fun getCashback(): Observable<CashbackPaymentSumModel> {
        // Zip emits a pair only once both the sum request and the currency symbol have emitted,
        // and an error from either source fails the whole result.
        return userManager.withTokenObservable { token ->
            Observable.zip(
                cashbackRepository.getCashbackSum(token),
                userManager.getCurrencySymbol().toObservable()
            ) { response, currencySymbol -> response to currencySymbol }
        }.map {
            CashbackPaymentSumModel(it.first, it.second)
        }
    }

    /**
     * The method reference receives the token and user id that withUserIdObservable passes to its
     * lambda, as in getLevelInfoAuth.
     */
    fun payOutCashback(): Observable<CashbackPaymentModel> =
        userManager.withUserIdObservable(cashbackRepository::paymentCashback)

    fun getLevelInfoAuth(): Observable<Pair<CashbackUserInfo, List<LevelInfoModel.Level>>> {
        return userManager.withUserIdObservable { token, userId ->
            Observable.zip(
                cashbackRepository.getUserInfo(token),
                cashbackRepository.getLevelInfo(token, userId)
            ) { userInfo, levels -> userInfo to levels }
        }
    }

    /**
     * Returns just the level list, without the user info that getLevelInfoAuth zips alongside it.
     */
    fun getLevelInfoUnauth(): Observable<List<LevelInfoModel.Level>> =
        userManager.withUserIdObservable(cashbackRepository::getLevelInfo)
}
