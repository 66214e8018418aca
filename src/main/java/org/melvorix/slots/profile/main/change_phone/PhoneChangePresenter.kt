/*
 * Drives the phone-change flow. On first attach it loads the profile and country together and
 * stores the current phone, dial code, country ISO and id. validatePhone asks whether the stored
 * country is blocked. If it is, the block dialog is shown; if not, changePhone(region, phone)
 * requests the SMS and the result is routed to the activation screen. The stored fields stay empty
 * until the country load succeeds, so validatePhone depends on that load finishing first.
 */
package org.melvorix.slots.profile.main.change_phone

import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import org.melvorix.slots.profile.main.change_phone.ManipulateEntryInteractor
import org.melvorix.slots.profile.main.change_phone.ChangePhoneView as PhoneChangeView
import moxy.InjectViewState
import org.melvorix.slots.common.PhoneActivationData
import org.melvorix.slots.common.WriteScreen
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.data.models.accountchange.sms.SendSms as SmsSendResult
import org.melvorix.slots.base.BaseTwoFactorPresenter

@InjectViewState
class PhoneChangePresenter(
    private val manipulateEntryInteractor: ManipulateEntryInteractor,
    private val logManager: ILogManager,
    router: OneXRouter
) : BaseTwoFactorPresenter<PhoneChangeView>(router) {

    /**
     * Filled only in onCountryLoaded; until then these hold zero or empty strings.
     */
    private var countryId: Int = 0
    private var region = ""
    private var phone: String = ""
    private var countryIso: String = ""

    private fun handleBlockCheck(phone: String, isBlock: Boolean) {
        if (isBlock) {
            viewState.showBlockChangePhoneDialog()
        } else {
            smsSend(phone)
        }
    }

    private fun handleBlockError(throwable: Throwable) {
        handleError(throwable)
    }

    private fun smsSend(phone: String) {
        manipulateEntryInteractor.changePhone(region, phone)
            .applySchedulers()
            .setStartTerminateWatcher {
                viewState.showProgress(it)
                viewState.enableButton(!it)
            }
            .subscribe({ res -> onSmsSent(phone, res) }, this::onSmsSendError)
            .disposeOnDestroy()
    }

    private fun onSmsSent(phone: String, result: SmsSendResult) {
        // phone is the current number from the profile and newPhone is the entered one; the SMS
        // token and countdown seconds come from the result.
        router.navigateTo(
            PhoneActivationData(
                token = result.token,
                phone = this.phone,
                type = 2,
                time = result.seconds,
                newPhone = phone
            )
        )
    }

    private fun onSmsSendError(throwable: Throwable) {
        // The handleError lambda logs the error and passes it to showError, which turns phone
        // exceptions into readable messages.
        handleError(throwable) {
            logManager.logError(it)
            viewState.showError(it)
        }
    }

    private fun onCountryLoaded(pair: Pair<UserInfo, CountryInfo>) {
        val (userInfo, country) = pair

        // countryIso is what checkBlockCountry receives, and region is the dial code sent with
        // changePhone.
        this.countryIso = country.contryCode
        this.region = country.telCode
        this.phone = userInfo.phone
        this.countryId = country.id

        viewState.onProfileInfoLoaded(userInfo.phone, country)
    }

    private fun onCountryLoadError(throwable: Throwable) {
        // Failures are only logged, so the stored fields keep their defaults.
        handleError(throwable, logManager::logError)
    }

    override fun onFirstViewAttach() {
        manipulateEntryInteractor
            .getCountryInfo()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(this::onCountryLoaded, this::onCountryLoadError)
            .disposeOnDestroy()
    }

    /**
     * The rotten-token alert was closed: the temporary token is gone, so the screen is left.
     */
    fun onDialogClosed() {
        router.exit()
    }

    fun onWriteClicked() {
        router.navigateTo(WriteScreen())
    }

    fun validatePhone(phoneBody: String) {
        // true from the check opens the block dialog; false sends the SMS for the entered body.
        manipulateEntryInteractor
            .checkBlockCountry(countryIso)
            .applySchedulers()
            .subscribe({ res -> handleBlockCheck(phoneBody, res) }, this::handleBlockError)
            .disposeOnDestroy()
    }
}
