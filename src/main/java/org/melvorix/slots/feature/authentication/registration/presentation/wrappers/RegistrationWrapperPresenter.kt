/*
 * Loads registration fields, starts a bonus fetch, then tells the view which registration types to
 * show; if the fields fail to load, it reports the error and closes all screens. The type list is
 * fixed at construction from the settings config. Back presses also close all screens, and the
 * view calls isImageHeaderEnabled while it builds the header pages.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.wrappers

import app.data.bonus.BonusInteractor
import app.config6.ConfigProvider
import moxy.InjectViewState
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.prefs.TestPrefsRepository
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.registration2.SimpleRegistrationInteractor
import app.config5.SettingsConfig

@InjectViewState
class RegistrationWrapperPresenter(
    private val registrationManager: SimpleRegistrationInteractor,
    private val registerBonusInteractor: BonusInteractor,
    mainConfigRepository: ConfigProvider,
    testPrefsRepository: TestPrefsRepository,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<RegistrationWrapperView>(errorHandler) {

    private val settingsConfig: SettingsConfig = mainConfigRepository.getPaymentConfig()
    /**
     * The plus operator appends, so a test flag makes ONE_CLICK the last page, and it appears
     * twice if the config already lists it.
     */
    private var registrationTypes = if (testPrefsRepository.isTestOneClickReg()) {
        settingsConfig.typesRegistration + RegistrationType.ONE_CLICK
    } else {
        settingsConfig.typesRegistration
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        registrationManager.registrationFields()
            .doOnSuccess {
                // Started only after the fields load; its errors are handled separately and do not
                // stop the types from being shown.
                loadDefaultBonus()
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({
                viewState.showRegistrations(registrationTypes)
            }, {
                handleError(it)
                router.closeAll()
            }).disposeOnDestroy()
    }

    private fun loadDefaultBonus() {
        registerBonusInteractor.getBonuses()
            .applyObservableSchedulers()
            .subscribe(
                {},
                { handleError(it) }
            )
            .disposeOnDestroy()
    }

    fun onBackClicked() {
        router.closeAll()
    }

    fun isImageHeaderEnabled() = settingsConfig.imageRegistrationHeader
}
