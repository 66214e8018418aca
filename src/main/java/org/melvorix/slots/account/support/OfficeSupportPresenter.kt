package org.melvorix.slots.account.support

import android.content.Context
import android.net.sip.SipManager
import android.os.Build
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexuser.domain.user.UserInteractor
import org.melvorix.slots.MainConfig
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.account.support.voicechat.sip.GamePresenter
import org.melvorix.slots.common.ChatScreen
import org.melvorix.slots.feature.domainResolve.DomainResolver
import org.melvorix.ui_common.router.CasesModule
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.configs.domain.MainConfigRepository

@InjectViewState
class OfficeSupportPresenter(
    private val domainResolver: DomainResolver,
    private val userInteractor: UserInteractor,
    private val sipPrefs: GamePresenter,
    private val welmeTec: CasesModule,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BasePresenter<OfficeSupportView>(router) {

    private val mainConfig: MainConfig = mainConfigRepository()

    fun loadSipDomains() {
        viewState.showLoading(true)
        // Domains are saved before the empty filter. An empty list is still stored but never
        // reaches showSipDomains. doOnTerminate hides loading on both success and error, and
        // errors are only printed.
        domainResolver.resolveSipDomains("callback.support-domain.example")
            .doOnNext(sipPrefs::saveDomains)
            .filter { it.isNotEmpty() }
            .applySchedulers()
            .doOnTerminate { viewState.showLoading(false) }
            .subscribe(viewState::showSipDomains, Throwable::printStackTrace)
            .also(::unsubscribeOnDestroy)
    }

    fun openChat() =
        router.navigateTo(ChatScreen())

    override fun attachView(view: OfficeSupportView) {
        super.attachView(view)
        userInteractor.isAuthorized()
            .applySchedulers()
            .subscribe({ viewState.showSupportTypes(!it) }, {
                // A failed authorization check is treated like an unauthorized user.
                viewState.showSupportTypes(true)
            })
            .also(::unsubscribeOnDestroy)
    }

    fun isCallBackAvailable() = mainConfig.isCallBackEnabled

    fun isSipSupported(context: Context): Boolean {
        // All four checks must pass. The SDK check limits SIP to versions below API 31 (S).
        return SipManager.isVoipSupported(context) && SipManager.isApiSupported(context)
                && mainConfig.isSipEnabled
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.S
    }

    fun handleBackPress(extraBoolean: Boolean) {
        // When true, lock(0, true) runs instead of router.exit().
        if (extraBoolean) {
            welmeTec.lock(0, true)
        } else {
            router.exit()
        }
    }

    companion object
}
