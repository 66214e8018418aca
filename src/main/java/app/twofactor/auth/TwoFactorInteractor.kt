/*
 * Runs the two-factor settings flows: reading the current state, checking an SMS code, and
 * deleting two-factor protection. Each repository call is wrapped in a Single. The user manager
 * supplies the token or user id, except for code checks, which use the temporary token passed in.
 */
package app.twofactor.auth

import app.auth.SmsActivationRepository
import app.auth.TwoFactorRepository
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import profile.interactor.ProfileInteractor
import response.message.Message
import auth.security.SecurityCheckResponse
import auth.twofactor.Google2FaData
import twofactorsettings.TwoFactorSettingsFailure
import twofactorsettings.TwoFactorSettingsResult

class TwoFactorInteractor(
    private val repository: TwoFactorRepository,
    private val smsRepository: SmsActivationRepository,
    private val userManager: UserManager,
    private val profileInteractor: ProfileInteractor
) {
    fun getTwoFactorState(refresh: Boolean): Single<Google2FaData> {
        return userManager.withUserIdSingle { token, userId ->
            repository.getTwoFactorSetting(token, userId, refresh)
        }
    }

        /**
         * Turns the check response into a result. An auth value is checked first and becomes a new
         * token. With no auth, a message, a nonzero message id and no password mean another code
         * is needed. Anything else throws, so the Single fails with BadDataResponseException.
         */
        fun validateCode(code: String, token: AuthToken): Single<TwoFactorSettingsResult> {
        return checkCode(code, token)
            .map {
                when {
                    hasToken(it) -> AuthToken(it.auth)
                    isCodeRequired(it) -> TwoFactorSettingsFailure(it)
                    else -> throw BadDataResponseException()
                }
            }
    }

    private fun hasToken(response: SecurityCheckResponse): Boolean {
        return response.auth != null
    }

    private fun isCodeRequired(response: SecurityCheckResponse): Boolean {
        return !response.message.isNullOrEmpty() && response.messageId != 0L &&
                response.password.isNullOrEmpty() && response.auth == null
    }

        private fun checkCode(code: String, token: AuthToken): Single<SecurityCheckResponse> {
        return smsRepository.checkSmsCode(code, token)
    }

    /**
     * The profile cache is cleared only when the deletion succeeds; on error it stays.
     */
    fun deleteTwoFactor(hash: String): Single<Message> {
        return userManager.withTokenSingle {
            repository.delete2Fa2(it, hash).doOnSuccess {
                // The cached profile still says two-factor is on; the next read reloads it.
                profileInteractor.clearProfileCache()
            }
        }
    }
}
