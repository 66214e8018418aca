/*
 * Runs password checks and the restore flow against the restore password service. A restore by
 * email or phone, guarded by a captcha, yields a TemporaryToken. setNewPassword2 then sends that
 * token's guid and token as auth for the new password. Each password is encrypted with a timestamp
 * in seconds, and the same timestamp travels in the request.
 */
package app.auth

import com.melvorix.onexuser.data.models.profile.CheckPasswordRequest
import com.melvorix.onexuser.data.models.profile.NewPasswordRequest
import app.network2.ServiceGenerator
import app.session.AppSession
import com.melvorix.onexuser.data.network.services.RestorePasswordService
import com.melvorix.onexuser.domain.user.UserInteractor
import com.melvorix.onexuser.data.models.restore.RestoreByEmailRequest
import com.melvorix.onexuser.data.models.restore.RestoreByPhoneRequest
import com.melvorix.onexuser.data.models.restore.RestorePasswordRequest
import com.melvorix.onexuser.data.models.restore.RestorePasswordResponse
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import io.reactivex.Single
import com.melvorix.onexuser.domain.ICryptoPassManager

class RestorePasswordRepository(
    serviceGenerator: ServiceGenerator,
    private val userInteractor: UserInteractor,
    private val cryptoPassManager: ICryptoPassManager,
    private val authenticatorSocketDataSource: AppSession

) {

    /**
     * getService is called again on every request method call.
     */
    private val restorePasswordServiceProvider = {
        serviceGenerator.getService(RestorePasswordService::class)
    }

    fun checkPassword3(password: String, needSendUserId: Boolean): Single<Boolean> {
        // The value is whole seconds, e.g. 12,345 ms gives 12. The same value is used for
        // encryption and sent as time, so the two always match.
        val time = System.currentTimeMillis() / 1000
        val encryptedPassword = cryptoPassManager.encryptPassword(password, time)
        val userIdSingle = if (needSendUserId) {
            userInteractor.getUserId()
        } else {
            // When no user id is asked for, -1 is sent in its place.
            Single.just(-1L)
        }
        // The check request is built only after the user id arrives. An error from getUserId fails
        // the result without calling the service.
        return userIdSingle.flatMap { userId ->
            restorePasswordServiceProvider()
                .checkPassword(CheckPasswordRequest(CheckPasswordRequest.Data(encryptedPassword, time, userId)))
                .map { it.extractValue() }
        }
    }

    /**
     * The first map unwraps the response value. The second wraps its auth into the TemporaryToken
     * that setNewPassword2 later takes.
     */
    fun restorePasswordByEmail2(
        email: String,
        captchaText: String,
        captchaId: String
    ): Single<TemporaryToken> =
        restorePasswordServiceProvider()
            .restorePasswordByEmail(
                RestorePasswordRequest(
                    data = RestoreByEmailRequest(email), captchaId = captchaId, captchaText = captchaText
                )
            )
            .map { it.extractValue() }
            .map { it.mapEmailRestoreResult() }

    /**
     * Same flow as the email restore, but it sends RestoreByPhoneRequest and maps with the phone
     * mapper.
     */
    fun restorePasswordByPhone2(
        phone: String,
        captchaText: String,
        captchaId: String
    ): Single<TemporaryToken> =
        restorePasswordServiceProvider()
            .restorePasswordByPhone(
                RestorePasswordRequest(
                    data = RestoreByPhoneRequest(phone), captchaId = captchaId, captchaText = captchaText
                )
            )
            .map { it.extractValue() }
            .map { it.mapPhoneRestoreResult() }

    /**
     * The token is the result of restorePasswordByEmail2 or restorePasswordByPhone2, and captchaId
     * is sent in the userId field.
     */
    fun setNewPassword2(
        password: String,
        captchaId: Long,
        token: TemporaryToken,
    ): Single<Boolean> {
        // The time is computed once in seconds so that encryptPassword and DataRequest share it.
        val time = System.currentTimeMillis() / 1000
        val encryptedPassword = cryptoPassManager.encryptPassword(password, time)

        return restorePasswordServiceProvider()
            .setNewPassword(
                NewPasswordRequest(
                    auth = NewPasswordRequest.AuthRequest(
                        guid = token.guid,
                        token = token.token
                    ),
                    data = NewPasswordRequest.DataRequest(
                        password = encryptedPassword,
                        time = time,
                        userId = captchaId
                    ),

                    )
            )
            .map { it.extractValue() }
    }

    /**
     * Both mappers currently build the same TemporaryToken from auth.
     */
    private fun RestorePasswordResponse.Value.mapEmailRestoreResult() = TemporaryToken(auth)

    private fun RestorePasswordResponse.Value.mapPhoneRestoreResult() =
        TemporaryToken(auth)

}
