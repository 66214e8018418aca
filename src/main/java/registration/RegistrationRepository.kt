/*
 * Handles account registration: it loads and caches the registration field config, sends social
 * and detailed sign-up requests, checks a password and records whether the email was filled. Both
 * sign-up calls put the Tmx session id and the advertising id in front of the form values, then
 * pass the server reply to createRegistrationResult. That builder gives a PasswordChangeInfo when
 * user is set and an ActivationRequest when auth is set. Otherwise it throws FormFieldsException
 * with per-field errors, or BadDataResponseException. Each successful field load is written back
 * to RegistrationFieldsDataStore.
 */
package registration

import activation.ActivationRequest
import activation.PasswordChangeInfo
import activation.ServerResponse
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexregistration.exceptions.FormFieldsException
import app.registration4.RegistrationFieldKey
import app.registration4.RegistrationFieldsConfig
import app.registration4.RegistrationFormsSource
import io.reactivex.Observable
import io.reactivex.Single
import source.RegistrationDataSource
import stores.AdvertisingDataStore
import stores.RegEmailFilledDataStore
import stores.RegistrationFieldsDataStore
import tmx.Tmx
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult

class RegistrationRepository(
    private val registrationDataSource: RegistrationDataSource,
    private val regFieldsDataStore: RegistrationFieldsDataStore,
    private val regEmailFilledDataStore: RegEmailFilledDataStore,
    private val advertisingDataStore: AdvertisingDataStore,
    private val tmx: Tmx
) {

    fun getRegistrationFields(update: Boolean): Single<RegistrationFieldsConfig> {
        val force = update
        // With update true, or an empty store, wrap() must complete before loading starts;
        // otherwise the load starts directly. Both branches still call getGeoRegistrationFields,
        // so update false with cached data also hits the data source.
        return if (force || !regFieldsDataStore.hasData()) {
            regFieldsDataStore
                .wrap()
                .andThen(loadRegistrationFields())
        } else {
            loadRegistrationFields()
        }
    }

    fun register(
        authCode: String,
        name: String,
        surname: String,
        email: String,
        countryId: Int,
        socialToken: String,
        socialTokenSecret: String,
        currencyId: Int,
        socialAppKey: String,
        sourceId: Long,
        groupId: Int,
        promoCode: String,
        subscriptionId: Int,
        captchaId: String,
        captchaValue: String,
        gender: Int,
        phoneCode: Int,
        phoneNumber: String,
        birthday: String,
        cityId: Int,
        passportNumber: String,
        surnameTwo: String,
        regionId: Int,
        address: String,
        postcode: String,
        sendEmailEvents: String,
        sendEmailBets: String
    ): Single<RegistrationResult> {
        // tmx.sessionId() and advertisingId() are evaluated when register is called, not when the
        // Single is subscribed. The remaining arguments are positional, so their order must match
        // registerSocial2.
        return registrationDataSource
            .registerSocial2(
                tmx.sessionId(), advertisingDataStore.advertisingId(),
                authCode, name, surname, email, countryId,
                socialToken, socialTokenSecret, currencyId, socialAppKey,
                sourceId, groupId, promoCode, subscriptionId,
                captchaId, captchaValue, gender, phoneCode, phoneNumber,
                birthday, cityId, passportNumber, surnameTwo, regionId,
                address, postcode, sendEmailEvents, sendEmailBets
            )
            .map { mapRegistrationResult(it) }
    }

    fun registerDetailed(
        type: Int,
        name: String,
        surname: String,
        countryId: Int,
        currencyId: Int,
        groupId: Int,
        subscriptionId: Int,
        date: String,
        phoneNumber: String,
        phoneCode: Int,
        email: String,
        encryptedPassword: String,
        sourceId: Long,
        promoCode: String,
        gender: Int,
        sendEmailEvents: String,
        sendEmailBets: String,
        cityId: Int,
        passportNumber: String,
        surnameTwo: String,
        regionId: Int,
        address: String,
        postcode: String,
        zoneId: Int,
        timeZoneId: Int,
        captchaId: String,
        captchaValue: String
    ): Single<RegistrationResult> {
        // The password is forwarded exactly as given. As with register, the session id and
        // advertising id are read at call time.
        return registrationDataSource
            .registerUniversal2(
                tmx.sessionId(), advertisingDataStore.advertisingId(), type, name, surname,
                countryId, currencyId, groupId, subscriptionId,
                date, phoneNumber, phoneCode, email, encryptedPassword,
                sourceId, promoCode, gender, sendEmailEvents, sendEmailBets,
                cityId, passportNumber, surnameTwo, regionId, address,
                postcode, zoneId, timeZoneId, captchaId, captchaValue
            )
            .map { mapDetailedResult(it) }
    }

    fun checkPassword(password: String, userId: Long): Observable<Boolean> {
        // Returns the data source stream without mapping.
        return registrationDataSource
            .checkPassword2(password, userId)
    }

    private fun loadRegistrationFields(): Single<RegistrationFieldsConfig> {
        // doOnSuccess runs only after wrapping succeeds, so a failed load leaves the stored config
        // as it was.
        return registrationDataSource
            .getGeoRegistrationFields()
            .map { wrapFields(it)}
            .doOnSuccess { this.storeRegistrationFields(it) }
    }

    private fun wrapFields(it: RegistrationFormsSource.RegistrationFormsResponse): RegistrationFieldsConfig {
        return RegistrationFieldsConfig(it)
    }

    private fun storeRegistrationFields(config: RegistrationFieldsConfig) {
        regFieldsDataStore.regTypesFields = config
    }

    private fun createRegistrationResult(serverResponse: ServerResponse): RegistrationResult {
        // Checks run in this order, so a reply with both user and auth set becomes a
        // PasswordChangeInfo.
        return if (hasRedirect(serverResponse)) {
            PasswordChangeInfo(serverResponse)
        } else if (hasSocialResult(serverResponse)) {
            ActivationRequest(serverResponse)
        } else if (hasFormErrors(serverResponse)) {
            throw FormFieldsException(mapFormErrors(serverResponse))
        } else {
            throw BadDataResponseException()
        }
    }

    /**
     * Each of the three checks below tests one reply field for null.
     */
    private fun hasRedirect(serverResponse: ServerResponse): Boolean {
        if (serverResponse.user != null) {
            return true
        }
        return false
    }

    private fun hasSocialResult(serverResponse: ServerResponse): Boolean {
        if (serverResponse.auth != null) {
            return true
        }
        return false
    }

    private fun hasFormErrors(serverResponse: ServerResponse): Boolean {
        if (serverResponse.formFieldsError != null) {
            return true
        }
        return false
    }

    /**
     * Writes through to RegEmailFilledDataStore; this class never reads the value back.
     */
    fun setEmailFilled(filled: Boolean) {
        regEmailFilledDataStore
            .setFilled(filled)
    }

    /**
     * Both mappers delegate to the same builder, so social and detailed replies follow one outcome
     * rule.
     */
    private fun mapRegistrationResult(serverResponse: ServerResponse): RegistrationResult {
        return createRegistrationResult(serverResponse)
    }

    private fun mapDetailedResult(serverResponse: ServerResponse): RegistrationResult {
        return createRegistrationResult(serverResponse)
    }

    /**
     * Every listed field error becomes WRONG, whatever its message. A null formFieldsError, a null
     * errors list or any null key throws BadDataResponseException instead of returning a partial
     * map. For example, two errors with different keys give two entries, a repeated key keeps one,
     * and an empty list gives an empty map that still reaches FormFieldsException.
     */
    private fun mapFormErrors(serverResponse: ServerResponse): HashMap<RegistrationFieldKey, FieldValidationResult> {
        val resultMap = HashMap<RegistrationFieldKey, FieldValidationResult>()
        serverResponse.formFieldsError?.let {
            it.errors?.let { it1 ->
                for (fieldError in it1) {
                    fieldError.key?.let {
                        resultMap[it] = FieldValidationResult.WRONG
                    } ?: throw BadDataResponseException()
                }
            } ?: throw BadDataResponseException()
        } ?: throw BadDataResponseException()
        return resultMap
    }

}
