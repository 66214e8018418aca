/*
 * Contract for the profile edit screen: callers push loaded lists of countries, phone codes,
 * regions, cities and document types, plus current selections, info, change results and server
 * errors. ProfileEditView$$State records each call as a command so it can be replayed to a view
 * that attaches later.
 */
package org.melvorix.slots.profile.main.profile_edit

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexuser.data.models.profile.document.DocumentType
import com.melvorix.onexuser.domain.entity.ProfileChangeError
import contacts.ContactData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.responses.GeoResponse

/**
 * Sets AddToEndSingleStrategy as the default for every method here. showError and showProgress,
 * which the state class also overrides, come from BaseNewView and are not declared in this
 * interface.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileEditView : BaseNewView {
    fun onCitiesLoaded(cities: List<RegistrationChoice>)

    fun onCountriesAndPhoneCodesLoaded(countries: List<RegistrationChoice>, type: RegistrationChoiceType)

    fun onRegionsLoaded(regions: List<RegistrationChoice>)

    fun onDocumentTypesLoaded(documentTypes: List<DocumentType>)

    fun onInfoLoad(info: List<String>)

    fun onSuccessChange()

    fun onDocumentLoaded(id: Int)

    fun setSelectedCountry(id: Int)

    fun setSelectedCity(city: GeoResponse.Value)

    fun setSelectedRegion(reg: GeoResponse.Value)

    fun setSelectedDocument(document: DocumentType)

    fun showServerErrors(errorResponseList: List<ProfileChangeError>)

    fun setContactData(contactData: ContactData)

    fun setEmail(email: String)
}
