/*
 * Drives phone binding. Construction loads the profile, resolves its country, keeps the country id
 * and shows the country in the view. submitPhone asks for a bind token using that id, then opens
 * SMS activation with the token and the phone body. countryId is the only state shared between the
 * load and the submit. Each request shows progress while it runs and is disposed when the
 * presenter is destroyed.
 */
package org.melvorix.slots.feature.profile.presentation.binding_phone

import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import com.melvorix.onexuser.domain.entity.ProfileInfo
import app.country.choice.CalsaRoInteractor
import app.geo2.Country
import app.models.di.PhoneBindInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BaseSecurityPresenter
import org.melvorix.slots.feature.profile.presentation.activation.sms.NeutralState
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.interactor.ProfileInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.viewstate.RulesStateView

@InjectViewState
class PhoneBindingPresenter(
    private val manipulateEntryInteractor: PhoneBindInteractor,
    private val profileInteractor: ProfileInteractor,
    router: NavigationRouter,
    geoManager: CalsaRoInteractor,
    errorHandler: ErrorHandler
) : BaseSecurityPresenter<RulesStateView>(router, errorHandler) {
    /**
     * This stays 0 until handleCountryInfo runs, so a submit made before the load finishes sends
     * 0.
     */
    private var countryId: Int = 0

    /**
     * The load starts as soon as the presenter is constructed. An error in either the profile or
     * the country step goes to handleError.
     */
    init {
        profileInteractor.getProfile()
            .flatMap { fetchGeoCountry(geoManager, it) }
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe(::handleCountryInfo, ::handleError)
            .let(::disposeOnDestroy)
    }

    /**
     * Only the phone body, not the country code, is passed on to the next screen.
     */
    fun submitPhone(countryCode: String, phone: String) {
        manipulateEntryInteractor.getBindPhoneToken(countryCode, phone, countryId)
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({ openNextScreen(phone, it) }, ::handleError)
            .let(::disposeOnDestroy)
    }

    private fun handleCountryInfo(country: Country) {
        countryId = country.id
        viewState.showPdfRule(country)
    }

    private fun openNextScreen(phone: String, token: AuthToken) {
        // The activation screen always opens in NeutralState.NONE here.
        router.navigateTo(AppScreens.ActivationBySmsScreen(token, NeutralState.NONE, phone))
    }

    companion object {
        /**
         * A null idCountry becomes 0L, so the lookup asks for country id 0.
         */
        private fun fetchGeoCountry(
            geoManager: CalsaRoInteractor,
            it: ProfileInfo
        ) =
            geoManager.getCountryById(it.idCountry?.toLong() ?: 0L)
    }
}
