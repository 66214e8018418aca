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
import com.melvorix.onexregistration.utils.Utils
import io.reactivex.Observable
import io.reactivex.Single

class RegistrationDataSource(
    private val appSettingsManager: AppSettingsManager,
    private val regParamsManager: IRegParamsManager,
    serviceGenerator: ServiceGenerator
) {
    /**
     * The service is fetched from the generator on every invoke() and is not cached in this class.
     */
    private val serviceFactory: () -> RegistrationService = { serviceGenerator.getService(RegistrationService::class) }


    private fun buildSocialRequest(
        authCode: String,
        name: String,
        surname: String,
        email: String,
        countryId: Int,
        socialToken: String,
        socialTokenSecret: String,
        socialType: Int,
        socialAppKey: String,
        bonusId: Long,
        currencyId: Int,
        promoCode: String,
        cityId: Int,
        captchaId: String,
        captchaValue: String,
        regionId: Int,
        phoneCode: Int,
        phoneNumber: String,
        birthday: String,
        sendEmailEvents: String,
        sendEmailBets: String
    ): RegistrationRequest<SocialRegistrationRequest> {
        // The type code is always SOCIAL, whatever socialType the caller passes.
        val regType = RegistrationType.SOCIAL.code
        // Each build generates a new client id. Domain and currency are read from regParamsManager
        // when the request is built, so both the caller's currencyId and the manager's currency
        // are sent.
        val clientId = Utils.generateId().toString()
        val domain = regParamsManager.getDomain()
        val currency = regParamsManager.getCurrency()
        // Arguments are positional and follow the constructor's order, not this method's parameter
        // order. Reordering either side silently mismatches fields of the same type.
        val request = SocialRegistrationRequest(
            regType,
            countryId,
            currencyId,
            authCode,
            name,
            surname,
            email,
            bonusId,
            socialToken,
            socialTokenSecret,
            socialType,
            socialAppKey,
            promoCode,
            cityId,
            regionId,
            phoneCode,
            phoneNumber,
            birthday,
            sendEmailEvents,
            sendEmailBets,
            clientId,
            domain,
            currency
        )
        // The captcha pair goes on the outer wrapper, not inside the inner request.
        return RegistrationRequest(request, captchaId, captchaValue)
    }

    private fun buildUniversalRequest(
        gender: Int,
        name: String,
        surname: String,
        countryId: Int,
        cityId: Int,
        currencyId: Int,
        regionId: Int,
        birthday: String,
        phoneNumber: String,
        phoneCode: Int,
        email: String,
        encryptedPassword: String,
        bonusId: Long,
        promoCode: String,
        promoType: Int,
        sendEmailEvents: String,
        sendEmailBets: String,
        captchaId: String,
        captchaValue: String
    ): RegistrationRequest<UniversalRegistrationRequest> {
        val clientId = Utils.generateId().toString()
        val domain = regParamsManager.getDomain()
        val currency = regParamsManager.getCurrency()
        // The order here differs from this method's parameters (gender, countryId, phoneCode…). It
        // must keep matching the UniversalRegistrationRequest constructor.
        val request = UniversalRegistrationRequest(
            gender,
            countryId,
            phoneCode,
            name,
            surname,
            cityId,
            currencyId,
            regionId,
            phoneNumber,
            birthday,
            email,
            encryptedPassword,
            bonusId,
            sendEmailEvents, sendEmailBets,
            promoCode, promoType,
            clientId,
            domain,
            currency
        )

        return RegistrationRequest(request, captchaId, captchaValue)
    }

    /**
     * This request is built without a captcha pair.
     */
    fun checkPassword2(password: String, userId: Long): Observable<Boolean> =
        serviceFactory.invoke()
            .checkPassword(
                RegistrationRequest<CheckPasswordRequest>(
                    CheckPasswordRequest(
                        userId,
                        password
                    )
                )
            )
            .map { it.extractValue() }

    /**
     * Partner, group, user agent and server type are read from appSettingsManager on each call, so
     * later settings changes take effect.
     */
    fun registrationFields2(): Single<RegistrationFieldsResponse.Value> =
        serviceFactory.invoke()
            .registrationFields(
                appSettingsManager.getPartnerId(),
                appSettingsManager.getGroupId(),
                appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()
            )
            .map { it.unwrap() }

    /**
     * sessionId comes first in this signature, but advertisingId is passed first to the service.
     * Keep that swap. The request is built when this method is called, so resubscribing reuses the
     * same client id.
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
        socialType: Int,
        socialAppKey: String,
        bonusId: Long,
        currencyId: Int,
        promoCode: String,
        cityId: Int,
        captchaId: String,
        captchaValue: String,
        regionId: Int,
        phoneCode: Int,
        phoneNumber: String,
        birthday: String,
        sendEmailEvents: String,
        sendEmailBets: String
    ): Single<RegistrationResponse> = serviceFactory.invoke()
        .registerSocial(
            advertisingId, sessionId,
            buildSocialRequest(
                authCode, name, surname, email, countryId, socialToken,
                socialTokenSecret, socialType, socialAppKey, bonusId, currencyId,
                promoCode, cityId,
                captchaId, captchaValue, regionId,
                phoneCode, phoneNumber, birthday,
                sendEmailEvents, sendEmailBets
            )
        ).map { it.unwrap() }

    /**
     * Same argument swap as registerSocial. Here date is forwarded as the birthday field.
     */
    fun universalRegistration(
        sessionId: String,
        advertisingId: String,
        gender: Int,
        name: String,
        surname: String,
        countryId: Int,
        cityId: Int,
        currencyId: Int,
        regionId: Int,
        date: String,
        phoneNumber: String,
        phoneCode: Int,
        email: String,
        encryptedPassword: String,
        bonusId: Long,
        promoCode: String,
        promoType: Int,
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
                gender, name, surname,
                countryId, cityId,
                currencyId, regionId, date, phoneNumber,
                phoneCode,
                email, encryptedPassword, bonusId, promoCode, promoType,
                sendEmailEvents, sendEmailBets,
                captchaId, captchaValue
            )
        )
        .map { it.unwrap() }
}
