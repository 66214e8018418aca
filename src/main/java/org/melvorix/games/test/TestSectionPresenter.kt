/*
 * Reads and writes the developer test flags in TestPrefsRepository for the test section screen. On
 * first attach it sends all four stored flags and a fixed version label to the view, and each
 * setter stores one flag at once.
 */
package org.melvorix.games.test

import javax.inject.Inject
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter

@InjectViewState
class TestSectionPresenter @Inject constructor(
    private val testRepository: TestPrefsRepository,
    router: OneXRouter
) : BasePresenter<TestSectionView>(router) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showSettings()
    }

    private fun showSettings() {
        // The argument order must match setSettings: test server, second test server,
        // show-only-test-banner, check geo, then the version text.
        viewState.setSettings(testRepository.isTestServerEnabled,
            testRepository.isSecondTestServerEnabled,
            testRepository.isShowTestBannerEnabled,
            testRepository.isCheckGeoEnabled,
            "1xGames-prod-18(744)")
    }

    fun setTestServer(value: Boolean) {
        testRepository.setTestServerEnabled(value)
    }

    fun setShowOnlyTestBanner(value: Boolean) {
        testRepository.setShowTestBannerEnabled(value)
    }

    fun setGeoEnabled(value: Boolean) {
        testRepository.setCheckGeoEnabled(value)
    }

    fun setSecondTestServer(value: Boolean) {
        testRepository.setSecondTestServerEnabled(value)
    }
}
