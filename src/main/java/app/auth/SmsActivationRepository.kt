/*
 * Drives account activation and change flows over SmsService: binding an email, activating or
 * changing a phone, and checking or resending SMS codes. The email and phone flows share one
 * chain. It validates the number when one is given, fetches the user id, loads a captcha for the
 * method name, builds the request from captchaId and foundedHash, sends it with the user token,
 * unwraps it and wraps the auth value in a temporary token. That token is then passed to
 * checkSmsCode or resendSms. TemporaryTokenDataSource can keep it between steps, but only
 * activateEmail stores it automatically.
 */
package app.auth

import app.account3.CheckPhone as PhoneCheck
import app.network2.ServiceGenerator
import app.response.BaseResponse
import app.restore.request.RestoreRequest
import auth.security.SecurityCheckResponse
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexuser.data.network.services.SmsService
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Single
import com.melvorix.onexuser.data.models.accountchange.phone.ActivationChangePhoneRequest as PhoneRequest
import com.melvorix.onexuser.data.models.accountchange.sms.CheckSmsRequest
import com.melvorix.onexuser.data.models.accountchange.sms.SendSms
import com.melvorix.onexuser.data.models.accountchange.sms.SendSmsRequest
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenRequest as AccessToken
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource

class SmsActivationRepository(
    serviceGenerator: ServiceGenerator,
    private val captchaRepository: CaptchaLoader,
    private val userManager: UserManager,
    private val userInteractor: UserInteractor,
    private val temporaryTokenDataSource: TemporaryTokenDataSource
) {

    /**
     * Typed as a function so each smsServiceHolder() call fetches the service from
     * serviceGenerator anew.
     */
    private val smsServiceHolder: () -> SmsService = ActivationServiceHolder(serviceGenerator)

    fun getToken(): Single<AuthToken> = temporaryTokenDataSource.getToken()

    /**
     * The captcha key is the last path segment, so "Account/v1/Mb/ActivateEmail" yields
     * "ActivateEmail"; the user id is passed as a string. Any failure earlier in the chain errors
     * the Single before storeToken runs.
     */
    fun activateEmail(email: String): Single<AuthToken> =
            userInteractor.getUserId()
                    .flatMap { captchaRepository.loadCaptcha2("Account/v1/Mb/ActivateEmail".substringAfterLast("/"), it.toString()) }
                    .map { RestoreRequest(it.captchaId, it.foundedHash, email) }
                    .flatMap { requestBindEmail(it) }
                    .map { it.unwrap() }
                    .map { AuthToken(it.auth) }
                    .doOnSuccess { temporaryTokenDataSource.storeToken(it) }

    /**
     * Validation runs first, so a rejected number ends the chain before the user id or captcha are
     * requested. Only phone, without countryCode, goes into the request, and the returned token is
     * not stored here.
     */
    fun changePhone(countryCode: String, phone: String, countryId: Int): Single<AuthToken> =
            validatePhoneNumber(countryCode + phone)
                    .flatMap { userInteractor.getUserId() }
                    .flatMap { captchaRepository.loadCaptcha2("Account/v1/Mb/ChangePhone".substringAfterLast("/"), it.toString()) }
                    .map { PhoneRequest(phone, it.captchaId, it.foundedHash) }
                    .flatMap { requestChangePhone(it) }
                    .map { it.unwrap() }
                    .map { AuthToken(it.auth) }

    /**
     * With needAuth false the check is sent without the user's token; see requestSmsCodeCheck.
     */
    fun checkSmsCode(code: String, token: AuthToken, needAuth: Boolean = true): Single<SecurityCheckResponse> =
            Single.just(CheckSmsRequest(code, token))
                    .flatMap { requestSmsCodeCheck(needAuth, it) }
                    .map { it.unwrap() }

    /**
     * Uses the separate smsCodeCheckSingle endpoint, which takes no token argument.
     */
    fun checkSmsCodeSingle(code: String, token: AuthToken): Single<SecurityCheckResponse> =
            Single.just(CheckSmsRequest(code, token))
                    .flatMap { smsServiceHolder().smsCodeCheckSingle(it) }
                    .map { it.unwrap() }

    /**
     * The token is wrapped in a TemporaryTokenRequest inside SendSmsRequest, and the unwrapped
     * response is converted with the SendSms constructor.
     */
    fun resendSms(token: AuthToken, needAuth: Boolean = true): Single<SendSms> =
            Single.just(SendSmsRequest(AccessToken(token)))
                    .flatMap { requestSmsResend(needAuth, it) }
                    .map { it.unwrap() }
                    .map(::SendSms)

    fun resendSmsSingle(token: AuthToken): Single<SendSms> =
            Single.just(SendSmsRequest(AccessToken(token)))
                    .flatMap { smsServiceHolder().smsCodeResendSingle(it) }
                    .map { it.unwrap() }
                    .map(::SendSms)

    /**
     * Validation is skipped only when both countryCode and phone are empty. For example ("", "")
     * goes straight to the user id, while ("", "555") is still validated as "555".
     */
    fun activatePhone(countryCode: String, phone: String, countryName: Int): Single<AuthToken> =
            (if (countryCode.isEmpty() && phone.isEmpty()) Single.just(true) else validatePhoneNumber(countryCode + phone))
                    .flatMap { userInteractor.getUserId() }
                    .flatMap { captchaRepository.loadCaptcha2("Account/v1/Mb/ActivatePhone".substringAfterLast("/"), it.toString()) }
                    .map { PhoneRequest(phone, it.captchaId, it.foundedHash) }
                    .flatMap { requestActivatePhone(it) }
                    .map { it.unwrap() }
                    .map { AuthToken(it.auth) }

    fun clearToken() {
        temporaryTokenDataSource.clearToken()
    }

    fun storeToken(authToken: AuthToken) {
        temporaryTokenDataSource.storeToken(authToken)
    }

    /**
     * Chooses between userManager.withTokenSingle, which supplies the user's token to the call,
     * and a direct call with an empty token string.
     */
    private fun requestSmsCodeCheck(needAuth: Boolean, request: CheckSmsRequest): Single<BaseResponse<SecurityCheckResponse, ServerError>> {
        return if (needAuth) {
            userManager.withTokenSingle { token -> smsServiceHolder().smsCodeCheck(token, request) }
        } else {
            smsServiceHolder().smsCodeCheck("", request)
        }
    }

    private fun requestSmsResend(needAuth: Boolean, request: SendSmsRequest): Single<BaseResponse<SecurityCheckResponse, ServerError>> =
            if (needAuth) {
                userManager.withTokenSingle { token -> smsServiceHolder().smsCodeResend(token, request) }
            } else {
                smsServiceHolder().smsCodeResend("", request)
            }

    private fun requestBindEmail(request: RestoreRequest): Single<BaseResponse<SecurityCheckResponse, ServerError>> {
        return userManager.withTokenSingle { token -> smsServiceHolder().bindEmail(token, request) }
    }

    private fun requestChangePhone(request: PhoneRequest): Single<BaseResponse<SecurityCheckResponse, ServerError>> {
        return userManager.withTokenSingle { token -> smsServiceHolder().changePhone(token, request) }
    }

    private fun requestActivatePhone(request: PhoneRequest): Single<BaseResponse<SecurityCheckResponse, ServerError>> {
        return userManager.withTokenSingle { token -> smsServiceHolder().activatePhone(token, request) }
    }

    /**
     * Queries "/PhoneNumbers/" plus the full number, so "+7" and "9001234567" give
     * "/PhoneNumbers/+79001234567". Exceptions thrown inside map reach subscribers as errors. A
     * missing body, an unsuccessful response or a null countryCode each give CheckPhoneException;
     * otherwise the body becomes a PhoneCheck.
     */
    fun validatePhoneNumber(phone: String): Single<PhoneCheck> =
            smsServiceHolder().validatePhoneNumberSingle("/PhoneNumbers/$phone")
                    .map { response ->
                        response.body()?.let {
                            if (response.isSuccessful && it.countryCode != null) {
                                // Numbers resolved to the US are rejected; a "+1" prefix gets its own error
                                if (it.countryCode == "US") {
                                    // The first two characters of the number as passed, which for
                                    // callers here is countryCode followed by phone.
                                    val areaList = phone.substring(0, 2)
                                    if (areaList == "+1") {
                                        throw WrongPhoneNumberException()
                                    } else {
                                        throw CheckPhoneException()
                                    }

                                } else it
                            } else throw CheckPhoneException()
                        } ?: throw CheckPhoneException()
                    }
                    .map(::PhoneCheck)

    companion object;
    /**
     * Holds only the generator and fetches nothing until invoked.
     */
    private class ActivationServiceHolder(
            private val serviceGenerator: ServiceGenerator
    ) : () -> SmsService {
        override fun invoke(): SmsService = serviceGenerator.getService(SmsService::class)
    }

}
