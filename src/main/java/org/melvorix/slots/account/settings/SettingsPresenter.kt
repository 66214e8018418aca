package org.melvorix.slots.account.settings

import a20.SettingsView
import b20.SettingsInteractor
import ku.ProfileInteractor
import la0.applyCompletable
import la0.applySchedulers
import la0.withProgress
import la0.withProgressCompletable
import moxy.InjectViewState
import org.melvorix.ui_common.router.Router
import p40.BasePresenter
import u70.BonusesInteractor

@InjectViewState
class SettingsPresenter(
    private val profileInteractor: ProfileInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val bonusesInteractor: BonusesInteractor,
    router: Router
) : BasePresenter<SettingsView>(router) {

    override fun attachView(view: SettingsView) {
        // Each attach reloads the profile and the settings flags, and each request toggles the
        // progress state.
        super.attachView(view)
        loadProfile()
        checkSettings()
    }

    private fun loadProfile() {
        profileInteractor.getProfile(true)
            .applySchedulers()
            .withProgress(viewState::showProgress)
            .subscribe({
                viewState.setAdLetters(it.adLetters)
                viewState.setTwoStepAuth(it.twoStepAuth)
                viewState.setPromoInfo(it.promoInfo)
                viewState.setAgreeBonus(it.agreeBonus)
                // The container is shown only after all four switches hold profile values.
                viewState.showContainer()
            }, ::handleError)
            .let(::unsubscribeOnDestroy)
    }

    private fun checkSettings() {
        settingsInteractor.checkSettings()
            .applySchedulers()
            .withProgress(viewState::showProgress)
            .subscribe({
                // first becomes receive_letter and second becomes phone_letter in the fragment's
                // listeners.
                viewState.setCheckedListeners(it.first, it.second)
            }, ::handleError)
            .let(::unsubscribeOnDetach)
    }

    fun setBonusEnabled(agree: Boolean) {
        bonusesInteractor.setBonus(agree)
            .applySchedulers()
            .withProgress(viewState::showProgress)
            .subscribe({ }, ::handleError)
            .let(::unsubscribeOnDetach)
    }

    fun updateSettings(receiveAdLetters: Boolean, receivePromoInfo: Boolean) {
        settingsInteractor.updateSettings(receiveAdLetters, receivePromoInfo)
            .applyCompletable()
            .withProgressCompletable(viewState::showProgress)
            .subscribe({ }, {
                handleError(it)
                // The switch already shows the rejected value, so the profile is reloaded to reset
                // the switches.
                loadProfile()
            })
            .let(::unsubscribeOnDetach)
    }
}
