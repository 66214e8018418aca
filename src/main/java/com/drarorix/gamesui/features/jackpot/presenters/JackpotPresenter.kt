/*
 * Loads the jackpot for the current user and shows it. The jackpot response is fetched with the
 * user's token, and the Long in the result is used to look up a currency symbol. The four period
 * sums and that symbol then go to the view. The class also offers exit and rules navigation.
 */
package com.drarorix.gamesui.features.jackpot.presenters

import com.melvorix.onexnews.rules.RuleData
import com.melvorix.onexuser.domain.managers.UserManager
import com.drarorix.gamesui.di.FeatureGamesManager
import org.melvorix.slots.base.BasePresenter
import com.drarorix.gamesui.features.jackpot.views.JackpotView
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesui.features.common.TorsaRiaScreens
import app.jackpot.model.JackpotResponse
import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository
import org.melvorix.slots.toSingleSafe

@InjectViewState
class JackpotPresenter(
    interactor: JackpotRepository,
    userManager: UserManager,
    private val gamesManager: FeatureGamesManager,
    router: OneXRouter
) : BasePresenter<JackpotView>(router) {

    /**
     * Loading starts when the presenter is constructed, and the subscription is handed to
     * disposeOnDestroy. A failure at either step skips showJackpot and goes to onLoadError.
     */
    init {
        userManager
            .withTokenSingle { interactor.getJackpot(it).toSingleSafe() }
            .flatMap { loadCurrency(it) }
            .applySchedulers()
            .subscribe({ showJackpot(it) }, { onLoadError(it) })
            .let { disposeOnDestroy(it) }
    }

    /**
     * The Long half of the pair is swapped for the currency symbol, while the jackpot sum is kept.
     */
    private fun loadCurrency(jackpot: Pair<JackpotResponse.JackpotSum, Long>) = gamesManager
        .getCurrencySymbol(jackpot.second)
        .map { jackpot.first to it }

    private fun showJackpot(jackpotWithCurrency: Pair<JackpotResponse.JackpotSum, String>) {
        val jackpot = jackpotWithCurrency.first
        val currencySymbol = jackpotWithCurrency.second
        // Any null period sum is shown as "0". For example, a null day with a week of "120"
        // displays "0" and "120".
        viewState.updateItems(
            jackpot.hour ?: "0",
            jackpot.day ?: "0",
            jackpot.week ?: "0",
            jackpot.month ?: "0",
            currencySymbol
        )
    }

    private fun onLoadError(it: Throwable) {
        // The error goes to handleError, and printing the stack trace is the callback passed along
        // with it.
        handleError(it) { throwable -> throwable.printStackTrace() }
    }

    fun goBack() {
        router.exit()
    }

    fun showRules() {
        // The rules screen is opened with the key "game_jackpot".
        router.navigateTo(TorsaRiaScreens.RulesFragmentScreen(RuleData("game_jackpot")))
    }

}
