/*
 * Builds requests for the registration service and unwraps its replies with RxJava 2. Each public
 * method gets a service from serviceFactory and sends one request. It then maps the reply through
 * extractValue, so subscribers receive only the payload. The two private builders put a social or
 * universal payload inside RegistrationRequest along with the captcha id and value. At build time
 * they add the device time zone and the domain and currency held by regParamsManager.
 */
package com.melvorix.onexregistration.datasource

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexregistration.domain.IRegParamsManager
import com.melvorix.onexregistration.models.fields.RegistrationFieldsResponse
import com.melvorix.onexregistration.models.fields.RegistrationType
import com.melvorix.onexregistration.models.password.CheckPasswordRequest
import com.melvorix.onexregistration.models.registration.common.RegistrationRequest
import com.melvorix.onexregistration.models.registration.common.RegistrationResponse
import com.melvorix.onexregistration.models.registration.social.SocialRegistrationRequest
import com.melvorix.onexregistration.models.registration.universal.UniversalRegistrationRequest
import com.melvorix.onexregistration.services.RegistrationService
import io.reactivex.Observable
import io.reactivex.Single
import java.util.TimeZone

/**
 * appSettingsManager supplies the partner, group, user agent and server type for the fields
 * lookup. regParamsManager supplies the country, domain and currency. serviceGenerator is only
 * captured by serviceFactory and is not kept as a field.
 */
class RegistrationDataSource(
    private val appSettingsManager: AppSettingsManager,
    private val regParamsManager: IRegParamsManager,
    serviceGenerator: ServiceGenerator
) {
    /**
     * Because this is a lambda, getService runs on every invoke, not once at construction. Each
     * public method calls it once per call.
     */
    private val serviceFactory: () -> RegistrationService = { serviceGenerator.getService(RegistrationService::class) }


    /**
     * TimeZone, PostBack and ReferralLink of every registration request: the device time zone and
     * the two values regParamsManager keeps (domain, currency), read when the request is built.
     */
    private fun timeZone(): String = TimeZone.getDefault().id

    /**
     * Arguments reach the SocialRegistrationRequest constructor by position, in a different order
     * from this parameter list. Swapping two parameters of the same type, such as regionId and
     * cityId, or any two of the Strings, would still compile but would send the wrong values.
     */
    private fun buildSocialRequest(
        authCode: String,
        name: String,
        surname: String,
        email: String,
        socialId: Int,
        socialToken: String,
        socialTokenSecret: String,
        countryId: Int,
        socialAppKey: String,
        regTime: Long,
        currencyId: Int,
        promoCode: String,
        bonusId: Int,
        captchaId: String,
        captchaValue: String,
        regionId: Int,
        cityId: Int,
        phoneNumber: String,
        birthday: String,
        sendEmailEvents: String,
        sendEmailBets: String
    ): RegistrationRequest<SocialRegistrationRequest> {
        // The type code is always SOCIAL; socialId is the social network.
        val regType = RegistrationType.SOCIAL.code
        // regTime comes after email and before the social token, and the social network id follows
        // socialTokenSecret. The last three values are read at the moment this runs.
        val request = SocialRegistrationRequest(
            regType,
            countryId,
            currencyId,
            authCode,
            name,
            surname,
            email,
            regTime,
            socialToken,
            socialTokenSecret,
            socialId,
            socialAppKey,
            promoCode,
            bonusId,
            regionId,
            cityId,
            phoneNumber,
            birthday,
            sendEmailEvents,
            sendEmailBets,
            timeZone(),
            regParamsManager.domain,
            regParamsManager.currency
        )
        // The captcha id and value go into the outer wrapper, not into the social payload.
        return RegistrationRequest(request, captchaId, captchaValue)
    }

    /**
     * Unlike the social builder, this one takes regType from the caller. birthday arrives here
     * from universalRegistration's date parameter.
     */
    private fun buildUniversalRequest(
        regType: Int,
        name: String,
        surname: String,
        countryId: Int,
        currencyId: Int,
        regionId: Int,
        cityId: Int,
        birthday: String,
        phoneNumber: String,
        nationality: Int,
        email: String,
        encryptedPassword: String,
        passwordTime: Long,
        promoCode: String,
        bonusId: Int,
        sendEmailEvents: String,
        sendEmailBets: String,
        captchaId: String,
        captchaValue: String
    ): RegistrationRequest<UniversalRegistrationRequest> {
        // Positional, in the UniversalRegistrationRequest constructor's order.
        val request = UniversalRegistrationRequest(
            regType,
            countryId,
            currencyId,
            name,
            surname,
            regionId,
            cityId,
            nationality,
            phoneNumber,
            birthday,
            email,
            encryptedPassword,
            passwordTime,
            sendEmailEvents,
            sendEmailBets,
            promoCode,
            bonusId,
            timeZone(),
            regParamsManager.domain,
            regParamsManager.currency
        )

        return RegistrationRequest(request, captchaId, captchaValue)
    }

    /**
     * Only the payload is passed to RegistrationRequest, so no captcha id or value is given.
     * passwordTime goes before password in the constructor. If extractValue throws, RxJava's map
     * delivers the exception to the subscriber as an error.
     */
    fun checkPassword2(password: String, passwordTime: Long): Observable<Boolean> =
        serviceFactory.invoke()
            .checkPassword(
                RegistrationRequest<CheckPasswordRequest>(
                    CheckPasswordRequest(
                        passwordTime,
                        password
                    )
                )
            )
            .map { it.extractValue() }

    /**
     * All five lookup values are read when this method is called, so a country that changes later
     * is picked up on the next call.
     */
    fun registrationFields2(): Single<RegistrationFieldsResponse.Value> =
        serviceFactory.invoke()
            .registrationFields(
                appSettingsManager.getPartnerId(),
                appSettingsManager.getGroupId(),
                appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType(),
                regParamsManager.countryId
            )
            .map { it.extractValue() }

    /**
     * sessionId comes first in this signature, but advertisingId is passed first to the service.
     * Keep that swap. The request is built when this method is called.
     */
    fun registerSocial(
        sessionId: String,
        advertisingId: String,
        authCode: String,
        name: String,
        surname: String,
        email: String,
        socialId: Int,
        socialToken: String,
        socialTokenSecret: String,
        countryId: Int,
        socialAppKey: String,
        regTime: Long,
        currencyId: Int,
        promoCode: String,
        bonusId: Int,
        captchaId: String,
        captchaValue: String,
        regionId: Int,
        cityId: Int,
        phoneNumber: String,
        birthday: String,
        sendEmailEvents: String,
        sendEmailBets: String
    ): Single<RegistrationResponse> = serviceFactory.invoke()
        .registerSocial(
            advertisingId, sessionId,
            buildSocialRequest(
                authCode, name, surname, email, socialId, socialToken,
                socialTokenSecret, countryId, socialAppKey, regTime, currencyId,
                promoCode, bonusId, captchaId, captchaValue, regionId, cityId,
                phoneNumber, birthday, sendEmailEvents, sendEmailBets
            )
        ).map { it.extractValue() }

    /**
     * This makes the same swap as registerSocial: advertisingId goes to the service first, then
     * sessionId. The service is fetched and the request is built when this method is called, not
     * when the Single is subscribed.
     */
    fun universalRegistration(
        sessionId: String,
        advertisingId: String,
        regType: Int,
        name: String,
        surname: String,
        countryId: Int,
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
        bonusId: Int,
        sendEmailEvents: String,
        sendEmailBets: String,
        captchaId: String,
        captchaValue: String
    ): Single<RegistrationResponse> = serviceFactory
        .invoke()
        .registerUniversal(
            advertisingId,
            sessionId,
            buildUniversalRequest(
                regType, name, surname, countryId, currencyId, regionId, cityId,
                date, phoneNumber, nationality, email, encryptedPassword, passwordTime,
                promoCode, bonusId, sendEmailEvents, sendEmailBets,
                captchaId, captchaValue
            )
        )
        .map { it.extractValue() }
}
