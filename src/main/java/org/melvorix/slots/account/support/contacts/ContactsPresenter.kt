/*
 * Loads the support contacts when the view first attaches. It requests rules of a type chosen by
 * the test-server flag, drops header entries, and hands the rest to the view as contacts. Errors
 * go to the base handleError, and the subscription is released when the presenter is destroyed.
 */
package org.melvorix.slots.account.support.contacts

import com.melvorix.onexnews.rules.RuleData
import com.melvorix.onexnews.rules.RulesInteractor
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.util.RulesType
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.account.support.contacts.ContactsView
import com.melvorix.onexnews.data.entity.Rule

@InjectViewState
class ContactsPresenter(
    private val testRepository: TestPrefsRepository,
    private val rulesInteractor: RulesInteractor,
    router: OneXRouter
) : BasePresenter<ContactsView>(router) {
    /**
     * This is re-evaluated on every read: authorized rules if the test server is enabled, guest
     * rules otherwise.
     */
    private val rulesType: String
        get() = if (testRepository.isTestServerEnabled) RulesType.authorized() else RulesType.guest()

    private fun loadRules() {
        rulesInteractor.getRules(RuleData(rulesType))
            // header entries are not shown as contacts
            .map { rules -> rules.filter { !it.header } }
            .applySchedulers()
            .subscribe(this::showRules, this::handleError)
            .disposeOnDestroy()
    }

    private fun showRules(rules: List<Rule>) {
        viewState.showContacts(rules)
    }

    /**
     * This runs only on the first attach, so a view that re-attaches keeps the list already shown.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadRules()
    }
}
