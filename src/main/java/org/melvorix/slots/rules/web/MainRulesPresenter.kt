package org.melvorix.slots.rules.web

import extensions.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.Router
import base.BasePresenter
import settings.AppSettingsManager
import info.InfoRepository
import views.MainRulesView

@InjectViewState
class MainRulesPresenter(
    private val infoRepository: InfoRepository,
    private val appSettingsManager: AppSettingsManager,
    router: org.melvorix.ui_common.router.Router
) : BasePresenter<MainRulesView>(router) {

    private fun loadRulesUrl() {
        infoRepository.getDomainInfo(163)
            .t { it.isSuccessful }
            .m { "${it.domain}/${appSettingsManager.getSiteUrl()}//information/rules" }
            .w()
            .applySchedulers()
            .J(viewState::showRules, ::handleError)
            .addToDisposable()
    }

    /**
     * Runs once per presenter on first attach, so a recreated activity reuses the loaded address.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadRulesUrl()
    }
}
