/*
 * Loads the user's balances, attaches a currency symbol to each, and orders them as account rows
 * around the current balance's id. History pages pass straight through to the repository.
 * loadWallets zips two sources, so it emits only after both succeed and fails if either one fails.
 */
package org.melvorix.games.account.transactionhistory

import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.onexuser.data.models.common.BradaRaResponse
import com.melvorix.onexuser.domain.UserCurrencyManager
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class BradaRaInteractor(
    private val historyRepository: BradaRaRepository,
    private val userManager: UserManager,
    private val currencyManager: UserCurrencyManager
) {

    private fun balances2Account(
        list: List<Pair<BalanceInfo, String>>,
        accountId: Long
    ): List<AccountItem> {
        // Rows are ordered with the matching account first, then other spendable accounts, then
        // all the rest. For ids 5, 7 and 9, with 7 selected and only 9 spendable, the order is 7,
        // 9, 5.
        val primary = list.asSequence().filter { it.first.id == accountId }.map {
            AccountItem(true, it.first, it.second)
        }.toList()
        val notActive =
            list.asSequence().filter { it.first.id != accountId && it.first.isSpendableAccount }
                .map {
                    AccountItem(false, it.first, it.second)
                }.toList()
        val bonus = list.asSequence().filter { it.first.id != accountId && !it.first.isSpendableAccount }.map {
            AccountItem(false, it.first, it.second)
        }.toList()
        return primary + notActive + bonus
    }

    fun getBradaRa(page: Int, count: Int, accountId: Long): Single<BradaRaResponse> =
        historyRepository.getBradaRa(page, count, accountId)

    fun loadWallets() = Single.zip(
        userManager.userBalance2(true).flatMap { list ->
            currencyManager.currenciesByIds(list.map { it.currencyId }.toSet()).map { currency ->
                list.map {
                    // A balance whose currency is missing from the lookup gets an empty symbol
                    // instead of failing.
                    val currencySymbol = currency.firstOrNull { curr -> curr.id == it.currencyId }
                    val symbol = currencySymbol?.symbol ?: ""
                    it to symbol
                }
            }
        },
        userManager.lastBalance2(),
        BiFunction { balances: List<Pair<BalanceInfo, String>>, balance: BalanceInfo ->
            balances2Account(balances, balance.id) to balance.id
        }
    )
}
