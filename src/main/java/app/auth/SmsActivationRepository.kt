package app.auth

import app.account3.PhoneCheck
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
import mu.v_2
import phone.PhoneRequest
import sms.CheckSmsRequest
import sms.SendSms
import sms.SendSmsRequest
import tokens.AccessToken
import tokens.AuthToken
import tokens.TemporaryTokenDataSource

class SmsActivationRepository(
    serviceGenerator: ServiceGenerator,
    private val captchaRepository: CaptchaLoader,
    private val userManager: UserManager,
    private val userInteractor: UserInteractor,
    private val temporaryTokenDataSource: TemporaryTokenDataSource
) {

    /**
     * Each invocation looks the service up from serviceGenerator again rather than keeping one
     * from construction.
     */
    private val smsServiceHolder: () -> SmsService = ActivationServiceHolder(serviceGenerator)

    fun getToken(): v_2<AuthToken> = temporaryTokenDataSource.getToken()

    fun activateEmail(email: String): v_2<AuthToken> =
            userInteractor.getUserId()
                    .u { captchaRepository.loadCaptcha2("Account/v1/Mb/ActivateEmail".substringAfterLast("/"), it.toString()) }
                    .C { RestoreRequest(it.captchaId, it.foundedHash, email) }
                    .u { requestBindEmail(it) }
                    .C { it.extractValue() }
                    .C { AuthToken(it.auth) }
                    .p { temporaryTokenDataSource.storeToken(it) }

    fun changePhone(countryCode: String, phone: String, countryId: Int): v_2<AuthToken> =
            validatePhoneNumber(countryCode + phone)
                    .u { userInteractor.getUserId() }
                    .u { captchaRepository.loadCaptcha2("Account/v1/Mb/ChangePhone".substringAfterLast("/"), it.toString()) }
                    .C { PhoneRequest(phone, countryId, it.captchaId, it.foundedHash) }
                    .u { requestChangePhone(it) }
                    .C { it.extractValue() }
                    .C { AuthToken(it.auth) }

    fun checkSmsCode(code: String, token: AuthToken, needAuth: Boolean = true): v_2<SecurityCheckResponse> =
            v_2.B(CheckSmsRequest(code, token))
                    .u { requestSmsCodeCheck(needAuth, it) }
                    .C { it.extractValue() }

    /**
     * The single variants pass no user token and call separate service methods.
     */
    fun checkSmsCodeSingle(code: String, token: AuthToken): v_2<SecurityCheckResponse> =
            v_2.B(CheckSmsRequest(code, token))
                    .u { smsServiceHolder().smsCodeCheckSingle(it) }
                    .C { it.extractValue() }

    fun resendSms(token: AuthToken, needAuth: Boolean = true): v_2<SendSms> =
            v_2.B(SendSmsRequest(AccessToken(token)))
                    .u { requestSmsResend(needAuth, it) }
                    .C { it.extractValue() }
                    .C(::SendSms)

    fun resendSmsSingle(token: AuthToken): v_2<SendSms> =
            v_2.B(SendSmsRequest(AccessToken(token)))
                    .u { smsServiceHolder().smsCodeResendSingle(it) }
                    .C { it.extractValue() }
                    .C(::SendSms)

    fun activatePhone(countryCode: String, phone: String, countryName: Int): v_2<AuthToken> =
            (if (countryCode.isEmpty() && phone.isEmpty()) v_2.B(true) else validatePhoneNumber(countryCode + phone))
                    .u { userInteractor.getUserId() }
                    .u { captchaRepository.loadCaptcha2("Account/v1/Mb/ActivatePhone".substringAfterLast("/"), it.toString()) }
                    .C { PhoneRequest(phone, countryName, it.captchaId, it.foundedHash) }
                    .u { requestActivatePhone(it) }
                    .C { it.extractValue() }
                    .C { AuthToken(it.auth) }

    fun clearToken() {
        temporaryTokenDataSource.clearToken()
    }

    fun storeToken(authToken: AuthToken) {
        temporaryTokenDataSource.storeToken(authToken)
    }

    private fun requestSmsCodeCheck(needAuth: Boolean, request: CheckSmsRequest): v_2<BaseResponse<SecurityCheckResponse, ServerError>> {
        // With needAuth the user token comes from userManager.doWithToken. Otherwise an empty
        // string goes in its place and userManager is not involved.
        return if (needAuth) {
            userManager.doWithToken { token -> smsServiceHolder().smsCodeCheck(token, request) }
        } else {
            smsServiceHolder().smsCodeCheck("", request)
        }
    }

    private fun requestSmsResend(needAuth: Boolean, request: SendSmsRequest): v_2<BaseResponse<SecurityCheckResponse, ServerError>> =
            if (needAuth) {
                userManager.doWithToken { token -> smsServiceHolder().smsCodeResend(token, request) }
            } else {
                smsServiceHolder().smsCodeResend("", request)
            }

    private fun requestBindEmail(request: RestoreRequest): v_2<BaseResponse<SecurityCheckResponse, ServerError>> {
        return userManager.doWithToken { token -> smsServiceHolder().bindEmail(token, request) }
    }

    private fun requestChangePhone(request: PhoneRequest): v_2<BaseResponse<SecurityCheckResponse, ServerError>> {
        return userManager.doWithToken { token -> smsServiceHolder().changePhone(token, request) }
    }

    private fun requestActivatePhone(request: PhoneRequest): v_2<BaseResponse<SecurityCheckResponse, ServerError>> {
        return userManager.doWithToken { token -> smsServiceHolder().activatePhone(token, request) }
    }

    fun validatePhoneNumber(phone: String): v_2<PhoneCheck> =
            smsServiceHolder().validatePhoneNumberSingle("/PhoneNumbers/$phone")
                    .C { response ->
                        response.body()?.let {
                            // An unsuccessful response, a null body or a missing country code all
                            // end in CheckPhoneException. Only a non-US country code lets the body
                            // through to PhoneCheck.
                            if (response.isSuccessful && it.countryCode != null) {
                                // Numbers resolved to the US are rejected; a "+1" prefix gets its own error
                                if (it.countryCode == "US") {
                                    // The first two characters of the joined input decide the
                                    // exception: a "+1..." input gets WrongPhoneNumberException,
                                    // anything else CheckPhoneException.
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
                    .C(::PhoneCheck)

    companion object;
    private class ActivationServiceHolder(
            private val serviceGenerator: ServiceGenerator
    ) : () -> SmsService {
        override fun invoke(): SmsService = serviceGenerator.getService(SmsService::class)
    }

}
