/*
 * Loads the user profile for the settings screen and sends switch changes back through the
 * interactors. Each attach starts two profile loads: one sets the switch states, and the other
 * works out the activation flags that decide how the fragment's switch listeners behave. Every
 * request reports loading through showProgress. If a settings update fails, the profile is loaded
 * again so the switches show the stored values again. The profile load is disposed on destroy, and
 * the other subscriptions are disposed on detach.
 */
package org.melvorix.slots.account.settings

import com.melvorix.di.WaitDialogManager
import com.melvorix.onexuser.data.models.user.UserActivationType
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.account.settings.interactor.SettingsInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import app.rx.utils.loadingCompletable
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import app.bonuses.BonusesInteractor

@InjectViewState
class SettingsPresenter(
    private val userManager: UserManager,
    private val settingsInteractor: SettingsInteractor,
    private val bonusesInteractor: BonusesInteractor,
    @Suppress("UNUSED_PARAMETER") waitDialogManager: WaitDialogManager,
    router: OneXRouter
) : BasePresenter<SettingsView>(router) {

    /**
     * Runs both loads on every attach, so reattaching the view refreshes the switches and sets the
     * listeners again.
     */
    override fun attachView(view: SettingsView) {
        super.attachView(view)
        loadProfile()
        checkSettings()
    }

    private fun loadProfile() {
        userManager.userProfile(true)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({
                // The mail switch follows sendMail2 and the promo switch follows sendSMS2.
                // showContainerView comes last so the container only appears once all four
                // switches are set.
                viewState.configureReceiveNews(it.sendMail2)
                viewState.configureTwoFactor(it.twoFactor)
                viewState.configureReceivePromoSetting(it.sendSMS2)
                viewState.configureReceiveAgreeBonus(it.agreeBonus)
                viewState.showContainerView()
            }, ::handleError)
            .disposeOnDestroy()
    }

    /**
     * setCheckedListeners is called from here only once this load succeeds. If it fails,
     * handleError gets the error and the mail and promo listeners are not set.
     */
    private fun checkSettings() {
        userManager.userProfile(true)
            .map(::activationStates)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({
                // first is the mail flag and second is the phone flag, matching receive_letter and
                // phone_letter in the fragment.
                viewState.setCheckedListeners(it.first, it.second)
            }, ::handleError)
            .disposeOnDetach()
    }

    /**
     * The result is discarded, and only errors reach handleError. The switch keeps whatever state
     * the user set.
     */
    fun setBonusEnabled(agree: Boolean) {
        bonusesInteractor.setBonusAgreement(agree)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ }, ::handleError)
            .disposeOnDetach()
    }

    fun updateSettings(receiveAdLetters: Boolean, receivePromoInfo: Boolean) {
        settingsInteractor.updateSettings(receiveAdLetters, receivePromoInfo)
            .applySchedulers()
            .loadingCompletable(viewState::showProgress)
            .subscribe({ }, {
                handleError(it)
                loadProfile()
            })
            .disposeOnDetach()
    }

    /**
     * (mail activated, phone activated), as the newer settings screen reads them: mail counts when
     * an e-mail is bound and mail was activated, or both were; phone when phone or both were.
     */
    private fun activationStates(profile: ProfileInfo): Pair<Boolean, Boolean> {
        val mail = profile.email.isNotEmpty() && profile.activationType == UserActivationType.MAIL ||
            profile.activationType == UserActivationType.PHONE_AND_MAIL
        // For example, activationType PHONE gives (false, true), whatever the e-mail is.
        val phone = profile.activationType == UserActivationType.PHONE ||
            profile.activationType == UserActivationType.PHONE_AND_MAIL
        return mail to phone
    }
}
