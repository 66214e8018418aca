/*
 * Backs the phone binding screen. On creation it loads the profile, looks up the profile's country
 * and pushes it to the view. sendPhoneCode asks the interactor to bind the number, then routes to
 * the activation screen. Both chains run through applySchedulers, toggle the view's progress while
 * running, send failures to handleError and are disposed when the presenter is destroyed.
 */
package org.melvorix.slots.profile.main.binding_phone

import org.melvorix.slots.geo.managers.GeoInteractor
import javax.inject.Inject
import profile.interactor.ProfileInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.slots.common.PhoneActivationData
import org.melvorix.slots.profile.main.activation.sms.NeutralState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.profile.main.change_phone.ManipulateEntryInteractor

@InjectViewState
class PhoneBindingPresenter @Inject constructor(
    private val manipulateEntryInteractor: ManipulateEntryInteractor,
    private val profileInteractor: ProfileInteractor,
    router: OneXRouter,
    geoManager: GeoInteractor
) : BasePresenter<PhoneBindingView>(router) {

    /**
     * Holds zero until the country lookup succeeds.
     */
    private var countryId: Int = 0

    init {
        profileInteractor.getProfile().flatMap {
            // A profile with no country id is looked up as id 0.
            geoManager.getCountryById(it.idCountry?.toLong() ?: 0L)
        }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ countryInfo ->
                countryId = countryInfo.id
                viewState.showCountryInfo(countryInfo)
            }, {
                handleError(it)
            })
            .disposeOnDestroy()
    }

    fun sendPhoneCode(countryCode: String, phone: String) {
        manipulateEntryInteractor.bindPhone(countryCode, phone)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({
                // The bind result goes to activation together with NONE and the body alone,
                // without the country code.
                router.navigateTo(PhoneActivationData(it, NeutralState.NONE, phone))
            }, {
                handleError(it)
            })
            .disposeOnDestroy()
    }

}
