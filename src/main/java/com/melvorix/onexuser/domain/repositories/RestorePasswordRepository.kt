/*
 * Wraps the password-check and password-recovery endpoints of RestorePasswordService as RxJava
 * Singles. Calls that carry a password encrypt it through ICryptoPassManager with a timestamp in
 * whole seconds, then send that same timestamp in the request next to the ciphertext. The restore
 * calls send an email or phone with captcha id and text, and turn the response's auth field into a
 * TemporaryToken. setNewPassword takes a TemporaryToken and sends its guid and token with the new
 * encrypted password.
 */
package com.melvorix.onexuser.domain.repositories

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexuser.data.models.profile.CheckPasswordRequest
import com.melvorix.onexuser.data.models.profile.NewPasswordRequest
import com.melvorix.onexuser.data.models.restore.RestoreByEmailRequest
import com.melvorix.onexuser.data.models.restore.RestoreByPhoneRequest
import com.melvorix.onexuser.data.models.restore.RestorePasswordRequest
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexuser.data.network.services.RestorePasswordService
import com.melvorix.onexuser.domain.ICryptoPassManager
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single

/**
 * Holds no state of its own; every method builds a new request from its arguments.
 */
class RestorePasswordRepository(
    serviceGenerator: ServiceGenerator,
    private val userManager: UserManager,
    private val cryptoPassManager: ICryptoPassManager,
) {
    // A new service instance is requested on every call
    private val service: () -> RestorePasswordService = { serviceGenerator.getService(RestorePasswordService::class) }

    fun checkPassword(password: String, needSendUserId: Boolean): Single<Boolean> {
        // Integer division drops the milliseconds, so 12_345_678 ms becomes 12_345 s.
        val time = System.currentTimeMillis() / 1000
        val encryptionPassword = cryptoPassManager.encryptPassword(password, time)
        // When the user id isn't wanted, -1L is sent in the userId field instead.
        val getUserId = if (needSendUserId) userManager.userId else Single.just(-1L)


        // The request is built only after the user id Single emits, and an error from it skips the
        // service call.
        return getUserId.flatMap { id ->
            service().checkPassword(
                CheckPasswordRequest(
                    CheckPasswordRequest.Data(
                        password = encryptionPassword,
                        time = time,
                        userId = id
                    )
                )
            ).map { it.extractValue() }
        }
    }


    /**
     * The captcha id and text travel with the email so the server can check them in the same
     * request.
     */
    fun restorePasswordByEmail(email: String, captchaText: String, captchaId: String): Single<TemporaryToken> {
        return service().restorePasswordByEmail(
            RestorePasswordRequest(
                data = RestoreByEmailRequest(email),
                captchaId = captchaId,
                captchaText = captchaText
            )
        ).map { it.extractValue() }.map { TemporaryToken(it.auth) }
    }

    /**
     * Same flow as the email variant, with only the payload type changed.
     */
    fun restorePasswordByPhone(phone: String, captchaText: String, captchaId: String): Single<TemporaryToken> {
        return service().restorePasswordByPhone(
            RestorePasswordRequest(
                data = RestoreByPhoneRequest(phone),
                captchaId = captchaId,
                captchaText = captchaText
            )
        ).map { it.extractValue() }.map { TemporaryToken(it.auth) }
    }

    /**
     * The userId is taken as an argument here, not read from UserManager as checkPassword does.
     */
    fun setNewPassword(password: String, userId: Long, token: TemporaryToken): Single<Boolean> {
        // A new timestamp is taken per call, so encrypting the same password twice can give
        // different ciphertexts if the seconds differ.
        val time = System.currentTimeMillis() / 1000
        val encrypt = cryptoPassManager.encryptPassword(password, time)
        return service().setNewPassword(
            NewPasswordRequest(
                auth = NewPasswordRequest.AuthRequest(
                    guid = token.guid,
                    token = token.token
                ),
                data = NewPasswordRequest.DataRequest(
                    password = encrypt,
                    time = time,
                    userId = userId
                )
            )
        )
            .map { it.extractValue() }
    }

}
