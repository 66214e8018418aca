/*
 * Runs the SMS confirmation flow for binding or changing a user's phone. Repository calls hand
 * back a temporary token, each code send or resend replaces it, and code checks turn the server
 * reply into a validation step type. The latest token lives in one mutable field, so any send,
 * resend or check that relies on the default token needs an earlier bind, change or send to have
 * succeeded. Profile and geo lookups supply the user's phone, their country and whether a country
 * code is allowed.
 */
package org.melvorix.slots.profile.main.change_phone

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateQuestion
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateRegisterActivation
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateSimple
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateTime
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateVerification
import com.melvorix.onexuser.data.models.accountchange.sms.SendSms
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.repositories.SmsRepository
import com.melvorix.onexuser.domain.repositories.ValidateActionRepository
import io.reactivex.Single
import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.util.Keys

class ManipulateEntryInteractor(
    private val smsRepository: SmsRepository,
    validateActionRepository: ValidateActionRepository,
    private val userManager: UserManager,
    private val geoManager: GeoInteractor
) {
    /**
     * Starts empty. Successful results in bindPhone2, changePhone, smsSendCode and resendSmsCode
     * overwrite it, while default arguments and checkSmsCodeForNotAuth read it.
     */
    private var token: TemporaryToken = TemporaryToken.createEmpty()

    /**
     * Binds with an empty country code and phone and stores that token. It then sends a code with
     * it and stores the send's token, so the field ends on the newer one.
     */
    fun bindPhone2(): Single<SendSms> =
        bindPhone("", "")
            .doOnSuccess { this.token = it }
            .flatMap { smsSendCode(it) }
            .doOnSuccess { this.token = it.token }


    /**
     * Only returns the token and does not store it in the field.
     */
    fun bindPhone(countryCode: String, phone: String): Single<TemporaryToken> {
        return smsRepository.activatePhone(countryCode, phone, Keys.getTwilioKey())
    }

    /**
     * The default closeToken is read at call time, so it is whatever the last successful step
     * stored. If mapValidate throws because no pattern matches, the Single fails with
     * BadDataResponseException.
     */
    fun checkSmsCode(code: String, closeToken: TemporaryToken = token, changeRegAvail: Boolean = true): Single<BaseValidate> {
        return smsRepository.smsCodeCheck(code, closeToken, changeRegAvail)
            .map { response: AccountChangeResponse -> mapValidate(response) }
    }

    /**
     * Always checks against the stored token, which resendSmsCode keeps up to date for this flow.
     */
    fun checkSmsCodeForNotAuth(code: String): Single<BaseValidate> {
        return smsRepository.smsCodeCheckForNotAuth(code, token)
            .map { response: AccountChangeResponse -> mapValidate(response) }
    }

    fun getCountryInfo(): Single<Pair<ProfileInfo, CountryInfo>> {
        return userManager.userProfile()
            .flatMap { info ->
                geoManager.getCountryById(info.idCountry?.toLongOrNull() ?: 0L).map { info to it }
            }
    }

    /**
     * A country is blocked for a phone change when no allowed country has its code (the allowed
     * list of the current geo-IP country, as the registration choice uses).
     */
    fun checkBlockCountry(countryCode: String): Single<Boolean> =
        geoManager.countriesWithoutBlocked.map { list -> list.none { it.contryCode == countryCode } }

    fun getUserPhone(): Single<String> {
        return userManager.userProfile().map { it.phone }
    }

    fun smsSendCode(closeToken: TemporaryToken = token, changeRegAvail: Boolean = true): Single<SendSms> {
        return smsRepository.smsCodeResend(closeToken, changeRegAvail)
            .doOnSuccess { it: SendSms -> token = it.token }
    }

    fun resendSmsCode(closeToken: TemporaryToken = token): Single<SendSms> {
        return smsRepository.smsCodeResendForNotAuthSingle(closeToken)
            .doOnSuccess { it: SendSms -> token = it.token }
    }

    /**
     * The change token is stored first, so smsSendCode's default argument then picks up this new
     * token rather than an older one.
     */
    fun changePhone(countryPhoneCode: String, phone: String): Single<SendSms> =
        smsRepository.changePhone(countryPhoneCode, phone, Keys.getTwilioKey())
            .doOnSuccess { it: TemporaryToken -> token = it }
            .flatMap { smsSendCode() }

    private fun isRegisterActivation(response: AccountChangeResponse): Boolean =
        response.userId != 0L && !response.password.isNullOrEmpty() && !response.message.isNullOrEmpty() && response.auth != null && response.temporaryToken == null

    private fun isSimple(response: AccountChangeResponse): Boolean =
        !response.message.isNullOrEmpty() && response.password == null && response.temporaryToken == null

    private fun isQuestion(response: AccountChangeResponse): Boolean =
        !response.questions.isNullOrEmpty() && response.temporaryToken != null

    private fun isTime(response: AccountChangeResponse): Boolean =
        response.time != 0 && response.temporaryToken != null

    /**
     * Unlike isRegisterActivation, this requires a null password and ignores the temporary token.
     */
    private fun isVerification(response: AccountChangeResponse): Boolean =
        response.userId != 0L && response.password == null && !response.message.isNullOrEmpty() && response.auth != null

    // Picks the validation step described by the response; checks run in priority order.
    private fun mapValidate(response: AccountChangeResponse): BaseValidate {
        // Order decides overlaps. A reply with questions, a token and a nonzero time becomes
        // ValidateQuestion. A reply with userId 5, message "ok", auth present, password null and
        // no token matches both verification and simple, and becomes ValidateVerification because
        // that check comes first.
        return when {
            isQuestion(response) -> ValidateQuestion(response)
            isTime(response) -> ValidateTime(response)
            isRegisterActivation(response) -> ValidateRegisterActivation(response)
            isVerification(response) -> ValidateVerification(response)
            isSimple(response) -> ValidateSimple(response)
            else -> throw BadDataResponseException()
        }
    }
}
