package org.melvorix.slots.feature.update.presentation

import common.model.GameInfo
import app.config6.ConfigProvider
import app.content.RuleModel
import moxy.InjectViewState
import mu.o_2
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.feature.domainResolve.DomainResolver
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import rules2.RulesInteractor
import roulette.bet.ui.applyIoMainSchedulers
import roulette.bet.ui.applyObservableSchedulers
import roulette.bet.ui.applySingleSchedulers
import roulette.bet.ui.loadingSingle
import app.di.update.RulesView
import java.util.concurrent.TimeUnit

@InjectViewState
class AppUpdaterPresenter(
    private val domainResolver: DomainResolver,
    private val rulesInteractor: RulesInteractor,
    private val appSettingsManager: GameInfo,
    mainConfigRepository: ConfigProvider,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BasePresenter<RulesView>(errorHandler) {

    private val mainConfig = mainConfigRepository.paymentConfig
    private val rules = mutableListOf<RuleModel>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (mainConfig.updateAnimation) {
            viewState.hideProgress()
        }
        loadReleaseNotes()
    }

    private fun loadReleaseNotes() {
        val single = rulesInteractor.getRules(
            "android_release_notes_${appSettingsManager.sportId}_${appSettingsManager.scoreTwo}"
        ).p {
            rules.addAll(it)
        }.C {
            // Only the first rule's text is shown as info. An empty list shows "".
            it.firstOrNull()?.rulePoint ?: ""
        }.applySingleSchedulers().loadingSingle(viewState::showWaitDialog)
        single.J(
            { viewState.showInfo(it) },
            ::handleError)
            .unsubscribeOnDetach()
    }

    fun startDelayedRefresh() {
        val startTimer = o_2.e1(TIMEOUT_GENERAL, TimeUnit.MILLISECONDS)
            .applyObservableSchedulers()
            .P0(::onTimerTick, Throwable::printStackTrace)

        startTimer.unsubscribeOnDetach()
    }

    fun checkAndOpenLink(path: String, isError: Boolean = false) {
        if (!path.startsWith(HTTP) && !path.startsWith(HTTPS)) {
            var resolved = false
            domainResolver.checkTxtDomain()
                .n { domain -> "$domain/$path" }
                .c(DELAY, TimeUnit.SECONDS)
                .applyIoMainSchedulers()
                .r({ deepLink ->
                    resolved = true
                    showLink(isError, deepLink)
                }, {
                    resolved = false
                    viewState.showResolveError()
                }).unsubscribeOnDestroy()
        } else {
            if (isError) {
                viewState.showError(path)
            } else {
                viewState.showMessage(path)
            }
        }
    }

    private fun showLink(isError: Boolean, link: String) {
        if (isError) {
            viewState.showError(link)
        } else {
            viewState.showMessage(link)
        }
    }

    fun showReleaseNotes() {
        viewState.showRules(rules)
    }

    private fun onTimerTick(l1: Long) {
        viewState.showContent()
    }

    private companion object {
        private const val DELAY = 1L
        /**
         * showContent runs 500 ms after startDelayedRefresh. DELAY adds one second before a
         * resolved link is shown.
         */
        private const val TIMEOUT_GENERAL = 500L
        private const val HTTP = "http://"
        private const val HTTPS = "https://"
    }
}
