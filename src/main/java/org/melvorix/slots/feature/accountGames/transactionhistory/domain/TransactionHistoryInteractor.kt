/*
 * Builds the account list for the transaction history screen and loads history pages. loadHistory
 * refreshes all balances, attaches each balance's currency name, and pairs the result with the
 * current balance. It then orders the items: current account first, other non-primary accounts
 * next, primary accounts last. getHistoryPage passes its arguments straight to the repository.
 */
package org.melvorix.slots.feature.accountGames.transactionhistory.domain

import app.games.factory.AccountItem
import app.games.factory.BradaRaRepository
import app.balance.BalanceInteractor
import currency.CurrencyInteractor
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import balance.Balance
import balancemodel.RefreshType
import app.history2.BradaRa

class TransactionHistoryInteractor(
    private val historyRepository: BradaRaRepository,
    private val balanceInteractor: BalanceInteractor,
    private val userCurrencyInteractor: CurrencyInteractor
) {

    fun loadHistory(): Single<List<AccountItem>> {
        // zip emits only after both sources succeed, and an error from either fails the whole
        // result.
        return Single.zip(
            balanceInteractor.getBalances(RefreshType.NOW).flatMap { balances ->
                loadBalancesWithCurrencies(balances)
            },
            balanceInteractor.getBalance(),
            BiFunction { balances: List<Pair<Balance, String>>, balance: Balance ->
                buildHistoryItems(balances, balance.id)
            }
        )
    }

    fun getHistoryPage(
        page: Int, pageSize: Int, accountId: Long
    ): Single<BradaRa> {
        return historyRepository.loadHistory(page, pageSize, accountId)
    }

    /**
     * Currency ids go into a set, so a shared currency is requested once. A balance whose currency
     * is not returned gets an empty name.
     */
    private fun loadBalancesWithCurrencies(balances: List<Balance>) =
        userCurrencyInteractor.getCurrencies(balances.map { it.currencyId }.toSet()).map { currencies ->
            balances.map { balance ->
                balance to (currencies.firstOrNull { currency -> currency.id == balance.currencyId }?.name
                    ?: "")
            }
        }

    /**
     * Example: balances A (id 1, primary), B (id 2) and C (id 3), with active id 3, give [C
     * selected, B, A]. If no balance matches the active id, no item is marked selected. Order
     * within each group follows the input.
     */
    private fun buildHistoryItems(
        balances: List<Pair<Balance, String>>, activeAccountId: Long
    ): List<AccountItem> {
        val selectedBalance = balances
            .asSequence()
            .filter { (balance, _) -> balance.id == activeAccountId }
            .map { (balance, currencyName) -> AccountItem(true, balance, currencyName) }
            .toList()

        val activeBalances = balances
            .asSequence()
            .filter { (balance, _) -> balance.id != activeAccountId && !balance.isPrimary }
            .map { (balance, currencyName) -> AccountItem(false, balance, currencyName) }
            .toList()

        val primaryBalances = balances
            .asSequence()
            .filter { (balance, _) -> balance.id != activeAccountId && balance.isPrimary }
            .map { (balance, currencyName) -> AccountItem(false, balance, currencyName) }
            .toList()

        return selectedBalance.ifEmpty { emptyList() } +
            activeBalances.ifEmpty { emptyList() } +
            primaryBalances.ifEmpty { emptyList() }
    }

}
