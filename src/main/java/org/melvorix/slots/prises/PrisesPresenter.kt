/*
 * Loads the rule entries for a given RuleData through the interactor and pushes them to the view
 * state. It also routes to the rules screen.
 */
package org.melvorix.slots.prises

import com.melvorix.onexnews.rules.RuleData
import moxy.InjectViewState
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.common.RulesScreen
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.prises.PrisesInteractor
import org.melvorix.slots.prises.PrisesView
import com.melvorix.onexnews.data.entity.Rule as Contact
import com.melvorix.rx.applySchedulers

@InjectViewState
class PrisesPresenter(
    private val prisesInteractor: PrisesInteractor,
    router: OneXRouter,
) : BasePresenter<PrisesView>(router) {

    private fun onPrisesLoaded(list: List<Contact>) {
        viewState.showPrises(list)
    }

    private fun onPrisesError(e: Throwable) {
        handleError(e)
    }

    fun loadPrises(ruleData: RuleData) {
        // applySchedulers sets the threads for the stream. A result goes to showPrises and any
        // error goes to handleError. The subscription is disposed when the presenter is destroyed,
        // so a result that comes late is dropped.
        prisesInteractor.loadPrises(ruleData)
            .applySchedulers()
            .subscribe(
                ::onPrisesLoaded,
                ::onPrisesError
            )
            .disposeOnDestroy()
    }

    fun openRules(translationId: String) {
        // Passes the translation id from the fragment's menu action, with isShowCase set to true.
        router.navigateTo(RulesScreen(translationId, isShowCase = true))
    }
}
