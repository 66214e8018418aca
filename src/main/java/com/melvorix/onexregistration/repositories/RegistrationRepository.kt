/*
 * Turns registration input into data source calls and maps the replies to typed results. Both
 * registration methods prepend the TMX name and advertising ID to the caller's arguments. They
 * then pass each RegistrationResponse to createResult, which yields a UserResult or an
 * ActivationResult, or else throws. Registration fields are read from the store, and a network
 * fetch writes its mapped result back there for later calls.
 */
package com.melvorix.onexregistration.repositories

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexregistration.datasource.RegistrationDataSource
import com.melvorix.onexregistration.datastore.AdvertisingDataStore
import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore
import com.melvorix.onexregistration.exceptions.FormFieldsException
import com.melvorix.onexregistration.models.fields.RegistrationFieldName
import com.melvorix.onexregistration.models.fields.RegistrationTypesFields
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult
import com.melvorix.onexregistration.models.registration.base.BaseRegistrationResult
import com.melvorix.onexregistration.models.registration.common.ActivationResult
import com.melvorix.onexregistration.models.registration.common.RegistrationResponse
import com.melvorix.onexregistration.models.registration.common.UserResult
import com.melvorix.onexuser.utils.ITMXRepository
import io.reactivex.Observable
import io.reactivex.Single

class RegistrationRepository(
    private val registrationDataSource: RegistrationDataSource,
    private val regFieldsDataStore: RegistrationFieldsDataStore,
    private val advertisingDataStore: AdvertisingDataStore,
    private val tmx: ITMXRepository
) {

    /**##### API Requests #######*/

    fun checkPassword(password: String, passwordTime: Long): Observable<Boolean> =
        registrationDataSource.checkPassword2(password, passwordTime)

    /**
     * The store is read when isCached is true or the store has not expired, with a network fetch
     * if that read fails. For example, isCached=false with an expired store goes straight to the
     * fetch.
     */
    fun getRegistrationFields(isCached: Boolean): Single<RegistrationTypesFields> = when {
        isCached || !regFieldsDataStore.isExpired() -> regFieldsDataStore.getFields().onErrorResumeNext(
            fetchRegistrationFields()
        )
        else -> fetchRegistrationFields()
    }

    /**
     * tmx.getName() and advertisingId are read when this method is called and the Single is built,
     * not when it is subscribed.
     */
    fun registerSocial(
        authCode: String,
        name: String,
        surname: String,
        email: String,
        socialId: Int,
        socialToken: String,
        socialTokenSecret: String,
        cozId: Int,
        socialAppKey: String,
        regTime: Long,
        currency: Int,
        promoCode: String,
        bonus: Int,
        captchaId: String,
        captchaValue: String,
        regionId: Int,
        cityId: Int,
        phoneNumber: String,
        birthday: String,
        sendEmailEvents: String,
        sendEmailBets: String
    ): Single<BaseRegistrationResult> = registrationDataSource.registerSocial(
        tmx.getName(),
        advertisingDataStore.advertisingId,
        authCode,
        name,
        surname,
        email,
        socialId,
        socialToken,
        socialTokenSecret,
        cozId,
        socialAppKey,
        regTime,
        currency,
        promoCode,
        bonus,
        captchaId,
        captchaValue,
        regionId,
        cityId,
        phoneNumber,
        birthday,
        sendEmailEvents,
        sendEmailBets
    ).map { createResult(it) }

    /**
     * Follows the same pipeline as registerSocial but calls universalRegistration.
     * encryptedPassword and passwordTime are forwarded unchanged.
     */
    fun register(
        regType: Int,
        name: String,
        surname: String,
        cozId: Int,
        currencyId: Int,
        regionId: Int,
        cityId: Int,
        date: String,
        phoneNumber: String,
        nationality: Int,
        email: String,
        encryptedPassword: String,
        passwordTime: Long,
        promoCode: String,
        bonus: Int,
        sendEmailEvents: String,
        sendEmailBets: String,
        captchaId: String,
        captchaValue: String
    ): Single<BaseRegistrationResult> = registrationDataSource.universalRegistration(
        tmx.getName(),
        advertisingDataStore.advertisingId,
        regType,
        name,
        surname,
        cozId,
        currencyId,
        regionId,
        cityId,
        date,
        phoneNumber,
        nationality,
        email,
        encryptedPassword,
        passwordTime,
        promoCode,
        bonus,
        sendEmailEvents,
        sendEmailBets,
        captchaId,
        captchaValue
    ).map { createResult(it) }

    /**##### Handling Result Related Methods #######*/

    /**
     * Handler of registration's success response.
     *
     * @param response - RegistrationResponse.
     *
     * @return different subclass' instance of BaseRegistrationResult.
     *
     * @throws FormFieldsException - if the server reports wrong values in the registration form fields.
     * @throws BadDataResponseException - if has unknown behavior of something, that should be OK.
     */
    private fun createResult(response: RegistrationResponse): BaseRegistrationResult = when {
        // Order matters here. A response with both user and auth becomes a UserResult, and form
        // errors count only when both are null.
        hasUserResult(response) -> UserResult(response)
        hasActivation(response) -> ActivationResult(response)
        // This is thrown inside map, so subscribers get it as an error signal.
        hasFormErrors(response) -> throw FormFieldsException(collectFieldErrors(response))
        else -> throw BadDataResponseException()
    }

    /**##### Utility Functions for Handling Response #######*/

    private fun hasUserResult(response: RegistrationResponse) = response.user != null
    private fun hasActivation(response: RegistrationResponse) = response.auth != null
    private fun hasFormErrors(response: RegistrationResponse) = response.formFieldsError != null

    /**
     * Marks every reported field as WRONG. A null fieldsErrorsList, or any entry with a null key,
     * raises BadDataResponseException. Duplicate keys collapse into one entry.
     */
    private fun collectFieldErrors(response: RegistrationResponse) =
        with(HashMap<RegistrationFieldName, FieldValidationResult>()) {
            response.formFieldsError?.fieldsErrorsList?.forEach {
                put(it.key ?: throw BadDataResponseException(), FieldValidationResult.WRONG)
            } ?: throw BadDataResponseException()
            // An empty fieldsErrorsList returns an empty map, so the FormFieldsException then
            // names no fields.
            return@with this
        }

    /**
     * setFields runs only after a successful fetch, so a failed request leaves the store
     * unchanged.
     */
    private fun fetchRegistrationFields() =
        registrationDataSource.registrationFields2().map(RegistrationTypesMapper).doOnSuccess {
            regFieldsDataStore.setFields(it)
        }
}
