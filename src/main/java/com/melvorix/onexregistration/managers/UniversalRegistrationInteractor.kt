/*
 * Supplies the form layout for a standard registration and submits it from the form's field
 * values. getRegistrationFields adds up to three client-side confirmation fields after the
 * type-specific list, and it emits only once the inherited registrationFields() stream emits.
 * registerUser turns the values map into one RegistrationRepository.register call and uses the
 * caller's type as regType. Unlike the social flow, no timestamp is computed here, so
 * PASSWORD_TIME must come from the map.
 */
package com.melvorix.onexregistration.managers

import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore
import com.melvorix.onexregistration.domain.IRegParamsManager
import com.melvorix.onexregistration.models.fields.RegistrationField
import com.melvorix.onexregistration.models.fields.RegistrationFieldName
import com.melvorix.onexregistration.models.fields.RegistrationType
import com.melvorix.onexregistration.models.fields.validation.FieldValue
import com.melvorix.onexregistration.models.registration.BonusInfo
import com.melvorix.onexregistration.models.registration.PhoneInfo
import com.melvorix.onexregistration.models.registration.base.BaseRegistrationResult
import com.melvorix.onexregistration.repositories.RegistrationRepository
import com.melvorix.onexuser.domain.repositories.CaptchaRepository
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository
import com.melvorix.onexuser.domain.repositories.SmsRepository
import io.reactivex.Single

/**
 * The validation interactor and the captcha, SMS and profile repositories are only forwarded to
 * the base class, and no property is kept for them here.
 */
class UniversalRegistrationInteractor(
    private val regParamsManager: IRegParamsManager,
    private val registrationRepository: RegistrationRepository,
    private val registrationFieldsDataStore: RegistrationFieldsDataStore,
    fieldsValidationInteractor: FieldsValidationInteractor,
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
        // Built when the method is called, so both flags are read once per call. The order is
        // GDPR_CHECKBOX, then ADDITIONAL_CONFIRMATION, then CONFIRM_ALL, and each of the first two
        // appears only when its flag is set. For example, isSocialEnabled false with
        // isPromoEnabled true gives [ADDITIONAL_CONFIRMATION, CONFIRM_ALL].
        val clientFieldsVisibility = mutableListOf<RegistrationField>().apply {
            if (regParamsManager.isSocialEnabled) add(
                RegistrationField(
                    RegistrationFieldName.GDPR_CHECKBOX,
                    true
                )
            )
        } +
                mutableListOf<RegistrationField>().apply {
                    // ADDITIONAL_CONFIRMATION is gated on isPromoEnabled, not on anything in the
                    // data store's field list.
                    if (regParamsManager.isPromoEnabled) add(
                        RegistrationField(
                            RegistrationFieldName.ADDITIONAL_CONFIRMATION,
                            true
                        )
                    )
                } +
                listOf(RegistrationField(RegistrationFieldName.CONFIRM_ALL, true))


        // The value that registrationFields() emits is discarded; its emission only gates this
        // result, and its error passes through.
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
        // Every entry in the map is optional. Absent strings become "", absent ids 0,
        // PASSWORD_TIME 0L, and an absent BONUS uses defaultBonusId. A checkbox sends "1" only
        // when true. PASSWORD is sent as encryptedPassword exactly as stored. A present value of
        // the wrong type makes its cast throw. For example, a map holding only COUNTRY=7 sends
        // cozId 7, regionId 0, cityId 0 and sendEmailEvents "0".
        return registrationRepository.register(
            regType = type,
            name = (fieldsValuesMap[RegistrationFieldName.FIRST_NAME]?.value ?: "") as String,
            surname = (fieldsValuesMap[RegistrationFieldName.LAST_NAME]?.value ?: "") as String,
            cozId = (fieldsValuesMap[RegistrationFieldName.COUNTRY]?.value ?: 0) as Int,
            regionId = (fieldsValuesMap[RegistrationFieldName.REGION]?.value ?: 0) as Int,
            cityId = (fieldsValuesMap[RegistrationFieldName.CITY]?.value ?: 0) as Int,
            nationality = (fieldsValuesMap[RegistrationFieldName.NATIONALITY]?.value ?: 0) as Int,
            date = (fieldsValuesMap[RegistrationFieldName.DATE]?.value ?: "") as String,
            phoneNumber = (fieldsValuesMap[RegistrationFieldName.PHONE]?.value as PhoneInfo?)?.phoneNumber
                ?: "",
            currencyId = (fieldsValuesMap[RegistrationFieldName.CURRENCY]?.value ?: 0) as Int,
            email = (fieldsValuesMap[RegistrationFieldName.EMAIL]?.value ?: "") as String,
            encryptedPassword = (fieldsValuesMap[RegistrationFieldName.PASSWORD]?.value ?: "") as String,
            passwordTime = (fieldsValuesMap[RegistrationFieldName.PASSWORD_TIME]?.value ?: 0L) as Long,
            promoCode = (fieldsValuesMap[RegistrationFieldName.PROMOCODE]?.value ?: "") as String,
            bonus = (fieldsValuesMap[RegistrationFieldName.BONUS]?.value as BonusInfo?)?.bonusId
                ?: defaultBonusId,
            sendEmailEvents = if ((fieldsValuesMap[RegistrationFieldName.EMAIL_NEWS_CHECKBOX]?.value
                    ?: false) as Boolean
            ) "1" else "0",
            sendEmailBets = if ((fieldsValuesMap[RegistrationFieldName.EMAIL_BETS_CHECKBOX]?.value
                    ?: false) as Boolean
            ) "1" else "0",
            captchaId = captchaId,
            captchaValue = captchaValue
        )
    }
}
