/*
 * Presenter for the debug settings screen. On first view attach it reads the test flags from
 * TestPrefsRepository once and pushes them to the view in a single showBonusState call. Each
 * setter writes one flag straight to the repository and does not update the view.
 */
package org.melvorix.slots.feature.testGames

import app.di.testgames.GameResultView
import app.prefs.TestPrefsRepository
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

@InjectViewState
class TestSectionPresenter(
    private val testRepository: TestPrefsRepository,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<GameResultView>(errorHandler) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTestSettings()
    }

    fun goBack() {
        router.closeAll()
    }

    private fun loadTestSettings() {
        // The show-test-banner preference is passed as the debugMode argument.
        val showOnlyTestBanner = testRepository.isShowTestBanner()

        // The version text is a fixed literal.
        viewState.showBonusState(
            testServer = testRepository.isTestServer(),
            secondTestServer = testRepository.isSecondTestServer(),
            debugMode = showOnlyTestBanner,
            geo = testRepository.isCheckGeo(),
            appVersion = "Acmeapp-prod-19(1178)"
        )
    }

    fun setTestServerEnabled(enabled: Boolean) {
        testRepository.setTestServer(enabled)
    }

    fun setSecondTestServerEnabled(enabled: Boolean) {
        testRepository.setSecondTestServer(enabled)
    }

    fun setShowOnlyTestBanner(enabled: Boolean) {
        testRepository.setShowTestBanner(enabled)
    }

    fun setGeoEnabled(enabled: Boolean) {
        testRepository.setCheckGeo(enabled)
    }
}
