/*
 * Loads the rules once, when the first view attaches, and pushes loading, error and content state
 * to RulesView through Moxy's viewState. Failures also go through BasePresenter's exception
 * routing.
 */
package com.melvorix.onexnews.rules

import com.melvorix.rx.applySchedulers
import com.melvorix.rx.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import rx.subscriptions.CompositeSubscription

@InjectViewState
class RulesPresenter(
        private val ruleData: RuleData,
        private val rulesInteractor: RulesInteractor,
        router: OneXRouter
    ) : BasePresenter<RulesView>(router) {
    private var subscriptions = CompositeSubscription()

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.unsubscribe()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The watcher is handed setContentLoading, and disposeOnDestroy ties the subscription to
        // the presenter's destruction.
        rulesInteractor.getRules(ruleData)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::setContentLoading)
            .subscribe(
                {
                    viewState.setErrorVisibility(false)
                    viewState.showRules(it)
                },
                { throwable ->
                    viewState.setErrorVisibility(true)
                    // Called without a callback, so errors outside BasePresenter's list reach the
                    // base handler.
                    handleError(throwable)
                }
            )
            .disposeOnDestroy()
    }
}
