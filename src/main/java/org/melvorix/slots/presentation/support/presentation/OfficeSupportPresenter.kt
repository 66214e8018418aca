package org.melvorix.slots.presentation.support.presentation

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.config6.ConfigProvider
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.support2.SupportOption
import app.support2.SupportView
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.feature.domainResolve.DomainResolver
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPreferences
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.ScreenFlagListener
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * The support tab: the contact options that the config lists (chat, call back, voice chat,
 * contacts). A guest is offered the direct contacts only (showOptions gets true).
 */
@InjectViewState
class OfficeSupportPresenter(
    private val domainResolver: DomainResolver,
    private val userInteractor: UserInteractor,
    private val sipPreferences: SipPreferences,
    private val screenFlagListener: ScreenFlagListener,
    configProvider: ConfigProvider,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<SupportView>(errorHandler) {

    /** Read once, when the presenter is built. */
    private val settingsConfig = configProvider.getPaymentConfig()

    private val options: List<SupportOption> =
        configProvider.getThemeConfig().supports.map { SupportOption.fromCode(it) }

    override fun attachView(view: SupportView) {
        super.attachView(view)
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            // A failed check counts as a guest.
            .subscribe({ viewState.showOptions(!it, options) }, { viewState.showOptions(true, options) })
            .unsubscribeOnDestroy()
    }

    fun isCallBackAvailable(): Boolean = settingsConfig.supportCallBack

    /**
     * Voice chat needs SIP on the device (below Android 12) and in the config. The device check
     * reads the same features SipManager.isVoipSupported and isApiSupported read.
     */
    fun isVoiceChatAvailable(context: Context): Boolean =
        settingsConfig.enableSip &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_SIP_VOIP) &&
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_SIP)

    fun onSupportTypeClick(option: SupportOption) {
        when (option) {
            // The FAQ screen opens first: it replaces itself with the chat when there is no FAQ.
            SupportOption.CHAT -> router.navigateTo(AppScreens.SupportFaqScreen())
            SupportOption.CALL_BACK -> router.navigateTo(AppScreens.SupportCallbackScreen())
            SupportOption.VOICE_CHAT -> loadSipDomains()
            SupportOption.CONTACTS -> router.navigateTo(AppScreens.ContactsScreen())
        }
    }

    /**
     * The SIP servers are looked up and saved for the call screen; the view opens it when some
     * were found.
     */
    private fun loadSipDomains() {
        domainResolver.resolveSipDomains(SIP_DOMAIN)
            .doOnNext(sipPreferences::setDomains)
            .filter { it.isNotEmpty() }
            .applyObservableSchedulers()
            .subscribe(viewState::showTexts, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * Opened from the geo block, back locks the app again instead of leaving the screen.
     */
    fun onBackPressed(backToGeoBlock: Boolean) {
        if (backToGeoBlock) {
            screenFlagListener.onScreenResult(0, true)
        } else {
            router.closeAll()
        }
    }

    fun onBackClicked() {
        router.closeAll()
    }

    private companion object {
        const val SIP_DOMAIN = "callback.support-domain.example"
    }
}
