/*
 * Presents the jackpot screen. After the first view attaches, it watches network availability and
 * loads the jackpot each time the connection goes from down to up. The loaded model and amount
 * string are then shown through the view's showMessage. Both subscriptions go to
 * unsubscribeOnDestroy. isConnected is the one mutable field, shared by onConnectionChanged and
 * updateConnectionState.
 */
package org.melvorix.games_section.feature.jackpot.presentation.presenters

import connection.ConnectionObserver
import jackpot.JackpotModel
import jackpotdomain.JackpotInteractor
import app.ui.view.PromoView
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import rules.factories.JackpotRulesFactory
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers

@InjectViewState
class JackpotPresenter(
    private val jackpotInteractor: JackpotInteractor,
    private val connectionObserver: ConnectionObserver,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<PromoView>(errorHandler) {

    /**
     * Last connection state seen. It starts false, so the first connected emission counts as a
     * transition and triggers a load.
     */
    private var isConnected = false

    fun onBackClick() {
        router.closeAll()
    }

    fun updateConnectionState() {
        // Passes the stored connection flag itself as the loading argument, reusing the value
        // onConnectionChanged last saved.
        viewState.setLoading(isConnected)
    }

    fun openGames() {
        router.navigateTo(JackpotRulesFactory())
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeConnection()
    }

    private fun loadJackpot() {
        jackpotInteractor.getJackpot()
            .applySingleSchedulers()
            .subscribe(::onJackpotLoaded, ::onJackpotError)
            .let { unsubscribeOnDestroy(it) }
    }

    private fun observeConnection() {
        connectionObserver.observeNetworkAvailability()
            .applyObservableSchedulers()
            .subscribe(::onConnectionChanged, Throwable::printStackTrace)
            .let { unsubscribeOnDestroy(it) }
    }

    private fun onJackpotLoaded(jackpotToMoneySizePair: Pair<JackpotModel, String>) {
        viewState.showMessage(jackpotToMoneySizePair.first, jackpotToMoneySizePair.second)
    }

    /**
     * The error goes to the base class handleError, with a fallback lambda that prints the stack
     * trace.
     */
    private fun onJackpotError(error: Throwable) { handleError(error) { it.printStackTrace() } }

    private fun onConnectionChanged(connected: Boolean) {
        // Loads only on a false-to-true change, so repeated true emissions do not refetch. For
        // example, emissions true, true, false, true load twice.
        if (connected && !isConnected) {
            loadJackpot()
            viewState.setLoading(connected)
        } else if (!connected) {
            viewState.setLoading(connected)
        }

        // Saved after the checks so that the comparison above sees the previous state.
        isConnected = connected
    }
}
