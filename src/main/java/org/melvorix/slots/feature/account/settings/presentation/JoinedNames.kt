package org.melvorix.slots.feature.account.settings.presentation

import app.bonuses.BonusesInteractor
import app.di.model.ProfileActivationUseCase
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingCompletable
import app.rx.utils.loadingSingle
import app.settings.injection.DiceView
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.interactor.ProfileInteractor

/**
 * Presenter of the current settings screen, built by app/settings/injection/SettingsPresenterFactory;
 * its view is app.settings.injection.DiceView. The rules follow the older twin
 * (account.settings.SettingsPresenter): every attach reloads the profile switches and the
 * activation flags, and a rejected update reloads the profile to reset the switches.
 */
@InjectViewState
class SettingsPresenter(
    private val profileInteractor: ProfileInteractor,
    private val activationUseCase: ProfileActivationUseCase,
    private val bonusesInteractor: BonusesInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<DiceView>(errorHandler) {

    private var email: String = ""

    // The profile's values and the activation flags (which set the switches' listeners) load side by side:
    // the switches open only once neither is loading.
    private var loads = 0

    private fun setLoading(loading: Boolean) {
        loads += if (loading) 1 else -1
        viewState.setLoading(loads > 0)
    }

    override fun attachView(view: DiceView) {
        super.attachView(view)
        loadProfile()
        checkSettings()
    }

    private fun loadProfile() {
        profileInteractor.getProfile(true)
            .applySingleSchedulers()
            .loadingSingle(::setLoading)
            .subscribe({
                email = it.email
                viewState.setAutoPlay(it.sendMail2)
                viewState.setSoundEnabled(it.sendSMS2)
                viewState.setBetButtonEnabled(it.agreeBonus)
                // The container is shown only after the switches hold profile values.
                viewState.resetGame()
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    /**
     * The first flag (mail activated) and the second (phone activated) decide whether switching a
     * subscription on needs a confirmation first.
     */
    private fun checkSettings() {
        activationUseCase.observeActivationStates()
            .applySingleSchedulers()
            .loadingSingle(::setLoading)
            .subscribe({ viewState.setControlsState(it.first, it.second) }, { handleError(it) })
            .disposeOnDetach()
    }

    fun onAgreeBonusChanged(agree: Boolean) {
        bonusesInteractor.setBonusAgreement(agree)
            .applySingleSchedulers()
            .loadingSingle(::setLoading)
            .subscribe({ }, { handleError(it) })
            .disposeOnDetach()
    }

    fun updateSettings(receiveAdLetters: Boolean, receivePromoInfo: Boolean) {
        activationUseCase.updateActivationState(receiveAdLetters, receivePromoInfo)
            .applyCompletableSchedulers()
            .loadingCompletable(::setLoading)
            .subscribe({ }, {
                handleError(it)
                loadProfile()
            })
            .disposeOnDetach()
    }

    /** Mail letters need a bound e-mail first. */
    fun confirmEmailReceive() {
        router.navigateTo(AppScreens.EmailBindingScreen(email))
    }

    /** SMS news need a bound phone first. */
    fun confirmPhoneReceive() {
        router.navigateTo(AppScreens.PhoneBindingScreen())
    }

    fun onBackPressed() {
        router.closeAll()
    }
}
