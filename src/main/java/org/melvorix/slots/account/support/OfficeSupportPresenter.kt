/*
 * Holds the logic behind the support screen. attachView checks authorization through the
 * schedulers and asks the view to list the options, passing true when the user is not authorized
 * or the check fails. Tapping voice chat calls loadSipDomains, which resolves the domains, stores
 * them in SipPrefs and gives the first one to the view. Both subscriptions go through
 * keepUntilDestroy. Settings read once at construction decide whether callback and SIP are
 * offered.
 */
package org.melvorix.slots.account.support

import android.content.Context
import android.net.sip.SipManager
import android.os.Build
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.MainConfig
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.account.support.voicechat.sip.SipPrefs
import org.melvorix.slots.common.ChatScreen
import org.melvorix.slots.feature.domainResolve.DomainResolver
import com.melvorix.ui_common.router.WelmeTecViewProvider
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.configs.models.Settings
import io.reactivex.Single
import io.reactivex.disposables.Disposable

@InjectViewState
class OfficeSupportPresenter(
    private val domainResolver: DomainResolver,
    private val userInteractor: UserManager,
    private val sipPrefs: SipPrefs,
    private val welmeTec: WelmeTecViewProvider,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BasePresenter<OfficeSupportView>(router) {

    /**
     * This is read once, so isCallBackAvailable and isSipSupported never see later config changes.
     */
    private val mainConfig: Settings = mainConfigRepository.getMainConfig()

    fun loadSipDomains() {
        viewState.showProgress(true)
        // Domains are saved even when the list is empty, because doOnNext comes before filter. An
        // empty list then emits nothing, so updateSipDomain is not called, yet doOnTerminate still
        // hides the progress. Errors are only printed.
        domainResolver.resolveSipDomains("callback.support-domain.example")
            .doOnNext(sipPrefs::saveDomains)
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .applySchedulers()
            .doOnTerminate { viewState.showProgress(false) }
            .subscribe(viewState::updateSipDomain, Throwable::printStackTrace)
            .also(::keepUntilDestroy)
    }

    fun openChat() =
        router.navigateTo(ChatScreen())

    override fun attachView(view: OfficeSupportView) {
        super.attachView(view)
        // The check runs again on every attach and adds a new subscription each time.
        userInteractor.isAuthorized()
            .applySchedulers()
            .subscribe({ viewState.updateSupportTypes(!it) }, {
                viewState.updateSupportTypes(true)
            })
            .also(::keepUntilDestroy)
    }

    fun isCallBackAvailable() = mainConfig.supportCallBack

    fun isSipSupported(context: Context): Boolean {
        // All four conditions must hold, so SIP is never offered on API 31 (S) or later.
        return SipManager.isVoipSupported(context) && SipManager.isApiSupported(context)
                && mainConfig.enableSip
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.S
    }

    fun handleBackPress(extraBoolean: Boolean) {
        // When the flag is set, the lock call replaces leaving the screen; otherwise router.exit()
        // leaves it.
        if (extraBoolean) {
            welmeTec.lock(0, true)
        } else {
            router.exit()
        }
    }

    /** The factory hands in the user manager; the check runs on subscription, as UserInteractor's. */
    private fun UserManager.isAuthorized(): Single<Boolean> = Single.fromCallable { isAuthorized }

    /**
     * This hands each subscription to disposeOnDestroy, tying it to the presenter's lifetime.
     */
    private fun keepUntilDestroy(disposable: Disposable) = disposeOnDestroy(disposable)

    companion object
}
