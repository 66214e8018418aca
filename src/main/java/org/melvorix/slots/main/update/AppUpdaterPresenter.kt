/*
 * Drives the app update screen through its Moxy view state. On first attach it may start an
 * animation, then loads release-note rules keyed by language and partner id. It shows the first
 * rule's text and keeps the whole list for showRulePoints. Download links go straight to the view
 * when absolute; relative ones are first joined to a resolved domain, with a one-second delay.
 * startTimer triggers installation after half a second.
 */
package org.melvorix.slots.main.update

import org.melvorix.slots.configs.models.Settings
import io.reactivex.Observable
import com.melvorix.onexnews.data.entity.Rule as Contact
import com.melvorix.onexnews.rules.RuleData
import moxy.InjectViewState
import org.melvorix.slots.feature.domainResolve.DomainResolver
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.configs.domain.MainConfigRepository
import com.melvorix.onexnews.rules.RulesInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.main.update.AppUpdaterView
import java.util.concurrent.TimeUnit

@InjectViewState
class AppUpdaterPresenter(
    private val domainResolver: DomainResolver,
    private val rulesInteractor: RulesInteractor,
    private val appSettingsManager: AppSettingsManager,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BasePresenter<AppUpdaterView>(router) {
    /**
     * Read once at construction, so onFirstViewAttach sees the settings as they were when the
     * presenter was built.
     */
    private val mainConfig: Settings = mainConfigRepository.getSettings()

    /**
     * Empty until loadReleaseNotes succeeds; each success appends, so showRulePoints before then
     * shows an empty list.
     */
    private val rulePoints = mutableListOf<Contact>()

    fun openUpdateLink(path: String, showFirst: Boolean = false) {
        when {
            path.startsWith("http://") || path.startsWith("https://") -> if (showFirst) {
                viewState.onManualApkUrlLoaded(path)
            } else {
                viewState.onApkUrlLoaded(path)
            }
            else -> {
                // Relative paths are appended to the domain taken from the TXT record
                var successLoad = false
                // Any failure in resolving or mapping ends in showLoadError rather than a URL
                // callback.
                val disposable = domainResolver.resolveDomain().toSingle()
                    .map { "$it/$path" }
                    .delay(1, TimeUnit.SECONDS)
                    .applySchedulers()
                    .subscribe(
                        { host ->
                            successLoad = true
                            showUpdateUrl(showFirst, host)
                        },
                        {
                            successLoad = false
                            viewState.showLoadError()
                        }
                    )

                disposable.addToDisposable()
            }
        }
    }

    private fun showUpdateUrl(showFirst: Boolean, host: String) {
        if (showFirst) {
            viewState.onManualApkUrlLoaded(host)
        } else {
            viewState.onApkUrlLoaded(host)
        }
    }

    /**
     * With language "en" and partner 1 the rule key is "android_release_notes_en_1"; only the
     * first rule's rulePoint is shown, or an empty string when no rules come back.
     */
    private fun loadReleaseNotes() {
        val releaseNotesDisposable = rulesInteractor.getRules(
            RuleData("android_release_notes_${appSettingsManager.getLanguageCode()}_${appSettingsManager.getPartnerId()}")
        )
            .doOnSuccess { ruleList ->
                rulePoints.addAll(ruleList)
            }
            .map { ruleList ->
                ruleList.firstOrNull()?.rulePoint ?: ""
            }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { viewState.showFileInfo(it) },
                ::handleError
            )

        addDisposable(releaseNotesDisposable)
    }

    fun showRulePoints() {
        viewState.showInfo(rulePoints)
    }

    /**
     * Install fires 500 ms later on the scheduler set by applySchedulers; errors are only printed,
     * so the view gets no error callback.
     */
    fun startTimer() {
        val timerDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribe(
                {
                    viewState.install()
                },
                Throwable::printStackTrace
            )

        addDisposable(timerDisposable)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The animation is started before release notes begin loading.
        if (mainConfig.updateAnimation) {
            viewState.startAnimationFor1xGames()
        }
        loadReleaseNotes()
    }
}
