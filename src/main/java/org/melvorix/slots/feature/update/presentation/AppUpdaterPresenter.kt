/*
 * Loads release-note rules, shows the first rule's text as a title and keeps the full list for
 * showReleaseNotes. It also switches the view to content after a short timer, and shows a link as
 * a message or an error, putting a resolved domain in front of relative paths. The load starts on
 * first view attach and stops on detach, as the timer does, while the domain lookup lasts until
 * the presenter is destroyed.
 */
package org.melvorix.slots.feature.update.presentation

import common.model.GameInfo
import app.config6.ConfigProvider
import app.content.RuleModel
import moxy.InjectViewState
import io.reactivex.Observable
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.feature.domainResolve.DomainResolver
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import rules2.RulesInteractor
import app.rx.utils.applyIoMainSchedulers
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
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

    /**
     * Read once at construction; its updateAnimation flag decides whether progress is hidden
     * before loading starts.
     */
    private val mainConfig = mainConfigRepository.getPaymentConfig()
    /**
     * Filled by the load's success callback and read by showReleaseNotes, so it stays empty until
     * that load succeeds.
     */
    private val rules = mutableListOf<RuleModel>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (mainConfig.updateAnimation) {
            viewState.hideProgress()
        }
        loadReleaseNotes()
    }

    private fun loadReleaseNotes() {
        // The key joins sportId and scoreTwo, so sportId 1 and scoreTwo 2 give
        // android_release_notes_1_2.
        val single = rulesInteractor.loadRules(
            "android_release_notes_${appSettingsManager.sportId}_${appSettingsManager.scoreTwo}"
        ).doOnSuccess {
            rules.addAll(it)
        }.map {
            // An empty rule list yields an empty title rather than an error.
            it.firstOrNull()?.rulePoint ?: ""
        }.applySingleSchedulers().loadingSingle(viewState::setProgressVisible)
        single.subscribe(
            { viewState.showTitle(it) },
            ::handleError)
            .unsubscribeOnDetach()
    }

    fun startDelayedRefresh() {
        // After 500 ms the single tick switches the view to its content state; errors are only
        // printed.
        val startTimer = Observable.timer(TIMEOUT_GENERAL, TimeUnit.MILLISECONDS)
            .applyObservableSchedulers()
            .subscribe(::onTimerTick, Throwable::printStackTrace)

        startTimer.unsubscribeOnDetach()
    }

    fun checkAndOpenLink(path: String, isError: Boolean = false) {
        // Absolute URLs skip domain resolution and are shown at once.
        if (!path.startsWith(HTTP) && !path.startsWith(HTTPS)) {
            var resolved = false
            // A path such as help becomes the resolved domain, a slash and help, delivered one
            // second later; a failed lookup shows the empty state instead.
            domainResolver.resolveDomain()
                .map { domain -> "$domain/$path" }
                .delay(DELAY, TimeUnit.SECONDS)
                .applyIoMainSchedulers()
                .subscribe({ deepLink ->
                    resolved = true
                    showLink(isError, deepLink)
                }, {
                    resolved = false
                    viewState.showEmpty()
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

    private fun onTimerTick(tick: Long) {
        viewState.showContent()
    }

    private companion object {
        private const val DELAY = 1L
        private const val TIMEOUT_GENERAL = 500L
        private const val HTTP = "http://"
        private const val HTTPS = "https://"
    }
}
