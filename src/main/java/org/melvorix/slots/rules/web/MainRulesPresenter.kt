/*
 * When the first view attaches, looks up the current domain for a fixed identifier and builds the
 * rules page URL from that domain and the app language. It hands the URL to the view, and any
 * failure goes to handleError.
 */
package org.melvorix.slots.rules.web

import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.casino.maincasino.repository.InfoRepository

@InjectViewState
class MainRulesPresenter(
    private val infoRepository: InfoRepository,
    private val appSettingsManager: AppSettingsManager,
    router: OneXRouter
) : BasePresenter<MainRulesView>(router) {

    private fun loadRulesUrl() {
        // filter turns an unsuccessful result into an empty Maybe, and toSingle then fails with
        // NoSuchElementException, so that case also reaches handleError instead of loading a page.
        infoRepository.getActualDomain(163)
            .filter { it.success }
            .map { "${it.domain}/${appSettingsManager.getLanguageCode()}//information/rules" }
            .toSingle()
            .applySchedulers()
            .subscribe(viewState::showRulesWebView, ::handleError)
            .addToDisposable()
    }

    /**
     * Moxy calls this once per presenter, so a view reattached after a configuration change does
     * not trigger a second lookup.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadRulesUrl()
    }
}
