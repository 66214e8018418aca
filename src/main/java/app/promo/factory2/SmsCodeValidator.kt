/*
 * Checks an SMS code with the repository and sorts the response into an AccountResult subtype. The
 * stored token starts empty and changes only when resendSmsCode succeeds, so validateSmsCode
 * always sends whatever token the last successful resend returned.
 */
package app.promo.factory2

import account.request.AccountResult
import account.request.EmptyAccountsResult
import account.request.SingleAccountResult
import app.auth.SmsActivationRepository
import auth.security.SecurityCheckResponse
import com.melvorix.onexuser.data.models.accountchange.sms.SendSms
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import com.melvorix.onexcore.BadDataResponseException
import io.reactivex.Single
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.FilledAccountsResult

class SmsCodeValidator(private val smsRepository: SmsActivationRepository) {

    /**
     * Until a resend succeeds, validateSmsCode sends this empty token.
     */
    private var token: AuthToken = AuthToken.createEmpty()

    private fun hasFieldsResult(data: SecurityCheckResponse): Boolean {
        return data.form != null && data.auth != null
    }

    private fun hasAccountList(data: SecurityCheckResponse): Boolean {
        return !data.ids.isNullOrEmpty() && data.auth != null
    }

    private fun hasAccountsOnly(data: SecurityCheckResponse): Boolean {
        return data.form == null && data.ids.isNullOrEmpty() && data.auth != null
    }

    fun validateSmsCode(code: String): Single<AccountResult> {
        return smsRepository.checkSmsCodeSingle(code, token).map { response ->
            when {
                hasAccountsOnly(response) -> {
                    SingleAccountResult(response)
                }
                hasFieldsResult(response) -> {
                    FilledAccountsResult(response)
                }
                hasAccountList(response) -> {
                    EmptyAccountsResult(response)
                }
                else -> {
                    throw BadDataResponseException()
                }
            }
        }
    }

    /**
     * Defaults to the stored token, but on success the reply's token overwrites the stored one
     * even when another closeToken was passed.
     */
    fun resendSmsCode(closeToken: AuthToken = token): Single<SendSms> {
        return smsRepository.resendSmsSingle(closeToken)
            .doOnSuccess { saveToken(it) }
    }

    private fun saveToken(response: SendSms) {
        token = response.token
    }
}
