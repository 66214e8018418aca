/*
 * Drives phone binding and phone changes over SMS. It asks the SMS repository for tokens and
 * codes, keeps the latest temporary token in closeToken, and turns code-check answers into typed
 * two-factor results. Sending methods store each new token on success, so later calls that use the
 * default argument reuse it. changePhone and bindPhone2 first get a token and then send an SMS
 * with it. Country data comes from the geo interactor and the profile from the profile interactor.
 */
package app.models.di

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import app.geo2.Country
import app.country.choice.CalsaRoInteractor
import io.reactivex.Single
import profile.interactor.ProfileInteractor
import app.auth.SmsActivationRepository
import app.auth.ValidateActionRepository
import results.AccountValidationResult
import results.CodeValidationResult
import results.CountryValidationResult
import results.GpResult
import results.TokenValidationResult
import twofactorsettings.TwoFactorSettingsResult
import auth.security.SecurityCheckResponse
import com.melvorix.onexuser.data.models.accountchange.sms.SendSms
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken

class PhoneBindInteractor(
    private val smsRepository: SmsActivationRepository,
    private val validateActionRepository: ValidateActionRepository,
    private val userManager: TokenManager,
    private val profileInteractor: ProfileInteractor,
    private val geoManager: CalsaRoInteractor
) {
    /**
     * Starts empty and is replaced after each successful send or token request. The default
     * arguments of sendSmsCode, changePhoneStart and checkSmsCode read it, and checkCodeForToken
     * always does.
     */
    private var closeToken: AuthToken = AuthToken.createEmpty()

    fun getProfilePhone(): Single<String> {
        return profileInteractor.getProfile()
            .map { it.phone }
    }

    /**
     * The default argument is read when the method is called, not when the Single runs, so a token
     * stored later is not picked up by a chain that is already built.
     */
    fun sendSmsCode(closeToken: AuthToken = this.closeToken, isOffline: Boolean = true): Single<SendSms> {
        return smsRepository.resendSms(closeToken, isOffline)
            .doOnSuccess { this.closeToken = it.token }
    }

    fun changePhoneStart(closeToken: AuthToken = this.closeToken): Single<SendSms> {
        return smsRepository.resendSmsSingle(closeToken)
            .doOnSuccess { this.closeToken = it.token }
    }

    /**
     * The changePhone token is stored first, and the flatMap lambda then reads the new value, so
     * the SMS send uses it. The send then stores its own reply token.
     */
    fun changePhone(countryPhoneCode: String, phone: String, countryLogin: Int): Single<SendSms> {
        return smsRepository.changePhone(countryPhoneCode, phone, countryLogin)
            .doOnSuccess { this.closeToken = it }
            .flatMap { sendSmsCode(closeToken) }
    }

    /**
     * Asks for a bind token with an empty country code, an empty phone and country login 0, stores
     * it, sends an SMS with it and stores the reply token.
     */
    fun bindPhone2(): Single<SendSms> {
        return getBindPhoneToken("", "", 0)
            .doOnSuccess { this.closeToken = it }
            .flatMap { sendSmsCode(it) }
            .doOnSuccess { this.closeToken = it.token }
    }

    fun isPhoneBlocked(codePhone: String): Single<Boolean> {
        // A phone code is blocked when no allowed country uses it
        return getCountries()
            .map { countries -> countries.none { it.phoneCode == codePhone } }
    }

    private fun isCodeValidationRequired(response: SecurityCheckResponse): Boolean {
        return response.userId != 0L && !response.password.isNullOrEmpty() && !response.message.isNullOrEmpty() && response.verificationState != null && response.auth == null
    }

    private fun isTokenValidationRequired(response: SecurityCheckResponse): Boolean {
        return response.userId != 0L && response.password == null && !response.message.isNullOrEmpty() && response.verificationState != null
    }

    /**
     * Also matches token-style answers that have a null password and null auth, but in
     * checkSmsCode those reach the token check first.
     */
    private fun isPhoneValidationRequired(response: SecurityCheckResponse): Boolean {
        return !response.message.isNullOrEmpty() && response.password == null && response.auth == null
    }

    private fun isCountryValidationRequired(response: SecurityCheckResponse): Boolean {
        return !response.answerTypes.isNullOrEmpty() && response.auth != null
    }

    private fun isAccountValidationRequired(response: SecurityCheckResponse): Boolean {
        return response.resendTimeSecond != 0 && response.auth != null
    }

    /**
     * The checks run in order and the first match wins. A response with auth set and non-empty
     * answerTypes is a country check even if resendTimeSecond is non-zero. If nothing matches, the
     * Single fails with BadDataResponseException.
     */
    fun checkSmsCode(code: String, closeToken: AuthToken = this.closeToken, isOffline: Boolean = true): Single<TwoFactorSettingsResult> {
        return smsRepository.checkSmsCode(code, closeToken, isOffline).map { response ->
            when {
                isCountryValidationRequired(response) -> CountryValidationResult(response)
                isAccountValidationRequired(response) -> AccountValidationResult(response)
                isCodeValidationRequired(response) -> CodeValidationResult(response)
                isTokenValidationRequired(response) -> TokenValidationResult(response)
                isPhoneValidationRequired(response) -> GpResult(response)
                else -> throw BadDataResponseException()
            }
        }
    }

    /**
     * Uses the same mapping as checkSmsCode, but goes through the repository's single check and
     * always uses the stored token.
     */
    fun checkCodeForToken(code: String): Single<TwoFactorSettingsResult> {
        return smsRepository.checkSmsCodeSingle(code, closeToken).map { response ->
            when {
                isCountryValidationRequired(response) -> CountryValidationResult(response)
                isAccountValidationRequired(response) -> AccountValidationResult(response)
                isCodeValidationRequired(response) -> CodeValidationResult(response)
                isTokenValidationRequired(response) -> TokenValidationResult(response)
                isPhoneValidationRequired(response) -> GpResult(response)
                else -> throw BadDataResponseException()
            }
        }
    }

    /**
     * A missing or non-numeric country id becomes 0 before the lookup; for example, "abc" gives
     * getCountryById(0).
     */
    fun getProfileWithCountry(): Single<Pair<ProfileInfo, Country>> {
        return profileInteractor.getProfile()
            .flatMap { profileInfo ->
                geoManager.getCountryById(
                        profileInfo.idCountry?.toLongOrNull()
                            ?: 0L
                )
                    .map({ Pair(profileInfo, it) })
            }
    }

    fun getBindPhoneToken(countryCode: String, phone: String, countryLogin: Int): Single<AuthToken> {
        return smsRepository.activatePhone(countryCode, phone, countryLogin)
    }

    private fun getCountries(): Single<List<Country>> {
        return geoManager.getCountriesWithoutBlock()
    }
}
