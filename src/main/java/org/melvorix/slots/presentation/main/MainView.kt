/*
 * Moxy view contract for the main screen: each presenter command is queued according to the
 * strategy on its method, and that strategy decides what a reattached view receives again.
 */
package org.melvorix.slots.presentation.main

import base.DialogSize
import base.ToolbarView
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.feature.authentication.twofactor.presentation.ScreenType
import org.melvorix.slots.navigation.NavBarCommandState
import app.access.restriction.BlockReason

/**
 * By default a call replaces any earlier call of the same method in the queue and is replayed when
 * a view attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MainView : WelmeTecMvpView, ToolbarView {

    /**
     * Skip strategy: the call is lost if no view is attached and is never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showTwoFactorScreen(screenType: ScreenType)
    override fun setDialogSize(size: DialogSize)

    @StateStrategyType(SkipStrategy::class)
    fun showProgress()

    /**
     * Held until a view attaches, run once, then removed, so the menu state is not applied again
     * after a reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setMenuState(type: MainStateType)

    fun navigateTo(command: NavBarCommandState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGameBanner(blockReason: BlockReason, imageId: Int)

    fun showContent()

    fun showError(errorText: String, showError: Boolean, code: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLogoutDialog()

    fun showTabs()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBalanceUpdate()
}
