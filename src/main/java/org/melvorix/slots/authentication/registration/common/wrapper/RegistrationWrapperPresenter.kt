/*
 * Loads the registration fields, then the bonuses, and tells the view which registration types to
 * show. On first attach it requests the fields while progress is shown. On success it starts the
 * bonus load and passes the type list to the view. On failure it reports the error and leaves the
 * screen. The type list comes from the main config, with ONE_CLICK appended when the test
 * preference enables it, and is fixed when the presenter is built.
 */
package org.melvorix.slots.authentication.registration.common.wrapper

import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexregistration.managers.UniversalRegistrationInteractor
import org.melvorix.slots.MainConfig
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.configs.domain.MainConfigRepository
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import com.garretia.utilities.setStartTerminateWatcher

@InjectViewState
class RegistrationWrapperPresenter(
    private val registrationManager: UniversalRegistrationInteractor,
    private val registerBonusInteractor: RegisterBonusInteractor,
    mainConfigRepository: MainConfigRepository,
    testPrefsRepository: TestPrefsRepository,
    router: OneXRouter,
) : BasePresenter<RegistrationWrapperView>(router) {

    private val settings = mainConfigRepository.getSettings()
    private var registrations = if (testPrefsRepository.isTestOneClickRegEnabled) {
        MainConfig.getRegistrationTypes() + RegistrationType.ONE_CLICK
    } else {
        MainConfig.getRegistrationTypes()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        registrationManager.registrationFields()
            .doOnSuccess { loadDefaultBonus() }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { viewState.showRegistrationTypes(registrations) },
                {
                    handleError(it)
                    router.exit()
                }
            ).disposeOnDestroy()
    }

    private fun loadDefaultBonus() {
        // Bonus errors go only to handleError, so unlike a fields failure they do not close the
        // screen.
        registerBonusInteractor.loadBonuses()
            .applyObservableSchedulers()
            .subscribe(
                { },
                ::handleError
            ).disposeOnDestroy()
    }

    /**
     * The fragment reads this for each header page; settings are fetched once, at construction.
     */
    fun canShowBonus() = settings.imageRegistrationHeader
}
