/*
 * Exposes the two-factor server calls a presenter needs: loading authenticator setup data,
 * checking an entered code and turning two-factor off. Calls that need the session go through
 * userManager, which hands the lambda the token (and, for setup data, the user id), so callers
 * pass only their own inputs. A code check gets the raw AccountChangeResponse from the SMS
 * repository, and mapCheck2Fa turns it into a BaseValidate or an error.
 */
package org.melvorix.slots.authentication.twofactor.presenters

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate
import com.melvorix.onexuser.data.models.accountchange.modelbytype.Validate2Fa
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexuser.data.models.two_factor.Google2FaData
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.repositories.SmsRepository
import com.melvorix.onexuser.domain.repositories.TwoFactorRepository
import io.reactivex.Single
import response.message.Message

class TwoFactorInteractor(
        private val repository: TwoFactorRepository,
        private val smsRepository: SmsRepository,
        private val userManager: UserManager
) {

    fun call2FaSetting(needUpdate: Boolean): Single<Google2FaData> {
        return userManager.withUserIdSingle { token, id ->
            repository.loadGoogle2FaData(token, id, needUpdate)
        }
    }

    private fun checkCode(code: String, token: TemporaryToken): Single<AccountChangeResponse> {
        return smsRepository.smsCodeCheck(code, token)
    }

    fun check2FaCode(code: String, token: TemporaryToken): Single<BaseValidate> {
        // The mapping runs inside map, so a BadDataResponseException thrown by mapCheck2Fa reaches
        // the subscriber as an error signal, not as a throw from this call.
        return checkCode(code, token).map { mapCheck2Fa(it) }
    }

    private fun mapCheck2Fa(response: AccountChangeResponse): BaseValidate {
        // The token check comes first. A temporaryToken of "t" gives TemporaryToken whatever else
        // is set. A null token with message "m", messageId 5 and no password gives Validate2Fa. A
        // messageId of null or 0 falls through to the exception.
        return when {
            hasTemporaryToken(response) -> TemporaryToken(response.temporaryToken)
            isTwoFactorValidation(response) -> Validate2Fa(response)
            else -> throw BadDataResponseException()

        }
    }

    private fun hasTemporaryToken(response: AccountChangeResponse): Boolean {
        return response.temporaryToken != null
    }

    // A 2FA answer has a message, a non-zero message id, no password and no temporary token
    private fun isTwoFactorValidation(response: AccountChangeResponse): Boolean {
        return !response.message.isNullOrEmpty() && (response.messageId ?: 0L) != 0L &&
            (response.password.isNullOrEmpty() && response.temporaryToken == null)
    }

    /**
     * Deletes two-factor on the server. UserManager keeps no two-factor flag (the profile is read
     * from the server on every userProfile call), so the next read shows it off.
     */
    fun delete2Fa(hash: String): Single<Message> {
        return userManager.withTokenSingle { token ->
            repository.delete2Fa(token, hash)
        }
    }
}
