/*
 * Moxy view contract for the profile edit screen, driven by ProfileEditPresenter. With
 * AddToEndSingleStrategy on the interface, each command keeps only its latest call in the view
 * state and replays it when a view attaches again.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit

import com.melvorix.onexuser.domain.entity.KeyedErrorException
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import game_config.RegistrationChoiceSlots
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import com.melvorix.onexuser.data.models.profile.document.DocumentType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileEditView : WelmeTecMvpView {

    fun showProgress(show: Boolean)

    fun showCities(items: List<RegistrationChoiceSlots>)
    fun showRegions(items: List<RegistrationChoiceSlots>)
    fun showCountries(items: List<RegistrationChoiceSlots>, type: ChoiceType)
    fun showDocumentTypes(items: List<DocumentType>, isEnabled: Boolean)
    fun setDocumentTypeId(id: Int, isEnabled: Boolean)
    /**
     * items follow ProfileEditField.index order; isEnabled is the general config's hasInn flag.
     */
    fun setFieldsEnabled(items: List<String>, isEnabled: Boolean)

    fun setCountry(item: DocumentType)
    fun setGenderId(id: Int)

    fun setFirstName(item: RegistrationChoiceSlots)
    fun setLastName(item: RegistrationChoiceSlots)

    fun showProfileSaved()
    /**
     * Receives the field errors from ErrorListException when a save is rejected.
     */
    fun showErrors(errors: List<KeyedErrorException>)
}
