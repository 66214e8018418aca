package org.melvorix.slots.rules.web

import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import settings.AppSettingsManager
import info.InfoRepository
import views.MainRulesView

@InjectViewState
class MainRulesPresenter(
    private val infoRepository: InfoRepository,
    private val appSettingsManager: AppSettingsManager,
    router: OneXRouter
) : BasePresenter<MainRulesView>(router) {

    private fun loadRulesUrl() {
        infoRepository.getDomainInfo(163)
            .filter { it.isSuccessful }
            .map { "${it.domain}/${appSettingsManager.getSiteUrl()}//information/rules" }
            .toSingle()
            .applySchedulers()
            .subscribe(viewState::showRules, ::handleError)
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
