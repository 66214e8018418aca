package org.melvorix.slots.account.gifts.presenter

import app.bonus.BonusAction
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.slots.account.cashback.slots.models.response.BaseResponse
import org.melvorix.slots.account.gifts.models.BonusProductResult
import org.melvorix.slots.account.gifts.models.BonusResult
import org.melvorix.slots.account.gifts.models.StateListener
import org.melvorix.slots.account.gifts.models.response.PromocodeResponseErrors
import org.melvorix.slots.account.gifts.repository.BonusesRepository
import org.melvorix.slots.account.gifts.view.BonusesView
import org.melvorix.slots.account.transactionhistory.AccountItem
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.wallet.models.WalletBalanceInfo

/*
 * The names BonusesPresenter calls, over the first-commit BonusesView commands and the gifts
 * models and repository of the tree.
 */

/** The gifts list (bonuses, free spins, progress bonus). */
internal fun BonusesView.showBonuses(models: List<Any>) = updateGifts(models.filterIsInstance<MultipleType>())

/** The providers a bonus may be played with, as the casino filter lists them. */
internal fun BonusesView.showGames(products: List<AggregatorProduct>) = moveToFilter(products)

/** The wallet chooser. */
internal fun BonusesView.showWallets(accounts: List<AccountItem>) = openBalancesDialog(accounts)

/** The wallet the bonuses are shown for. */
internal fun BonusesView.showAccount(account: AccountItem) = setCurrentScore(account)

/** A refused promo code: only the server's message is known. */
internal fun BonusesView.showPromocodeError(message: String) =
    showMessageDialog(PromocodeResponseErrors.UNKNOWN, message)

internal fun BonusesView.showPromocodeMessage(message: String) =
    showMessageDialog(PromocodeResponseErrors.OK, message)

/** The chosen wallet is the one games are played with: on to the casino games. */
internal fun BonusesView.showBalanceSelected() = moveToCasinoGames()

/** Asks to confirm a bonus action (delete, refuse the progress bonus) of the row's bonus. */
internal fun BonusesView.showBonusConfirmation(action: BonusAction, bonusId: Int) =
    deleteBonusDialog(StateListener.valueOf(action.name), bonusId)

internal fun BonusesView.showDeposit() = makeDeposit()

/** Asks to switch from the current wallet to the bonus one. */
internal fun BonusesView.showBalanceChangeConfirm(current: WalletBalanceInfo, selected: WalletBalanceInfo) =
    selectAccountDialog(current, selected)

internal val BonusResult.products: List<BonusProductResult>
    get() = availableProducts

/** The server's message of the activation ("" or none when it sent none). */
internal val BaseResponse.messages: List<String>?
    get() = message?.let { listOf(it) }

internal fun BonusesRepository.refuseBonus(id: Int) = cancelBonus(id)

/** The wallet the list marks first: the active one. */
internal val AccountItem.isSelected: Boolean
    get() = isPrimary

internal val AccountItem.balance: BalanceInfo?
    get() = balanceInfo

internal val WalletBalanceInfo.balance: BalanceInfo
    get() = balanceInfo
