package org.melvorix.slots.account.settings

import a20.SettingsView
import b20.SettingsInteractor
import profile.interactor.ProfileInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import app.rx.utils.loadingCompletable
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import u70.BonusesInteractor

@InjectViewState
class SettingsPresenter(
    private val profileInteractor: ProfileInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val bonusesInteractor: BonusesInteractor,
    router: OneXRouter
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
            .setStartTerminateWatcher(viewState::showProgress)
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
            .setStartTerminateWatcher(viewState::showProgress)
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
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ }, ::handleError)
            .let(::unsubscribeOnDetach)
    }

    fun updateSettings(receiveAdLetters: Boolean, receivePromoInfo: Boolean) {
        settingsInteractor.updateSettings(receiveAdLetters, receivePromoInfo)
            .applySchedulers()
            .loadingCompletable(viewState::showProgress)
            .subscribe({ }, {
                handleError(it)
                // The switch already shows the rejected value, so the profile is reloaded to reset
                // the switches.
                loadProfile()
            })
            .let(::unsubscribeOnDetach)
    }
}
