/*
 * Signs a user in by password, social account or secret answer, and turns a successful logon into
 * the start settings plus the user id. Every entry point builds a logon request, optionally behind
 * a proof-of-work captcha, and hands the server's response to one shared chain. That chain stores
 * the tokens and user info, logs the login kind, loads the profile, registers the device, fetches
 * start settings and registers the push token, in that order. The last social struct and any
 * two-factor token are kept in fields, so a captcha retry or secret answer reuses the earlier
 * attempt.
 */
package org.melvorix.slots.authentication.login.interactor

import com.google.firebase.iid.FirebaseInstanceId
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.onexuser.data.models.authorization.Captcha
import com.melvorix.onexuser.data.models.authorization.LogonCaptchaRequest
import com.melvorix.onexuser.data.models.authorization.LogonRequest
import com.melvorix.onexuser.data.models.authorization.LogonResponse
import com.melvorix.onexuser.data.models.authorization.LogonSocialCaptchaRequest
import com.melvorix.onexuser.data.models.authorization.LogonSocialRequest
import com.melvorix.onexuser.data.models.social.UserSocialStruct
import com.melvorix.onexuser.data.models.social.UserSocialPerson
import auth.LoginData
import com.melvorix.onexuser.data.models.user.UserInfo
import com.melvorix.onexuser.domain.PrefsManager
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.repositories.CaptchaRepository
import com.melvorix.onexuser.domain.repositories.LogonRepository
import com.melvorix.onexuser.domain.repositories.UserRepository
import io.reactivex.Single
import org.melvorix.slots.common.CryptoPassManager
import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.main.video.StartAppSettingsResponse
import org.melvorix.slots.main.video.StarterRepository
import org.melvorix.slots.util.analytics.AuthLogger
import org.melvorix.slots.util.analytics.AuthRegLogger
import org.melvorix.slots.util.notification.service.PushRepository

/**
 * Holds per-login state in two mutable fields, so one instance tracks one login attempt at a time.
 */
class LoginInteractor(
    private val appSettingsManager: AppSettingsManager,
    private val userManager: UserManager,
    private val prefsManager: PrefsManager,
    private val logonRepository: LogonRepository,
    private val userRepository: UserRepository,
    private val captchaRepository: CaptchaRepository,
    private val starterRepository: StarterRepository,
    geoInteractor: GeoInteractor,
    private val logManager: ILogManager,
    private val pushRepository: PushRepository
) {

    /**
     * Each step runs only if the previous one succeeded; a failure anywhere ends the returned
     * Single with that error, and the tokens already saved in prefs stay there.
     */
    private fun mapAfterLoginResponse(responseSingle: Single<LogonResponse>): Single<Pair<StartAppSettingsResponse.Value, Long>> {
        return responseSingle
            .map(LogonResponse::extractValue)
            .doOnSuccess {
                // Only the blank flags are logged, never the token values; a blank but non-null
                // token still passes the null checks below and is stored.
                if (it.token.isNullOrBlank() || it.refreshToken.isNullOrBlank()) {
                    logManager.log("Auth token = ${it.token.isNullOrBlank()} refreshToken = ${it.refreshToken.isNullOrBlank()}")
                }
                val token = it.token ?: throw BadDataResponseException()
                val refreshToken = it.refreshToken ?: throw BadDataResponseException()
                prefsManager.setNewUserToken(token)
                prefsManager.setRefreshToken(refreshToken)
                prefsManager.setUserInfo(
                    UserInfo(
                        it
                    )
                )
                // Reads the struct kept by the last getAuthorizeResponse call, so a secret-answer
                // login is logged as that same earlier attempt, and nothing is logged when no
                // struct was kept.
                val socialCopy = socialStruct?.getSocial()
                if (socialCopy?.type != null) {
                    AuthLogger.logSocialLogin(socialCopy.type)
                    AuthRegLogger.logSocialLoginType(socialCopy.type)
                } else {
                    AuthLogger.logPasswordLogin()
                    // Password logins are split into phone or email/id by the user's isFlag.
                    socialStruct?.user?.let {u->
                        if(u.isFlag){
                            AuthRegLogger.logPhoneLogin()
                        }else{
                            AuthRegLogger.logEmailIdLogin()
                        }
                    }
                }
            }.flatMap {
                // Runs after the tokens are stored, and its userInfo.id feeds device registration,
                // start settings and push registration.
                userManager.userProfile(true)
            }
            .flatMap { userInfo ->
                registerDevice(userInfo.id).map {
                    // The registration response is dropped; only its success matters, so the
                    // profile is carried on.
                    userInfo
                }
            }
            .flatMap { userInfo ->
                userManager.withTokenSingle {
                    starterRepository.startAppSettings(
                        it,
                        userInfo.id,
                        userInfo.isVip
                    )
                }.map {
                    it to userInfo.id
                }
            }
            .doOnSuccess { (value, id) ->
                // The stored user keeps the profit the start settings report.
                prefsManager.getUserInfo()?.let { prefsManager.setUserInfo(it.copy(userProfit = value.userProfit)) }
                // Push registration is not part of the returned Single: the login result is
                // emitted without waiting for it, and its errors are only printed.
                FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
                    pushRepository.registerFcm(instanceIdResult.token, id).subscribe(
                        {}, { it.printStackTrace() }
                    )
                }
            }
    }

    /**
     * Time is in seconds and is used both to encrypt the password and as the request's time field.
     * For example 5,000,999 ms gives 5000, encoded as "5000".
     */
    private fun newLogonRequest(
        login: String,
        password: String = "",
        answer: String = "",
        time: Long = System.currentTimeMillis() / 1000
    ): LogonRequest {
        // An empty password is sent as an empty string rather than encrypted, which is how the
        // social request below carries its nested plain request.
        return LogonRequest(
            login,
            if (password.isNotEmpty()) CryptoPassManager.encrypt(password, time) else "",
            appSettingsManager.userAgent,
            appSettingsManager.countryCode,
            appSettingsManager.deviceId,
            appSettingsManager.partnerId,
            appSettingsManager.serverType,
            time.toString(),
            answer,
            null,
            "Android",
            appSettingsManager.appVersion
        )
    }

    /**
     * One timestamp serves both the encrypted social token and the nested request, so the two
     * agree.
     */
    private fun newSocialLogonRequest(social: UserSocialStruct.Social): LogonSocialRequest {
        val time = System.currentTimeMillis() / 1000
        return LogonSocialRequest(
            social.type,
            CryptoPassManager.encrypt(social.socialToken, time),
            social.socialTokenSecret,
            "YOUR_APP_ID",
            newLogonRequest(social.login.id, time = time)
        )
    }

    /**
     * Sent with the current token through withTokenSingle; the user id comes from the freshly
     * loaded profile.
     */
    private fun registerDevice(userId: Long): Single<BaseResponse<String, ServerError>> {
        return userManager.withTokenSingle {
            userRepository.registerDevice(it, userId)
        }
    }

    /**
     * Empty until setTemporaryToken or saveTwoFactorToken sets it; authorizeWithAnswer sends
     * whatever is stored at that moment.
     */
    private var temporaryToken: String = ""

    /**
     * Answers the second-factor question of a login that was interrupted, then runs the same
     * success chain as a normal login.
     */
    fun authorizeWithAnswer(answer: String): Single<Pair<StartAppSettingsResponse.Value, Long>> {
        return mapAfterLoginResponse(userManager.sendSecretAnswer(answer, temporaryToken))
    }

    /**
     * Set by every getAuthorizeResponse call and read by authorizeWithSavedSocial and the login
     * analytics.
     */
    private var socialStruct: UserSocialStruct? = null

    /**
     * Password credentials win: when the struct holds a user, the social part is never looked at.
     * Without either, the result is a BadDataResponseException error.
     */
    fun getAuthorizeResponse(
        socialStruct: UserSocialStruct,
        shouldSendCaptcha: Boolean = false,
        answer: String = ""
    ): Single<Pair<StartAppSettingsResponse.Value, Long>> {
        // Stored before any request is built, so even a failed attempt can be repeated through
        // authorizeWithSavedSocial.
        this.socialStruct = socialStruct

        val logonUserStruct: Single<LogonRequest>
        val logonSocialUserStruct: Single<LogonSocialRequest>

        socialStruct.user?.let { user ->
            logonUserStruct = if (shouldSendCaptcha) {
                // Evaluates to "Auth", the action name the captcha is requested for.
                val action = "/UserAuth/Auth".substringAfterLast("/")
                // The captcha is solved for the user's login, and the logon request is built only
                // after it arrives.
                captchaRepository.loadCaptchaPow(action, user.login).map { Captcha(it.captchaValue, it.captchaId) }
                    .map { captcha ->
                        LogonCaptchaRequest(captcha, newLogonRequest(user.login, user.password, answer))
                    }
            } else {
                Single.just(newLogonRequest(user.login, user.password, answer))
            }

            return mapAfterLoginResponse(logonUserStruct.flatMap { logonUser ->
                logonRepository.logon2(logonUser)
            })
        }

        socialStruct.getSocial()?.let { social ->
            logonSocialUserStruct = if (shouldSendCaptcha) {
                val action = "/UserAuth/Auth".substringAfterLast("/")
                // For social logins the captcha subject is the social type and the social login id
                // joined by a slash.
                captchaRepository.loadCaptchaPow(action, "${social.type}/${social.login.id}")
                    .map { Captcha(it.captchaValue, it.captchaId) }
                    .map { captcha ->
                        LogonSocialCaptchaRequest(captcha, newSocialLogonRequest(social))
                    }
            } else {
                Single.just(newSocialLogonRequest(social))
            }

            return mapAfterLoginResponse(logonSocialUserStruct.flatMap { logonUser ->
                logonRepository.logon2(logonUser)
            })
        }

        // Reached only when the struct has neither a user nor a social login.
        return Single.error(BadDataResponseException())
    }

    /**
     * Repeats the stored attempt with a captcha and no secret answer; with nothing stored it fails
     * with BadDataResponseException.
     */
    fun authorizeWithSavedSocial(): Single<Pair<StartAppSettingsResponse.Value, Long>> {
        return if (socialStruct != null) {
            getAuthorizeResponse(socialStruct!!,true)
        }else{
            Single.error(BadDataResponseException())
        }
    }

    fun setTemporaryToken(temporaryToken: String) {
        this.temporaryToken = temporaryToken
    }

    /**
     * The older login screen's call: its login request (password or social, auth.LoginData) sent
     * as the struct getAuthorizeResponse takes, with the secret answer when one was asked.
     */
    fun loginBySocial(loginData: LoginData, answer: String = ""): Single<Pair<StartAppSettingsResponse.Value, Long>> =
        getAuthorizeResponse(loginData.toUserSocialStruct(), answer = answer)

    /** Repeats the last login, with a captcha (after a CaptchaException). */
    fun repeatLogin(): Single<Pair<StartAppSettingsResponse.Value, Long>> = authorizeWithSavedSocial()

    /** Keeps the token of a login that waits for its second factor, as setTemporaryToken does. */
    fun saveTwoFactorToken(token: String) = setTemporaryToken(token)

    /**
     * Registers this device's push token for the user now logged in, as the login success step
     * does; true once the server has taken it.
     */
    fun sendPushToken(): Single<Boolean> =
        userManager.userProfile(false)
            .flatMap { userInfo ->
                Single.create<String> { emitter ->
                    FirebaseInstanceId.getInstance().instanceId
                        .addOnSuccessListener { emitter.onSuccess(it.token) }
                        .addOnFailureListener { emitter.onError(it) }
                }.flatMap { pushRepository.registerFcm(it, userInfo.id) }
            }
            .map { true }

    /**
     * A user login takes precedence over a social one. With neither present, requireNotNull throws
     * IllegalArgumentException synchronously from loginBySocial instead of returning an error
     * Single.
     */
    private fun LoginData.toUserSocialStruct(): UserSocialStruct {
        user?.let { return UserSocialStruct.createUser(it.login, it.password, it.isPhone) }
        val socialLogin = requireNotNull(social) { "a login request holds a user or a social login" }
        val account = socialLogin.account
        // The social account's login becomes the person's id, and it is also what
        // newSocialLogonRequest sends as the login.
        return UserSocialStruct.createSocial(
            UserSocialPerson(id = account.login, name = account.firstName, surname = account.lastName, email = account.email),
            socialLogin.socialId,
            socialLogin.token,
            socialLogin.password
        )
    }

    companion object
}
