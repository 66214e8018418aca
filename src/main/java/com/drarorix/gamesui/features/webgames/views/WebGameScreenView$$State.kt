package com.drarorix.gamesui.features.webgames.views

import app.bet2.Bonus
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import webgamejs.MarioView

/**
 * Moxy view state for WebGameScreenView; each method queues a command, delivers it to attached
 * views, then lets the strategy (as the interface declares it) decide what stays queued.
 */
class `WebGameScreenView$$State` : MvpViewState<WebGameScreenView>(), WebGameScreenView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun addJsInterface(webGameJsInterface: MarioView, name: String) {
        val command = AddJsInterfaceCommand(webGameJsInterface, name)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.addJsInterface(webGameJsInterface, name)
        }
        viewCommands.afterApply(command)
    }

    override fun loadGame(gameUrl: String, token: String) {
        val command = LoadGameCommand(gameUrl, token)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.loadGame(gameUrl, token)
        }
        viewCommands.afterApply(command)
    }

    override fun updateBalance(amount: Double, currency: String, accountName: String) {
        val command = UpdateBalanceCommand(amount, currency, accountName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateBalance(amount, currency, accountName)
        }
        viewCommands.afterApply(command)
    }

    override fun refreshGameState() {
        val command = RefreshGameStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.refreshGameState()
        }
        viewCommands.afterApply(command)
    }

    override fun showChangeBalanceDialog(withBonus: Boolean) {
        val command = ShowChangeBalanceDialogCommand(withBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showChangeBalanceDialog(withBonus)
        }
        viewCommands.afterApply(command)
    }

    override fun selectBonus(bonus: Bonus) {
        val command = SelectBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.selectBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: Bonus) {
        val command = ShowSelectedBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSelectedBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun setBonuses(bonuses: List<Bonus>, showButton: Boolean) {
        val command = SetBonusesCommand(bonuses, showButton)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setBonuses(bonuses, showButton)
        }
        viewCommands.afterApply(command)
    }

    override fun showSplash() {
        val command = ShowSplashCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSplash()
        }
        viewCommands.afterApply(command)
    }

    override fun hideLoader() {
        val command = HideLoaderCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideLoader()
        }
        viewCommands.afterApply(command)
    }

    override fun openGameScreen(gameType: TorsaRiaType, name: String) {
        val command = OpenGameScreenCommand(gameType, name)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openGameScreen(gameType, name)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonus(bonusId: Int, bonusAccountId: Long) {
        val command = ShowBonusCommand(bonusId, bonusAccountId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonus(bonusId, bonusAccountId)
        }
        viewCommands.afterApply(command)
    }

    override fun destroyBonus() {
        val command = DestroyBonusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.destroyBonus()
        }
        viewCommands.afterApply(command)
    }

    override fun setBonusCodeIcon(bonusCode: String, bonusId: String) {
        val command = SetBonusCodeIconCommand(bonusCode, bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setBonusCodeIcon(bonusCode, bonusId)
        }
        viewCommands.afterApply(command)
    }

    override fun setActiveAccount(bonusAccountId: Long) {
        val command = SetActiveAccountCommand(bonusAccountId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setActiveAccount(bonusAccountId)
        }
        viewCommands.afterApply(command)
    }

    override fun setBonusButtonVisible(visible: Boolean) {
        val command = SetBonusButtonVisibleCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setBonusButtonVisible(visible)
        }
        viewCommands.afterApply(command)
    }

    override fun setBalanceLocked(locked: Boolean) {
        val command = SetBalanceLockedCommand(locked)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setBalanceLocked(locked)
        }
        viewCommands.afterApply(command)
    }

    override fun startGameWithoutBonus(gameId: Int, accountId: Long) {
        val command = StartGameWithoutBonusCommand(gameId, accountId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.startGameWithoutBonus(gameId, accountId)
        }
        viewCommands.afterApply(command)
    }

    override fun hideBonusPanel() {
        val command = HideBonusPanelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideBonusPanel()
        }
        viewCommands.afterApply(command)
    }

    override fun showConnectionErrorDialog() {
        val command = ShowConnectionErrorDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showConnectionErrorDialog()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<WebGameScreenView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<WebGameScreenView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.showError(throwable)
        }
    }

    inner class AddJsInterfaceCommand(val webGameJsInterface: MarioView, val name: String) :
        ViewCommand<WebGameScreenView>("addJsInterface", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.addJsInterface(webGameJsInterface, name)
        }
    }

    inner class LoadGameCommand(val gameUrl: String, val token: String) :
        ViewCommand<WebGameScreenView>("loadGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.loadGame(gameUrl, token)
        }
    }

    inner class UpdateBalanceCommand(val amount: Double, val currency: String, val accountName: String) :
        ViewCommand<WebGameScreenView>("updateBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.updateBalance(amount, currency, accountName)
        }
    }

    inner class RefreshGameStateCommand :
        ViewCommand<WebGameScreenView>("refreshGameState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.refreshGameState()
        }
    }

    inner class ShowChangeBalanceDialogCommand(val withBonus: Boolean) :
        ViewCommand<WebGameScreenView>("showChangeBalanceDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.showChangeBalanceDialog(withBonus)
        }
    }

    inner class SelectBonusCommand(val bonus: Bonus) :
        ViewCommand<WebGameScreenView>("selectBonus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.selectBonus(bonus)
        }
    }

    inner class ShowSelectedBonusCommand(val bonus: Bonus) :
        ViewCommand<WebGameScreenView>("showSelectedBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class SetBonusesCommand(val bonuses: List<Bonus>, val showButton: Boolean) :
        ViewCommand<WebGameScreenView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.setBonuses(bonuses, showButton)
        }
    }

    inner class ShowSplashCommand :
        ViewCommand<WebGameScreenView>("showSplash", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.showSplash()
        }
    }

    inner class HideLoaderCommand :
        ViewCommand<WebGameScreenView>("hideLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.hideLoader()
        }
    }

    inner class OpenGameScreenCommand(val gameType: TorsaRiaType, val name: String) :
        ViewCommand<WebGameScreenView>("openGameScreen", SkipStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.openGameScreen(gameType, name)
        }
    }

    inner class ShowBonusCommand(val bonusId: Int, val bonusAccountId: Long) :
        ViewCommand<WebGameScreenView>("showBonus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.showBonus(bonusId, bonusAccountId)
        }
    }

    inner class DestroyBonusCommand :
        ViewCommand<WebGameScreenView>("destroyBonus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.destroyBonus()
        }
    }

    inner class SetBonusCodeIconCommand(val bonusCode: String, val bonusId: String) :
        ViewCommand<WebGameScreenView>("setBonusCodeIcon", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.setBonusCodeIcon(bonusCode, bonusId)
        }
    }

    inner class SetActiveAccountCommand(val bonusAccountId: Long) :
        ViewCommand<WebGameScreenView>("setActiveAccount", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.setActiveAccount(bonusAccountId)
        }
    }

    inner class SetBonusButtonVisibleCommand(val visible: Boolean) :
        ViewCommand<WebGameScreenView>("setBonusButtonVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.setBonusButtonVisible(visible)
        }
    }

    inner class SetBalanceLockedCommand(val locked: Boolean) :
        ViewCommand<WebGameScreenView>("setBalanceLocked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.setBalanceLocked(locked)
        }
    }

    inner class StartGameWithoutBonusCommand(val gameId: Int, val accountId: Long) :
        ViewCommand<WebGameScreenView>("startGameWithoutBonus", SkipStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.startGameWithoutBonus(gameId, accountId)
        }
    }

    inner class HideBonusPanelCommand :
        ViewCommand<WebGameScreenView>("hideBonusPanel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.hideBonusPanel()
        }
    }

    inner class ShowConnectionErrorDialogCommand :
        ViewCommand<WebGameScreenView>("showConnectionErrorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameScreenView) {
            view.showConnectionErrorDialog()
        }
    }
}
