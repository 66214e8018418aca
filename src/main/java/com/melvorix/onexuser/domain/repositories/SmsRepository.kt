/*
 * Runs phone activation, phone change and SMS code verification as RxJava Singles against a
 * service built by the generator. Activation and change first check the number with a phone
 * lookup. They then read the user id, solve a captcha proof-of-work keyed by the endpoint name,
 * and post the request through the user manager's token wrapper. Both yield a TemporaryToken. That
 * token is later passed to the code-check and resend methods, whose ForNotAuth variants call
 * separate service methods that take no url.
 */
package com.melvorix.onexuser.domain.repositories

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse
import com.melvorix.onexuser.data.models.accountchange.phone.ActivationChangePhoneRequest
import com.melvorix.onexuser.data.models.accountchange.sms.CheckSmsRequest
import com.melvorix.onexuser.data.models.accountchange.sms.SendSms
import com.melvorix.onexuser.data.models.accountchange.sms.SendSmsRequest
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import com.melvorix.onexuser.data.models.profile.CheckPhone
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenRequest
import com.melvorix.onexuser.data.network.services.SmsService
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import unnamed.base64Encode

class SmsRepository(serviceGenerator: ServiceGenerator, private val captchaRepository: CaptchaRepository, private val userManager: UserManager, temporaryTokenDataSource: TemporaryTokenDataSource) {
    /**
     * The lambda asks the generator for the service on every call rather than storing one
     * instance.
     */
    private val serviceFactory: () -> SmsService = { serviceGenerator.getService(SmsService::class) }

    fun activatePhone(countryCode: String, phone: String, twilioKey: String): Single<TemporaryToken> {
        // Keeps only the text after the last slash, "ActivatePhone", as the captcha endpoint key.
        val endY = "Account/v1/Mb/ActivatePhone".substringAfterLast("/")
        // When both countryCode and phone are empty the lookup is skipped and Single.just(true)
        // starts the chain. The cast gives both branches one type, and the next flatMap ignores
        // the value either way.
        return (if (countryCode.isEmpty() && phone.isEmpty()) Single.just(true) else validatePhoneNumberSingle(countryCode + phone, twilioKey) as Single<Any>)
            .flatMap { userManager.userId }
            .flatMap { id -> captchaRepository.loadCaptchaPow(endY, id.toString()) }
            .map { ActivationChangePhoneRequest(phone, it.captchaId, it.captchaValue) }
            .flatMap { request -> userManager.withTokenSingle { url -> serviceFactory().activatePhone(url, request) } }
            .map { it.unwrap() }
            .map { TemporaryToken(it.temporaryToken) }
    }

    /**
     * Same pipeline as activatePhone, with the endpoint key "ChangePhone".
     */
    fun changePhone(countryCode: String, phone: String, twilioKey: String): Single<TemporaryToken> {
        val endY = "Account/v1/Mb/ChangePhone".substringAfterLast("/")

        // Unlike activatePhone, the lookup always runs here, even for empty input.
        return validatePhoneNumberSingle(countryCode + phone, twilioKey)
            .flatMap { userManager.userId }
            .flatMap { id -> captchaRepository.loadCaptchaPow(endY, id.toString()) }
            .map { ActivationChangePhoneRequest(phone, it.captchaId, it.captchaValue) }
            .flatMap { request -> userManager.withTokenSingle { url -> serviceFactory().changePhone(url, request) } }
            .map { it.unwrap() }
            .map { TemporaryToken(it.temporaryToken) }
    }

    /**
     * useCaptcha defaults to true, so callers go through withTokenSingle unless they opt out.
     */
    fun smsCodeCheck(code: String, token: TemporaryToken, useCaptcha: Boolean = true): Single<AccountChangeResponse> {
        return Single.just(CheckSmsRequest(code, token))
                .flatMap {
                    if (useCaptcha) {
                        // withTokenSingle supplies the url argument that the service call
                        // receives.
                        userManager.withTokenSingle { url -> serviceFactory().smsCodeCheck(url, it) }
                    } else {
                        // Without captcha the request skips withTokenSingle and passes an empty url.
                        serviceFactory().smsCodeCheck("", it)
                    }
                }
                .map { it.unwrap() }
    }

    /**
     * For callers without a session: no token wrapper and no url argument.
     */
    fun smsCodeCheckForNotAuth(code: String, token: TemporaryToken): Single<AccountChangeResponse> {
        return Single.just(CheckSmsRequest(code, token))
                .flatMap { serviceFactory().smsCodeCheckSingle(it) }
                .map { it.unwrap() }
    }

    /**
     * Mirrors smsCodeCheck, but useCaptcha has no default. The returned value is wrapped in
     * SendSms.
     */
    fun smsCodeResend(token: TemporaryToken, useCaptcha: Boolean): Single<SendSms> {
        return Single.just(SendSmsRequest(TemporaryTokenRequest(token)))
                .flatMap {
                    if (useCaptcha) {
                        userManager.withTokenSingle { url -> serviceFactory().smsCodeResend(url, it) }
                    } else {
                        serviceFactory().smsCodeResend("", it)
                    }
                }
                .map { it.unwrap() }
                .map { SendSms(it) }
    }

    fun smsCodeResendForNotAuthSingle(token: TemporaryToken): Single<SendSms> {
        return Single.just(SendSmsRequest(TemporaryTokenRequest(token)))
                .flatMap { serviceFactory().smsCodeResendSingle(it) }
                .map { it.unwrap() }
                .map { SendSms(it) }
    }

    /**
     * Calls the lookup at "/PhoneNumbers/" plus the full number. The header is Basic auth built
     * from the base64 of twilioKey, with any newlines from the encoder removed. An unsuccessful
     * response, a missing body or a null countryCode becomes CheckPhoneException.
     */
    fun validatePhoneNumberSingle(phone: String, twilioKey: String): Single<CheckPhone> = serviceFactory()
        .validatePhoneNumberSingle(
            "/PhoneNumbers/$phone",
            "Basic ${twilioKey.base64Encode().replace("\n", "")}"
        )
        .map { response -> response.body()?.takeIf { response.isSuccessful && it.countryCode != null } ?: throw CheckPhoneException() }
        .map { phoneValidateBody ->
            if (phoneValidateBody.countryCode == COUNTRY_CODE_WRONG) {
                // A number that the lookup places in COUNTRY_CODE_WRONG is always rejected. For
                // example, "+15551234" starts with "+1" and raises WrongPhoneNumberException,
                // while a number with any other prefix raises CheckPhoneException.
                if (phone.substring(0, 2) == PHONE_CODE_WRONG) {
                    throw WrongPhoneNumberException()
                } else {
                    throw CheckPhoneException()
                }
            }
            // Any other country code passes through unchanged and is wrapped in CheckPhone.
            phoneValidateBody
        }
        .map { CheckPhone(it) }

    companion object {
        private const val COUNTRY_CODE_WRONG = "US"
        private const val PHONE_CODE_WRONG = "+1"
    }
}
