package app.auth

import app.account3.PasswordChangeBody
import app.account3.SetNewPasswordBody
import app.network2.ServiceGenerator
import app.session.AppSession
import com.melvorix.onexuser.data.network.services.RestorePasswordService
import com.melvorix.onexuser.domain.user.UserInteractor
import restore.EmailParams
import restore.PhoneParams
import app.restore.request.RestoreRequest
import restore.RestoreResponse
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import io.reactivex.Single
import com.melvorix.onexuser.domain.ICryptoPassManager

/**
 * Handles password restore: checking a password, requesting a restore by email or phone, and
 * setting a new password. Passwords are encrypted together with the current time in seconds.
 */
class RestorePasswordRepository(
    serviceGenerator: ServiceGenerator,
    private val userInteractor: UserInteractor,
    private val cryptoPassManager: ICryptoPassManager,
    private val authenticatorSocketDataSource: AppSession

) {

    private val restorePasswordServiceProvider = {
        serviceGenerator.getService(RestorePasswordService::class)
    }

    fun checkPassword3(password: String, needSendUserId: Boolean): Single<Boolean> {
        // Epoch seconds. The same value encrypts the password and is sent with it, so the two must
        // come from one reading.
        val time = System.currentTimeMillis() / 1000
        val encryptedPassword = cryptoPassManager.encryptPassword(password, time)
        val userIdSingle = if (needSendUserId) {
            userInteractor.getUserId()
        } else {
            // -1 stands for "no user id sent".
            Single.just(-1L)
        }
        // The request is built only after the user id resolves.
        return userIdSingle.flatMap { userId ->
            restorePasswordServiceProvider()
                .checkPassword(PasswordChangeBody(PasswordChangeBody.PasswordChangeData(encryptedPassword, time, userId)))
                .map { it.extractValue() }
        }
    }

    /**
     * captchaId is sent as captchaKey and captchaText as captchaWord.
     */
    fun restorePasswordByEmail2(
        email: String,
        captchaText: String,
        captchaId: String
    ): Single<TemporaryToken> =
        restorePasswordServiceProvider()
            .restorePasswordByEmail(
                RestoreRequest(
                    params = EmailParams(email), captchaKey = captchaId, captchaWord = captchaText
                )
            )
            .map { it.extractValue() }
            .map { it.mapEmailRestoreResult() }

    fun restorePasswordByPhone2(
        phone: String,
        captchaText: String,
        captchaId: String
    ): Single<TemporaryToken> =
        restorePasswordServiceProvider()
            .restorePasswordByPhone(
                RestoreRequest(
                    params = PhoneParams(phone), captchaKey = captchaId, captchaWord = captchaText
                )
            )
            .map { it.extractValue() }
            .map { it.mapPhoneRestoreResult() }

    fun setNewPassword2(
        password: String,
        captchaId: Long,
        token: TemporaryToken,
    ): Single<Boolean> {
        // As in checkPassword3, the seconds value used for encryption is also sent, as gtm.
        val time = System.currentTimeMillis() / 1000
        val encryptedPassword = cryptoPassManager.encryptPassword(password, time)

        return restorePasswordServiceProvider()
            .setNewPassword(
                SetNewPasswordBody(
                    tokenPart = SetNewPasswordBody.TokenPart(
                        auth = token.auth,
                        temporaryToken = token.temporaryToken
                    ),
                    password = SetNewPasswordBody.PasswordPart(
                        encryptedPassword = encryptedPassword,
                        gtm = time,
                        captchaId = captchaId
                    ),

                    )
            )
            .map { it.extractValue() }
    }

    private fun RestoreResponse.Result.mapEmailRestoreResult() = TemporaryToken(auth)

    /**
     * Email results carry only auth. Phone results also report whether the authenticator is
     * enabled, and a missing flag defaults to false.
     */
    private fun RestoreResponse.Result.mapPhoneRestoreResult() =
        TemporaryToken(auth, authenticatorEnabled ?: false)

}
