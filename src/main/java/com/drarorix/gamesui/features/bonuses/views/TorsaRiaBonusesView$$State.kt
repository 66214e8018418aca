package com.drarorix.gamesui.features.bonuses.views

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.drarorix.gamesui.features.bonuses.TorsaRiaGetPromoItem
import com.drarorix.gamesui.features.common.WalletForGame
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The Moxy state of [TorsaRiaBonusesView]: each call is queued as a command (with the strategy its
 * view method names) and forwarded to the attached views, so a view that attaches later is brought
 * up to date.
 */
class `TorsaRiaBonusesView$$State` : MvpViewState<TorsaRiaBonusesView>(), TorsaRiaBonusesView {

    override fun showNoBalancesError() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoBalancesError() }
        viewCommands.afterApply(command)
    }

    override fun showBalancesListDialog(balances: List<WalletForGame>, position: Int) {
        val command = ShowBalancesListDialogCommand(balances, position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBalancesListDialog(balances, position) }
        viewCommands.afterApply(command)
    }

    override fun startWebGameActivity(gameId: Long, type: Int) {
        val command = StartWebGameActivityCommand(gameId, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startWebGameActivity(gameId, type) }
        viewCommands.afterApply(command)
    }

    override fun setBonuses(list: List<LuckyWheelZenviTraName>, imageBaseUrl: String) {
        val command = SetBonusesCommand(list, imageBaseUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setBonuses(list, imageBaseUrl) }
        viewCommands.afterApply(command)
    }

    override fun showEmpty(list: List<TorsaRiaGetPromoItem>, imageBaseUrl: String) {
        val command = ShowEmptyCommand(list, imageBaseUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmpty(list, imageBaseUrl) }
        viewCommands.afterApply(command)
    }

    override fun initAdapter(imageBaseUrl: String) {
        val command = InitAdapterCommand(imageBaseUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.initAdapter(imageBaseUrl) }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(show) }
        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(command)
    }

    inner class ShowNoBalancesErrorCommand :
        ViewCommand<TorsaRiaBonusesView>("showNoBalancesError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaBonusesView) = view.showNoBalancesError()
    }

    inner class ShowBalancesListDialogCommand(val balances: List<WalletForGame>, val position: Int) :
        ViewCommand<TorsaRiaBonusesView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaBonusesView) = view.showBalancesListDialog(balances, position)
    }

    inner class StartWebGameActivityCommand(val gameId: Long, val type: Int) :
        ViewCommand<TorsaRiaBonusesView>("startWebGameActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaBonusesView) = view.startWebGameActivity(gameId, type)
    }

    inner class SetBonusesCommand(val list: List<LuckyWheelZenviTraName>, val imageBaseUrl: String) :
        ViewCommand<TorsaRiaBonusesView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaBonusesView) = view.setBonuses(list, imageBaseUrl)
    }

    inner class ShowEmptyCommand(val list: List<TorsaRiaGetPromoItem>, val imageBaseUrl: String) :
        ViewCommand<TorsaRiaBonusesView>("showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaBonusesView) = view.showEmpty(list, imageBaseUrl)
    }

    inner class InitAdapterCommand(val imageBaseUrl: String) :
        ViewCommand<TorsaRiaBonusesView>("initAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaBonusesView) = view.initAdapter(imageBaseUrl)
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<TorsaRiaBonusesView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaBonusesView) = view.showProgress(show)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<TorsaRiaBonusesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaBonusesView) = view.showError(throwable)
    }
}
