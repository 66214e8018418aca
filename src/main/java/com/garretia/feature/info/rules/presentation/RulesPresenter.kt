/*
 * Loads the rules for one RuleData and keeps the screen in step with the network. A load runs on
 * first attach, and a failed load is retried once connectivity returns. Link clicks reach the view
 * only while the device is online.
 */
package com.garretia.feature.info.rules.presentation

import com.garretia.feature.info.rules.presentation.models.RuleData
import connection.ConnectionObserver
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import rules2.RulesInteractor
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle

@InjectViewState
class RulesPresenter(
    private val ruleData: RuleData,
    private val rulesInteractor: RulesInteractor,
    private val connectionObserver: ConnectionObserver,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<RulesView>(errorHandler) {

    /**
     * This is set after a successful load so the connection watcher stops reloading; connected
     * starts as true, so a first "available" event on its own triggers nothing.
     */
    private var rulesLoaded = false
    private var connected = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadRules()
    }

    /**
     * The presenter subscribes on every attach and unsubscribes on detach, so connectivity is only
     * tracked while a view is attached.
     */
    override fun attachView(view: RulesView) {
        super.attachView(view)
        observeConnection()
    }

    private fun loadRules() {
        val subscription = rulesInteractor.loadRules(ruleData.ruleId, ruleData.map, ruleData.url)
            .applySingleSchedulers()
            .loadingSingle { viewState.setContentLoading(it) }
            .subscribe({
                rulesLoaded = true
                viewState.showError(false)
                viewState.showRules(it)
            }, {
                viewState.showError(true)
                handleError(it)
            })
        subscription.unsubscribeOnDestroy()
    }

    private fun observeConnection() {
        val subscription = connectionObserver.observeNetworkAvailability()
            .applyObservableSchedulers()
            .subscribe({
                // Reload once the connection is back if the rules were not loaded yet
                if (!connected && it && !rulesLoaded) loadRules()
                // Example: while offline with no rules loaded, an event of true reloads and then
                // sets connected to true, so a later true does nothing.
                connected = it
            }, Throwable::printStackTrace)
        subscription.unsubscribeOnDetach()
    }

    fun goBack() {
        router.closeAll()
    }

    fun onLinkClicked(link: String) {
        if (connected) viewState.openLink(link)
    }
}
