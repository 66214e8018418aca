package com.drarorix.gamesui.features.jackpot.presenters

import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.domain.managers.UserManager
import e6.FeatureGamesManager
import org.melvorix.slots.base.BasePresenter
import k7.MarioView
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import t6.RuleScreen
import y5.JackpotResponse
import z5.CasesModule

@InjectViewState
class JackpotPresenter(
    interactor: CasesModule,
    userManager: UserManager,
    private val gamesManager: FeatureGamesManager,
    router: OneXRouter
) : BasePresenter<MarioView>(router) {

    /**
     * Loading starts as soon as the presenter is built, and the subscription is disposed when the
     * presenter is destroyed.
     */
    init {
        userManager
            .withTokenSingle { interactor.getJackpot(it) }
            .flatMap { loadCurrency(it) }
            .applySchedulers()
            .subscribe({ showJackpot(it) }, { onLoadError(it) })
            .let(::unsubscribeOnDestroy)
    }

    /**
     * Swaps the Long from the jackpot request for its currency symbol, keeping the jackpot as the
     * pair's first value.
     */
    private fun loadCurrency(jackpot: Pair<JackpotResponse.Jackpot, Long>) = gamesManager
        .getCurrencySymbol(jackpot.second)
        .map { jackpot.first to it }

    private fun showJackpot(jackpotWithCurrency: Pair<JackpotResponse.Jackpot, String>) {
        val jackpot = jackpotWithCurrency.first
        val currencySymbol = jackpotWithCurrency.second
        // Missing amounts are shown as "0" rather than passed on as null.
        viewState.showJackpot(
            jackpot.sum ?: "0",
            jackpot.maxSum ?: "0",
            jackpot.minSum ?: "0",
            jackpot.bonus ?: "0",
            currencySymbol
        )
    }

    private fun onLoadError(it: Throwable) {
        handleError(it) { throwable -> throwable.printStackTrace() }
    }

    fun goBack() {
        router.exit()
    }

    fun showRules() {
        router.navigateTo(RuleScreen(RuleData("game_jackpot")))
    }

}
