/*
 * Reads the test flags from TestPrefsRepository and hands them to the view once, when the first
 * view attaches; after that it only writes each toggled flag back to the repository. No flag is
 * cached here, so every read and write goes straight to the repository, and the values are reread
 * only when onFirstViewAttach runs for a new presenter.
 */
package org.melvorix.slots.test

import org.melvorix.slots.base.BasePresenter
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.settings.prefs.TestPrefsRepository

@InjectViewState
class TestSectionPresenter @Inject constructor(
    private val testRepository: TestPrefsRepository,
    router: OneXRouter,
) : BasePresenter<TestSectionView>(router) {

    private fun showSettings() {
        // The last argument is a fixed version string written here, not a value from the
        // repository.
        viewState.showTestSettings(
            testRepository.isTestServer(),
            testRepository.isSecondTestServer(),
            testRepository.isTestCasino(),
            testRepository.isOnlyTestBanner(),
            testRepository.isShowOneClickRegistration(),
            testRepository.isCheckGeo(),
            testRepository.isTestSipServer(),
            "DemoApp-prod-18(744)"
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showSettings()
    }

    fun setCheckGeo(checkGeo: Boolean) {
        // Each setter writes at once and does not re-show the settings, since the switch already
        // shows the new value.
        testRepository.setCheckGeo(checkGeo)
    }

    fun setCasinoTest(test: Boolean) {
        testRepository.setTestCasino(test)
    }

    fun setSecondTestServer(secondTestServer: Boolean) {
        testRepository.setSecondTestServer(secondTestServer)
    }

    fun setTestSipServer(testSipServer: Boolean) {
        testRepository.setTestSipServer(testSipServer)
    }

    fun setOneClickRegistration(oneClickRegistration: Boolean) {
        testRepository.setShowOneClickRegistration(oneClickRegistration)
    }

    fun setOnlyTestBanner(onlyTestBanner: Boolean) {
        testRepository.setOnlyTestBanner(onlyTestBanner)
    }

    fun setTestServer(testServer: Boolean) {
        testRepository.setTestServer(testServer)
    }
}
