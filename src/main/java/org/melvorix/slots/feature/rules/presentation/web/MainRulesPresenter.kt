/*
 * Builds the rules page URL and passes it to the view. On the first view attach it asks
 * infoRepository for domain 163, keeps only a successful response, and joins the domain with
 * extraInfo and a fixed path. The result goes to showMessage and any failure goes to handleError;
 * the subscription is disposed when the presenter is destroyed.
 */
package org.melvorix.slots.feature.rules.presentation.web

import common.model.GameInfo
import app.casino2.InfoDomainRepository
import javax.inject.Inject
import ui.mvp.view.MessageView
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers

@InjectViewState
class MainRulesPresenter @Inject constructor(
    private val infoRepository: InfoDomainRepository,
    private val appSettingsManager: GameInfo,
    errorHandler: ErrorHandler,
) : BasePresenter<MessageView>(errorHandler) {

    private fun loadRulesUrl() {
        infoRepository
            .getDomain2(163)
            .filter { response -> response.success }
            .map { response ->
                "${response.domain}/${appSettingsManager.extraInfo}//information/rules"
            }
            .toSingle()
            .applySingleSchedulers().subscribe(
                viewState::showMessage, ::handleError
            ).disposeOnDestroy()
    }

    /**
     * The URL is loaded only on the first attach, so a view that attaches again to the same
     * presenter does not trigger a new request.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadRulesUrl()
    }

}
