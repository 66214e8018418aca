/*
 * Signs a user in with a login and password or with a social account, optionally fetching a
 * captcha first, and sends the request through logonRepository.logon2. processLogonResponse is the
 * shared tail: it stores the tokens, sets the user, logs analytics, reloads the profile and loads
 * a profit value paired with the user id. The last struct passed to loginSocial is kept so that
 * retryLogin can replay it with a captcha, and setTemporaryToken must be called before
 * confirmLogon. One startTimeSeconds value is used both to encrypt passwords and as a request
 * field.
 */
package app.auth.logon

import app.auth.CaptchaLoader
import app.auth.LogonRepository
import app.balance.BalanceInteractor
import app.country.choice.CalsaRoInteractor
import app.profit.ProfitRepository
import app.profit.ProfitResponse
import app.push2.PushTokenInteractor
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import game_config.RegistrationChoiceMapper
import game_config.RegistrationChoiceSlots
import io.reactivex.Single
import logon.CaptchaResult
import logon.CaptchaSocialUser
import logon.CaptchaUser
import com.melvorix.onexuser.data.models.authorization.LogonResponse
import logon.LogonUser
import logon.SocialUser
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics
import org.melvorix.slots.feature.analytics.domain.RestorePasswordAnalytics
import profile.interactor.ProfileInteractor
import com.melvorix.onexuser.domain.ICryptoPassManager
import prefs.PrefsManager
import session.UserInfo
import auth.LoginData as SocialStruct
import user.logout.LogoutInteractor
import java.util.concurrent.TimeUnit

class SocialLoginInteractor(
    private val appSettingsManager: GameInfo,
    private val userManager: UserManager,
    private val userInteractor: UserInteractor,
    private val profileInteractor: ProfileInteractor,
    private val prefsManager: PrefsManager,
    private val logonRepository: LogonRepository,
    private val captchaRepository: CaptchaLoader,
    private val starterRepository: ProfitRepository,
    private val geoInteractor: CalsaRoInteractor,
    private val logManager: Logger2,
    private val pushRepository: PushTokenInteractor,
    private val authLogger: RestorePasswordAnalytics,
    private val authRegLogger: LoginAnalytics,
    private val registrationChoiceMapper: RegistrationChoiceMapper,
    private val logoutRepository: LogoutInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val cryptoPassManager: ICryptoPassManager,
) {

    /**
     * Captured once at construction, so encryptPassword and the timestamp string sent in LogonUser
     * always get the same value for this instance.
     */
    private val startTimeSeconds = System.currentTimeMillis() / 1000

    /**
     * Stays empty until setTemporaryToken is called, and confirmLogon sends whatever it holds.
     */
    private var temporaryToken = ""

    /**
     * Read by retryLogin and by the analytics branch in processLogonResponse, so it must be set
     * before either of them runs.
     */
    private var socialStruct: SocialStruct? = null

    /**
     * Passed unchanged as the third argument to fromGeoCountry for every country in getCountries.
     */
    private var countryId = 0

    /**
     * Turns a logon reply into a pair of the profit value and the user id, chaining token storage,
     * the profile request, the profit load and banner clearing, and any step that fails fails the
     * whole Single.
     */
    private fun processLogonResponse(response: Single<LogonResponse>): Single<Pair<ProfitResponse.ProfitValue, Long>> {
        return response
            .map(LogonResponse::tokens)
            .doOnSuccess {
                // Only logs whether each token is blank, never the token values themselves.
                if (it.accessToken.isNullOrBlank() || it.refreshToken.isNullOrBlank()) logManager.log("Auth token = "+it.accessToken.isNullOrBlank()+" refreshToken = "+it.refreshToken.isNullOrBlank())
                // Null tokens fail the chain, but blank non-null tokens get past this check and
                // are only logged above.
                if (it.accessToken == null || it.refreshToken == null) throw BadDataResponseException()
                // Gives an absolute expiry in milliseconds: an expiresIn of 3600 becomes now plus
                // 3,600,000 ms, and a missing expiresIn also fails with BadDataResponseException.
                val tokenExpirationTime =
                    System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(
                        it.expiresIn ?: throw BadDataResponseException()
                    )
                // Both tokens are known to be non-null here because of the check above.
                prefsManager.setNewUserToken(it.accessToken!!)
                prefsManager.setRefreshToken(it.refreshToken!!)
                prefsManager.setTokenExpireTime(tokenExpirationTime)
                userInteractor.setUser(UserInfo(it))
                // A social login logs its source and a social login event. Otherwise a password
                // login is logged, followed by a phone or email event chosen by user.isPhone. If
                // socialStruct is null, as in confirmLogon before any loginSocial, only
                // logPasswordLogin fires.
                val social = socialStruct?.socialInfo
                if (social != null) {
                    val service = social.socialId
                    authLogger.logLoginSource(service)
                    authRegLogger.logSocialLogin(service)
                } else {
                    authLogger.logPasswordLogin()
                    if (socialStruct?.user != null) {
                        if (socialStruct?.user?.isPhone == true) {
                            authRegLogger.logPhoneLogin()
                        } else {
                            authRegLogger.logEmailIdLogin()
                        }
                    }
                }
            }
            .flatMap {
                // The profile is forced from the server. Its userId and isVip then feed
                // loadProfit, and clearBanners passes the resulting pair through unchanged.
                profileInteractor.getProfile2(forceRequest = true)
            }
            .flatMap { profile ->
                userManager.withTokenSingle { token ->
                    starterRepository.loadProfit(
                        token, profile.userId, profile.isVip
                    )
                }.map { profit ->
                    profit to profile.userId
                }
            }
            .flatMap { starterData ->
                logoutRepository.clearBanners().map { starterData }
            }
    }

    /**
     * If both user and social are set, the user branch wins because it returns first.
     */
    fun loginSocial(
        socialStruct: SocialStruct,
        captchaFlag: Boolean = false,
        captchaText: String = "",
    ): Single<Pair<ProfitResponse.ProfitValue, Long>> {
        // Stored before any request, so retryLogin can replay it even if this attempt fails.
        this.socialStruct = socialStruct

        socialStruct.user?.let { user ->
            val single = if (captchaFlag) {
                // Evaluates to "Auth", the method name the captcha is requested for.
                val captchaMethod = "/UserAuth/Auth".substringAfterLast("/")

                // The captcha is keyed by the plain login and wrapped together with the logon
                // user.
                captchaRepository
                    .loadCaptcha2(captchaMethod, user.login)
                    .map { CaptchaResult(it) }
                    .map { captcha ->
                        CaptchaUser(
                            captcha,
                            buildLogonUser(user.login, user.password, captchaText)
                        )
                    }
            } else {
                // Without a captcha, captchaText is still placed in the logon user, and it is
                // empty unless the caller passed one.
                Single.just(buildLogonUser(user.login, user.password, captchaText))
            }
            return single
                .flatMap(logonRepository::logon2)
                .let { processLogonResponse(it) }
        }

        socialStruct.social?.let { social ->
            val single = if (captchaFlag) {
                val captchaMethod = "/UserAuth/Auth".substringAfterLast("/")

                // For a social account the captcha key is "socialId/login".
                captchaRepository
                    .loadCaptcha2(captchaMethod, "${social.socialId}/${social.account.login}")
                    .map { CaptchaResult(it) }
                    .map { captcha ->
                        CaptchaSocialUser(captcha, buildSocialUser(social))
                    }
            } else {
                Single.just(buildSocialUser(social))
            }


            return single
                .flatMap(logonRepository::logon2)
                .let { processLogonResponse(it) }
        }

        // Reached only when the struct has neither a user nor a social part.
        return Single.error(BadDataResponseException())
    }

    fun retryLogin(): Single<Pair<ProfitResponse.ProfitValue, Long>> {
        socialStruct?.let {
            // A retry always requests a captcha and leaves captchaText empty.
            return loginSocial(it, true)
        }
        return Single.error(BadDataResponseException())
    }

    fun getCountries(): Single<List<RegistrationChoiceSlots>> {
        // Each allowed country is mapped as a phone registration choice.
        return geoInteractor.loadAllowedCountries().map { countries ->
            countries.map { country ->
                registrationChoiceMapper.fromGeoCountry(
                    country, ChoiceType.PHONE, countryId
                )
            }
        }
    }

    /**
     * Encrypts the password only when it is not empty, and the same startTimeSeconds goes both
     * into the encryption and into the timestamp field.
     */
    private fun buildLogonUser(login: String, password: String = "", captcha: String = ""): LogonUser {
        return with(appSettingsManager) {
            LogonUser(
                login,
                if (password.isNotEmpty()) {
                    cryptoPassManager.encryptPassword(
                        password, startTimeSeconds
                    )
                } else {
                    ""
                },
                championName,
                countryName,
                cfView,
                lang,
                partnerId,
                startTimeSeconds.toString(),
                captcha,
                null,
                "Android",
                marketName
            )
        }
    }

    /**
     * The social password is encrypted into secretKey, and the nested logon user carries only the
     * account login, with empty password and captcha.
     */
    private fun buildSocialUser(social: SocialStruct.Social): SocialUser {
        return with(social) {
            SocialUser(
                socialId = socialId,
                secretKey = cryptoPassManager.encryptPassword(social.password, startTimeSeconds),
                token = token,
                scoring = "android1xGames",
                logonUser = buildLogonUser(account.login)
            )
        }
    }

    fun checkPushEnabled(): Single<Boolean> {
        return pushRepository.observePushTracking()
    }

    fun setTemporaryToken(temporaryToken: String) {
        this.temporaryToken = temporaryToken
    }

    /**
     * Sends the secret answer together with the stored temporary token and runs the reply through
     * the same pipeline as a normal login.
     */
    fun confirmLogon(answer: String): Single<Pair<ProfitResponse.ProfitValue, Long>> {
        return processLogonResponse(userManager.sendSecretAnswer(answer, temporaryToken))
    }

    /**
     * Only clears cached balances and does not reload them.
     */
    fun refreshBalance() {
        balanceInteractor.clearBalances()
    }

    companion object
}
