/*
 * Checks an SMS code for a user who is not signed in and turns the server's account-change
 * response into one of three result kinds. resendSmsCode stores the temporary token from each
 * successful resend, and checkSmsCode sends whatever token is stored. Until a resend succeeds, a
 * check uses the token made by createEmpty at construction. A response that fits none of the three
 * shapes fails the Single with BadDataResponseException.
 */
package org.melvorix.slots.authentication.security.restore.password.activation.restore

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse
import com.melvorix.onexuser.data.models.accountchange.sms.SendSms
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexuser.domain.repositories.SmsRepository
import io.reactivex.Single
import org.melvorix.slots.authentication.security.restore.password.activation.restore.models.BaseAccountsResult
import org.melvorix.slots.authentication.security.restore.password.activation.restore.models.EmptyAccountsResult
import org.melvorix.slots.authentication.security.restore.password.activation.restore.models.FilledAccountsResult
import org.melvorix.slots.authentication.security.restore.password.activation.restore.models.SingleAccountResult

class ActivationRestoreInteractor(private val smsRepository: SmsRepository) {
    private var token = TemporaryToken.createEmpty()

    fun checkSmsCode(code: String): Single<BaseAccountsResult> = smsRepository.smsCodeCheckForNotAuth(code, token)
        .map(::mapValidate)

    /**
     * A caller may pass a different token to resend with, but the token that comes back still
     * replaces the stored one.
     */
    fun resendSmsCode(closeToken: TemporaryToken = token): Single<SendSms> = smsRepository.smsCodeResendForNotAuthSingle(closeToken)
        .doOnSuccess { token = it.token }

    private fun AccountChangeResponse.isEmptyResult() = emptyAccounts?.isNotEmpty() == true && accountToken != null
    private fun AccountChangeResponse.isFilledResult() = accounts != null && accountToken != null
    private fun AccountChangeResponse.isSingleResult() =
        accounts == null && emptyAccounts.isNullOrEmpty() && accountToken != null

    /**
     * The order of checks matters: a response with non-null accounts and a non-empty emptyAccounts
     * counts as filled, not empty, because the filled check runs first. Every branch needs a
     * non-null accountToken.
     */
    private fun mapValidate(accountData: AccountChangeResponse): BaseAccountsResult {
        return when {
            accountData.isSingleResult() -> SingleAccountResult(accountData)
            accountData.isFilledResult() -> FilledAccountsResult(accountData)
            accountData.isEmptyResult() -> EmptyAccountsResult(accountData)
            else -> throw BadDataResponseException()
        }
    }
}
