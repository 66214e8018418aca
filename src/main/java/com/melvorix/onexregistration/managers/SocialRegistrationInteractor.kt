/*
 * Supplies the form layout for a social-network sign-up and submits that sign-up.
 * getRegistrationFields adds client-side checkbox fields after the type-specific field list, and
 * it emits only once the inherited registrationFields() stream emits. registerUser turns the
 * per-field values map into one registerSocial call. validateFields hands the same map type to
 * FieldsValidationInteractor. The captcha, SMS and profile repositories are only passed on to the
 * RegistrationInteractor base class.
 */
package com.melvorix.onexregistration.managers

import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore
import com.melvorix.onexregistration.domain.IRegParamsManager
import com.melvorix.onexregistration.models.fields.RegistrationField
import com.melvorix.onexregistration.models.fields.RegistrationFieldName
import com.melvorix.onexregistration.models.fields.RegistrationType
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult
import com.melvorix.onexregistration.models.fields.validation.FieldValue
import com.melvorix.onexregistration.models.registration.BonusInfo
import com.melvorix.onexregistration.models.registration.PhoneInfo
import com.melvorix.onexregistration.models.registration.base.BaseRegistrationResult
import com.melvorix.onexregistration.models.social.SocialRegData
import com.melvorix.onexregistration.repositories.RegistrationRepository
import com.melvorix.onexuser.domain.repositories.CaptchaRepository
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository
import com.melvorix.onexuser.domain.repositories.SmsRepository
import io.reactivex.Single

/**
 * fieldsValidationInteractor is kept as a property for validateFields and is also passed to the
 * base-class constructor.
 */
class SocialRegistrationInteractor(
    private val regParamsManager: IRegParamsManager,
    private val registrationRepository: RegistrationRepository,
    private val registrationFieldsDataStore: RegistrationFieldsDataStore,
    private val fieldsValidationInteractor: FieldsValidationInteractor,
    captchaRepository: CaptchaRepository,
    smsRepository: SmsRepository,
    profileRepository: ChangeProfileRepository
) : RegistrationInteractor(
    fieldsValidationInteractor,
    regParamsManager,
    registrationRepository,
    captchaRepository,
    smsRepository,
    profileRepository
) {

    override fun getRegistrationFields(registrationType: RegistrationType): Single<List<RegistrationField>> {
        // This list is built when the method is called, before any subscription, so
        // isSocialEnabled is read at call time and not when the Single emits. With the flag false
        // the list is [CONFIRM_ALL]; with it true the list is [GDPR_CHECKBOX, CONFIRM_ALL], so
        // CONFIRM_ALL always comes last.
        val clientFieldsVisibility = mutableListOf<RegistrationField>().apply {
            if (regParamsManager.isSocialEnabled) add(
                RegistrationField(
                    RegistrationFieldName.GDPR_CHECKBOX,
                    true
                )
            )
        } +
                listOf(RegistrationField(RegistrationFieldName.CONFIRM_ALL, true))

        // The map ignores the value that registrationFields() emits, so that stream only decides
        // when the result appears and passes on its error. The output is the data store's fields
        // for registrationType followed by the client fields.
        return registrationFields()
            .map { registrationFieldsDataStore.getFieldsByType(registrationType) + clientFieldsVisibility }
    }

    override fun registerUser(
        fieldsValuesMap: HashMap<RegistrationFieldName, FieldValue>,
        type: Int,
        captchaId: String,
        captchaValue: String,
        defaultBonusId: Int
    ): Single<BaseRegistrationResult> {
        // Unix time in whole seconds, and the integer division truncates: 1_700_000_000_999 ms
        // gives 1_700_000_000. The same value goes to getParam and to regTime, so the two agree.
        val currentTime = System.currentTimeMillis() / 1000
        // The SOCIAL entry must be present and must hold a SocialRegData, or this cast throws
        // before any request is built.
        val socialData = fieldsValuesMap[RegistrationFieldName.SOCIAL]?.value as SocialRegData
        // A missing COUNTRY becomes 0, but a present value of another type makes the cast throw.
        val countryId = (fieldsValuesMap[RegistrationFieldName.COUNTRY]?.value ?: 0) as Int

        // Merges the social profile with the optional form values. Absent strings become "",
        // absent ids become 0 and an absent BONUS uses defaultBonusId. Each email checkbox becomes
        // "1" when true and "0" when false or missing.
        return registrationRepository.registerSocial(
            authCode = socialData.id,
            name = socialData.name,
            surname = socialData.surname,
            email = socialData.email,
            cozId = countryId,
            socialToken = regParamsManager.getParam(socialData.token, currentTime),
            socialTokenSecret = socialData.tokenSecret,
            socialId = socialData.type,
            socialAppKey = socialData.socialAppKey,
            regTime = currentTime,
            currency = (fieldsValuesMap[RegistrationFieldName.CURRENCY]?.value ?: 0) as Int,
            promoCode = (fieldsValuesMap[RegistrationFieldName.PROMOCODE]?.value ?: "") as String,
            bonus = (fieldsValuesMap[RegistrationFieldName.BONUS]?.value as BonusInfo?)?.bonusId
                ?: defaultBonusId,
            captchaId = captchaId,
            captchaValue = captchaValue,
            regionId = (fieldsValuesMap[RegistrationFieldName.REGION]?.value ?: 0) as Int,
            cityId = (fieldsValuesMap[RegistrationFieldName.CITY]?.value ?: 0) as Int,
            phoneNumber = (fieldsValuesMap[RegistrationFieldName.PHONE]?.value as PhoneInfo?)?.phoneNumber
                ?: "",
            birthday = (fieldsValuesMap[RegistrationFieldName.DATE]?.value ?: "") as String,
            sendEmailEvents = if ((fieldsValuesMap[RegistrationFieldName.EMAIL_NEWS_CHECKBOX]?.value
                    ?: false) as Boolean
            ) "1" else "0",
            sendEmailBets = if ((fieldsValuesMap[RegistrationFieldName.EMAIL_BETS_CHECKBOX]?.value
                    ?: false) as Boolean
            ) "1" else "0"
        )
    }

    /**
     * Delegates the map unchanged, with no filtering or extra checks here.
     */
    fun validateFields(fieldsValuesMap: HashMap<RegistrationFieldName, FieldValue>): Single<HashMap<RegistrationFieldName, FieldValidationResult>> {
        return fieldsValidationInteractor.validateFields(fieldsValuesMap)
    }
}
