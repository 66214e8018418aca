/*
 * Loads the jackpot amounts for the signed-in user and sends them, with the currency symbol, to
 * JackpotView. Each attach first reports the auth state. Only when the user is authorized does it
 * request the jackpot, look up the symbol of its currency and forward the four amounts. The rules
 * menu action is also handled here.
 */
package org.melvorix.slots.games.promo.jackpot

import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.domain.managers.UserManager
import app.rx.utils.applySingleSchedulers
import moxy.InjectViewState
import org.melvorix.slots.common.RulesScreen as RuleDataScreen
import org.melvorix.slots.util.AuthUtils
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.configs.domain.MainConfigRepository
import app.jackpot.model.JackpotResponse
import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository
import org.melvorix.slots.toSingleSafe

@InjectViewState
class JackpotPresenter(
    private val interactor: JackpotRepository,
    private val userManager: UserManager,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BasePresenter<JackpotView>(router) {
    private val mainConfig = mainConfigRepository.getMainConfig()
    /**
     * Fixed rule key handed to the rules screen on every rules click.
     */
    private val ruleData = RuleData("game_jackpot")

    override fun attachView(view: JackpotView) {
        // attachView runs on every attach, not only the first, so while the user is authorized the
        // jackpot is fetched again each time the view comes back.
        super.attachView(view)
        updateAuthState()
        if (AuthUtils.isAuthorized()) {
            getJackpot()
        }
    }

    private fun getJackpot() {
        // withTokenSingle supplies the token. The result pairs the jackpot with a Long currency id.
        userManager.withTokenSingle { token ->
            interactor.getJackpot(token).toSingleSafe()
        }
            .flatMap { loadCurrencySymbol(it) }
            .applySingleSchedulers()
            .subscribe(
                { showJackpot(it) },
                { handleError(it) }
            )
            .disposeOnDestroy()
    }

    /**
     * Picks the symbol of the currency whose id matches the jackpot's id. For example, id 3
     * against entries 1 "$" and 3 "€" gives "€", while a null response, a null list or no match
     * gives "".
     */
    private fun loadCurrencySymbol(jackpot: Pair<JackpotResponse.JackpotSum, Long>) =
        userManager.currencies(0).map { response ->
            Pair(jackpot.first, response.value?.items?.firstOrNull { it.id == jackpot.second }?.symbol.orEmpty())
        }

    private fun showJackpot(jackpot: Pair<JackpotResponse.JackpotSum, String>) {
        val bonus = jackpot.first
        val currencySymbol = jackpot.second
        // Missing amounts are shown as "0".
        val hour = bonus.hour ?: "0"
        val day = bonus.day ?: "0"
        val week = bonus.week ?: "0"
        val month = bonus.month ?: "0"
        viewState.showBonusValues(hour, day, week, month, currencySymbol)
    }

    fun updateAuthState() {
        viewState.showUnauthState(AuthUtils.isAuthorized())
    }

    fun onRulesClick() {
        // The config names no web rules for the jackpot, so the rules screen of RuleData opens.
        router.navigateTo(RuleDataScreen(ruleData))
    }
}
