/*
 * Loads the user's profile and country when the view first attaches, and caches the phone code, a
 * "+" prefix, the current phone and the country id. When the user submits a number, it first asks
 * whether that phone code is blocked, then either shows the block dialog or requests a
 * phone-change SMS. On success it opens the SMS activation screen with the token, the old phone
 * and the new phone. onPhoneEntered and smsSend read the cached fields, so they use the empty and
 * zero defaults until onEntryLoaded has run. Each subscription is disposed when the presenter is
 * destroyed.
 */
package org.melvorix.slots.feature.profile.presentation.change_phone

import com.melvorix.onexuser.data.models.accountchange.sms.SendSms as ChangePhoneResult
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.entity.ProfileInfo
import app.geo2.Country
import app.models.di.PhoneBindInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BaseSecurityPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.di.profile2.GalbeZoView
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle

@InjectViewState
class PhoneChangePresenter(
    private val manipulateEntryInteractor: PhoneBindInteractor,
    private val logManager: Logger2,
    router: NavigationRouter,
    errorHandler: ErrorHandler
) : BaseSecurityPresenter<GalbeZoView>(router, errorHandler) {

    /**
     * These fields are filled only by onEntryLoaded and keep their defaults if loading fails.
     */
    private var countryId = 0
    private var countryIso: String = ""
    private var phoneMask: String = ""
    private var phone: String = ""

    override fun onFirstViewAttach() {
        // loadingSingle shows progress before the request and hides it when it ends.
        val disposable = applySingleSchedulers(manipulateEntryInteractor.getProfileWithCountry())
            .loadingSingle(viewState::showProgress)
            .subscribe(::onEntryLoaded, ::onEntryError)
        disposable.disposeOnDestroy()
    }

    private fun onEntryLoaded(pair: Pair<ProfileInfo, Country>) {
        val (profileInfo, countryInfo) = pair
        // isPhoneBlocked matches the countries' phone codes; changePhone checks "+<phone code><number>".
        countryIso = countryInfo.phoneCode
        // For example, phoneCode "7" gives phoneMask "+7".
        phoneMask = "+" + countryInfo.phoneCode
        phone = profileInfo.phone
        countryId = countryInfo.id

        // Passes the stored profile phone, which the fragment shows masked.
        viewState.showGameResult(profileInfo.phone, countryInfo)
    }

    private fun onEntryError(throwable: Throwable) {
        handleError(throwable, logManager::log)
    }

    /**
     * The parameter shadows the phone field, so the typed number goes to the SMS request while the
     * field keeps the current profile phone.
     */
    fun onPhoneEntered(phone: String) {
        val disposable = applySingleSchedulers(
            manipulateEntryInteractor.isPhoneBlocked(countryIso)
        ).subscribe(
            { isBlockCountry -> handleBlockCountry(phone, isBlockCountry) },
            { onCheckError(it) }
        )
        disposable.disposeOnDestroy()
    }

    private fun onCheckError(throwable: Throwable) {
        // Unlike onEntryError, no logger is passed here, so a failed block check is handled
        // without logging.
        this.handleError(throwable)
    }

    private fun handleBlockCountry(phoneNumber: String, isBlockCountry: Boolean) {
        // If the code is blocked, no SMS is sent.
        if (isBlockCountry) {
            viewState.onGameFinished()
        } else {
            smsSend(phone = phoneNumber)
        }
    }

    private fun smsSend(phone: String) {
        val disposable = applySingleSchedulers(
            manipulateEntryInteractor.changePhone(
                countryPhoneCode = phoneMask,
                phone = phone,
                countryLogin = countryId,
            )
        ).loadingSingle {
            viewState.showProgress(it)
            viewState.setAutoPlay(!it)
        }.subscribe(
            { onSmsSent(phone, it) },
            ::handleSmsError
        )
        disposable.disposeOnDestroy()
    }

    private fun handleSmsError(e: Throwable) {
        // Logs the error, then hands it to the view, which maps the phone exceptions to messages.
        handleError(e) { throwable ->
            logManager.log(throwable)
            viewState.showError(throwable)
        }
    }

    /**
     * body is the newly typed number, while the phone field still holds the old profile phone; the
     * result's seconds value is passed as resendCount.
     */
    private fun onSmsSent(body: String, changePhoneResult: ChangePhoneResult) {
        val checkId = changePhoneResult.token

        router.navigateTo(
            AppScreens.ActivationBySmsScreen(
                token = checkId,
                phone = phone,
                type = 2,
                resendCount = changePhoneResult.seconds,
                newPhone = body,
            )
        )
    }

    /**
     * Called from the positive button of the block dialog.
     */
    fun navigateToWrite() = router.navigateTo(AppScreens.ContactsScreen())

}
