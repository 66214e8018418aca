/*
 * Checks SMS codes and requests resends, keeping the token returned by the last successful resend
 * for later checks. Until a resend succeeds, the token is AuthToken.createEmpty().
 */
package app.registration2

import app.auth.SmsActivationRepository
import auth.security.SecurityCheckResponse
import com.melvorix.onexuser.data.models.accountchange.sms.SendSms as TokenResult
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import app.validation.SmsValidationResult
import com.melvorix.onexcore.BadDataResponseException
import io.reactivex.Single

class SmsCodeInteractor(private val smsRepository: SmsActivationRepository) {

    private var token = AuthToken.createEmpty()

    /**
     * An answer lacking a non-zero userId, a non-empty message or a verificationState fails the
     * Single with BadDataResponseException.
     */
    private fun mapValidate(response: SecurityCheckResponse) = with(response) {
        if (!isValidResponse(this)) throw BadDataResponseException()
        SmsValidationResult(this)
    }

    /**
     * Uses whatever token is held when this method is called, not when the Single is subscribed.
     */
    fun validateSmsCode(code: String): Single<SmsValidationResult> =
        smsRepository.checkSmsCodeSingle(code, token).map(::mapValidate)

    // Remembers the token of the last answer so later checks use it
    fun requestCloseToken(closeToken: AuthToken = token): Single<TokenResult> =
        smsRepository.resendSmsSingle(closeToken).doOnSuccess { token = it.token }

    private fun isValidResponse(value: SecurityCheckResponse) =
        value.userId != 0L && !value.message.isNullOrEmpty() && value.verificationState != null
}
