package org.melvorix.slots.casino.base

import app.core.di.OpenGameParams
import org.melvorix.slots.balance.BalanceInteractor
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository
import org.melvorix.slots.common.dialogs.DialogType
import org.melvorix.slots.wallet.models.WalletBalanceInfo
import shortcuts.GameShortcutCreator
import org.melvorix.ui_common.router.OneXRouter

/**
 * The casino presenter base of the older account screens (gifts and bonuses): built from the
 * account stack (BalanceInteractor) rather than UserManager, it keeps the chosen wallet and opens
 * a bonus's game through the casino base: the mode dialog, or straight in the given mode.
 */
abstract class BaseAccountCasinoPresenter<View : BaseCasinoView>(
    protected val balanceInteractor: BalanceInteractor,
    casinoRepository: CasinoRepository,
    category: CategoryCasinoGames,
    protected val shortcutManager: GameShortcutCreator,
    router: OneXRouter
) : BaseCasinoPresenter<View>(balanceInteractor.userManager(), casinoRepository, category, router) {

    /** The wallet games are opened with (null until one is chosen or loaded). */
    protected fun activeBalance(): WalletBalanceInfo? = walletBalanceInfo

    protected fun updateSelectedBalance(balance: WalletBalanceInfo) {
        walletBalanceInfo = balance
    }

    /** Shows the play dialog (paid or free) of the game. */
    protected fun openGame(params: OpenGameParams) =
        openModeDialog(AggregatorGame(id = params.gameId.toLong(), name = params.bonusId))

    /** Opens the game in the given mode. */
    protected fun showGameDialog(gameDialogType: DialogType, gameParams: OpenGameParams) =
        onGameClicked(gameDialogType, AggregatorGame(id = gameParams.gameId.toLong()))
}
