/*
 * Sends registration calls to RegistrationService and unwraps the replies. It loads the
 * registration form fields for the device's geo location, registers a user through either the
 * universal form or a social-network login, and checks a password. Each public registration method
 * builds its request with a private helper, which adds values from TotpSettings and the time-zone
 * offset. The response envelope is then reduced to its value with extractValue. The geo lookup
 * runs before the fields request so that its countryId can be sent with it.
 */
package app.inject.session

import activation.DataResponse
import activation.ServerResponse
import com.melvorix.onexregistration.services.RegistrationService
import common.model.GameInfo
import geo.GeoInteractorProvider
import geoip.GeoIp
import io.reactivex.Observable
import io.reactivex.Single
import app.network2.ServiceGenerator
import password.PasswordCheckRequest
import password.PasswordCheckResponse
import app.registration4.RegistrationFormsSource
import registration.RegistrationType
import auth.totp.TotpSettings
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import app.registration.request.RegistrationRequest
import app.timezone.TimeZoneUtils
import universalrequest.RegistrationUniversalRequest

/**
 * Holds no mutable state. Each result depends only on the arguments, on injected settings read at
 * call time and on the service replies.
 */
class RegistrationRepository(
    private val appSettingsManager: GameInfo,
    private val regParamsManager: TotpSettings,
    private val geoInteractorProvider: GeoInteractorProvider,
    serviceGenerator: ServiceGenerator
) {

    /**
     * This is a function, not a cached value. Each request calls serviceGenerator.getService and
     * uses whatever it returns then. The constructor keeps serviceGenerator only inside this
     * lambda.
     */
    private val serviceLazy: () -> RegistrationService = {
        serviceGenerator.getService(RegistrationService::class)
    }

    /**
     * geoIp must emit first, and then its GeoIp feeds loadGeoRegistrationFields. If geoIp fails,
     * the error passes down and no fields request is made.
     */
    fun getGeoRegistrationFields(): Single<RegistrationFormsSource.RegistrationFormsResponse> {
        return geoInteractorProvider.geoIp.flatMap { geoIp ->
            loadGeoRegistrationFields(geoIp)
        }
    }

    /**
     * GameInfo's sportId, groupId, extraInfo and eventType fill the first four arguments, in that
     * order, under the names the registrationFields extension takes. Only countryId comes from the
     * geo lookup. extractValue turns the reply envelope into the forms response.
     */
    private fun loadGeoRegistrationFields(geoIp: GeoIp): Single<RegistrationFormsSource.RegistrationFormsResponse> {
        return serviceLazy().registrationFields(
            sourceId = appSettingsManager.sportId,
            countryCode = appSettingsManager.groupId,
            groupId = appSettingsManager.extraInfo,
            subgroupId = appSettingsManager.eventType,
            countryId = geoIp.countryId,
        ).map { it.extractValue() }
    }

    /**
     * advertisingId and sessionId go to the service call itself, and every other field goes into
     * buildUniversalRegistrationRequest, where encryptedPassword becomes password. The builder
     * accepts nulls for several strings, but this entry point only passes non-null ones. The reply
     * envelope is unwrapped with extractValue.
     */
    fun registerUniversal(
        sessionId: String,
        advertisingId: String,
        regType: Int,
        name: String,
        surname: String,
        currencyId: Int,
        countryId: Int,
        cityId: Int,
        regionId: Int,
        date: String,
        phoneNumber: String,
        phoneCode: Int,
        email: String,
        encryptedPassword: String,
        referralId: Long,
        promoCode: String,
        citizenshipId: Int,
        sendEmailEvents: String,
        sendEmailBets: String,
        districtId: Int,
        passportNumber: String,
        surnameTwo: String,
        streetId: Int,
        address: String,
        postcode: String,
        gender: Int,
        languageId: Int,
        captchaId: String,
        captchaValue: String
    ): Single<ServerResponse> =
        serviceLazy().registerUniversal(
            advertisingId = advertisingId,
            sessionId = sessionId,
            request = buildUniversalRegistrationRequest(
                regType = regType,
                name = name,
                surname = surname,
                currencyId = currencyId,
                countryId = countryId,
                cityId = cityId,
                regionId = regionId,
                phoneNumber = phoneNumber,
                date = date,
                phoneCode = phoneCode,
                email = email,
                password = encryptedPassword,
                referralId = referralId,
                promoCode = promoCode,
                citizenshipId = citizenshipId,
                sendEmailEvents = sendEmailEvents,
                sendEmailBets = sendEmailBets,
                districtId = districtId,
                passportNumber = passportNumber,
                surnameTwo = surnameTwo,
                streetId = streetId,
                address = address,
                postcode = postcode,
                gender = gender,
                languageId = languageId,
                captchaId = captchaId,
                captchaValue = captchaValue,
            )
        ).map { it.extractValue() }

    /**
     * Wraps the form in a DataResponse, which carries captchaId and captchaValue next to the value
     * rather than inside it. Besides the caller's fields, the request gets hint, secretKey and
     * accountName from TotpSettings. timeZone is the string form of TimeZoneUtils.offsetHours,
     * read when the request is built. regType is passed through as given.
     */
    private fun buildUniversalRegistrationRequest(
        regType: Int,
        name: String?,
        surname: String?,
        currencyId: Int,
        countryId: Int,
        cityId: Int,
        regionId: Int,
        phoneNumber: String?,
        date: String?,
        phoneCode: Int,
        email: String,
        password: String,
        referralId: Long,
        promoCode: String?,
        citizenshipId: Int,
        sendEmailEvents: String,
        sendEmailBets: String,
        districtId: Int,
        passportNumber: String,
        surnameTwo: String,
        streetId: Int,
        address: String,
        postcode: String,
        gender: Int,
        languageId: Int,
        captchaId: String?,
        captchaValue: String?
    ): DataResponse<RegistrationUniversalRequest> =
        DataResponse(
            value = RegistrationUniversalRequest(
                regType = regType,
                currencyId = currencyId,
                phoneCode = phoneCode,
                name = name,
                surname = surname,
                countryId = countryId,
                cityId = cityId,
                regionId = regionId,
                phone = phoneNumber,
                date = date,
                email = email,
                password = password,
                referralId = referralId,
                sendEmailEvents = sendEmailEvents,
                sendEmailBets = sendEmailBets,
                promoCode = promoCode,
                citizenshipId = citizenshipId,
                districtId = districtId,
                passportNumber = passportNumber,
                surnameTwo = surnameTwo,
                streetId = streetId,
                address = address,
                postcode = postcode,
                gender = gender,
                languageId = languageId,
                hint = regParamsManager.hint,
                timeZone = TimeZoneUtils.offsetHours.toString(),
                secretKey = regParamsManager.secretKey,
                accountName = regParamsManager.accountName,
            ),
            captchaId = captchaId,
            captchaValue = captchaValue,
        )

    /**
     * Works like registerUniversal: advertisingId and sessionId go to the call, and the rest go to
     * buildSocialRegistrationRequest, with birthday passed as date. The reply is unwrapped through
     * unwrapRegistrationResult.
     */
    fun registerSocial(
        sessionId: String,
        advertisingId: String,
        authCode: String,
        name: String,
        surname: String,
        email: String,
        countryId: Int,
        socialToken: String,
        socialTokenSecret: String,
        socialNetworkId: Int,
        socialAppKey: String,
        referralId: Long,
        currencyId: Int,
        promoCode: String,
        cityId: Int,
        captchaId: String,
        captchaValue: String,
        phoneCountryId: Int,
        gender: Int,
        phoneNumber: String,
        birthday: String,
        citizenshipId: Int,
        passportNumber: String,
        surnameTwo: String,
        districtId: Int,
        address: String,
        postcode: String,
        sendEmailEvents: String,
        sendEmailBets: String
    ): Single<ServerResponse> =
        serviceLazy().registerSocial(
            advertisingId = advertisingId,
            sessionId = sessionId,
            request = buildSocialRegistrationRequest(
                authCode = authCode,
                name = name,
                surname = surname,
                email = email,
                countryId = countryId,
                socialToken = socialToken,
                socialTokenSecret = socialTokenSecret,
                socialNetworkId = socialNetworkId,
                socialAppKey = socialAppKey,
                referralId = referralId,
                currencyId = currencyId,
                promoCode = promoCode,
                cityId = cityId,
                captchaId = captchaId,
                captchaValue = captchaValue,
                phoneCountryId = phoneCountryId,
                gender = gender,
                phoneNumber = phoneNumber,
                date = birthday,
                citizenshipId = citizenshipId,
                passportNumber = passportNumber,
                surnameTwo = surnameTwo,
                districtId = districtId,
                address = address,
                postcode = postcode,
                sendEmailEvents = sendEmailEvents,
                sendEmailBets = sendEmailBets,
            )
        ).map(::unwrapRegistrationResult)

    /**
     * Wraps userId and password in a PasswordCheckRequest inside a DataResponse, passing no
     * captcha arguments. Unlike the other calls it returns an Observable, and each emitted
     * PasswordCheckResponse is mapped to a Boolean through unwrapPasswordCheck.
     */
    fun checkPassword(password: String, userId: Long): Observable<Boolean> {
        return serviceLazy().checkPassword(DataResponse(PasswordCheckRequest(userId, password)))
            .map(::unwrapPasswordCheck)
    }

    /**
     * regType is fixed to RegistrationType.SOCIAL.code, so this builder serves social sign-up
     * only. Each parameter reaches RegistrationRequest through the named argument it is assigned
     * to below, so when adding or changing a field, match it by the right-hand side. timeZone is
     * taken as in the universal builder, and the captcha values travel in the DataResponse next to
     * the request.
     */
    private fun buildSocialRegistrationRequest(
        authCode: String,
        name: String?,
        surname: String?,
        email: String?,
        countryId: Int,
        socialToken: String?,
        socialTokenSecret: String?,
        socialNetworkId: Int,
        socialAppKey: String?,
        referralId: Long,
        currencyId: Int,
        promoCode: String?,
        cityId: Int,
        captchaId: String?,
        captchaValue: String?,
        phoneCountryId: Int,
        gender: Int,
        phoneNumber: String?,
        date: String?,
        citizenshipId: Int,
        passportNumber: String,
        surnameTwo: String,
        districtId: Int,
        address: String,
        postcode: String,
        sendEmailEvents: String,
        sendEmailBets: String,
    ): DataResponse<RegistrationRequest> =
        DataResponse(
            value = RegistrationRequest(
                regType = RegistrationType.SOCIAL.code,
                countryId = countryId,
                currencyId = currencyId,
                authCode = authCode,
                name = name,
                surname = surname,
                email = email,
                time = referralId,
                socialToken = socialToken,
                socialTokenSecret = socialTokenSecret,
                socialNetId = socialNetworkId,
                socialAppKey = socialAppKey,
                promoCode = promoCode,
                startBonusId = cityId,
                regionId = phoneCountryId,
                cityId = gender,
                phoneNumber = phoneNumber,
                birthday = date,
                documentType = citizenshipId,
                passportNumber = passportNumber,
                surnameTwo = surnameTwo,
                sex = districtId,
                address = address,
                postcode = postcode,
                sendEmailEvents = sendEmailEvents,
                sendEmailBets = sendEmailBets,
                timeZone = TimeZoneUtils.offsetHours.toString(),
                language = regParamsManager.secretKey,
                appId = regParamsManager.accountName,
            ),
            captchaId = captchaId,
            captchaValue = captchaValue,
        )

    /**
     * Unwraps the BaseResponse envelope with extractValue; registerSocial uses this as a method
     * reference in map.
     */
    private fun unwrapRegistrationResult(response: BaseResponse<ServerResponse, ServerError>): ServerResponse {
        return response.extractValue()
    }

    /**
     * Turns a PasswordCheckResponse into the Boolean that checkPassword emits, via extractValue.
     */
    private fun unwrapPasswordCheck(response: PasswordCheckResponse): Boolean {
        return response.extractValue()
    }
}

/**
 * The fields call under the argument names this repository passes: RegistrationService's
 * registrationForms (the app.registration4 forms under the BaseResponse envelope).
 */
private fun RegistrationService.registrationFields(
    sourceId: Int, countryCode: Int, groupId: String, subgroupId: Int, countryId: Int
) = registrationForms(sourceId, countryCode, groupId, subgroupId, countryId)
