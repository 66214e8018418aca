/*
 * Builds the field list for a registration form and submits a detailed registration from values
 * the user typed in, such as names, email and password. getFieldsInfo appends up to three required
 * checkboxes to the data-store fields, each switched on by its own regParamsManager flag.
 * validateAndRegister reads every value from the map with a default and forwards it, together with
 * regType and the captcha pair, to registrationRepository.registerDetailed. The validation
 * interactor and the captcha, SMS and profile repositories are handed only to
 * RegistrationFieldsInteractor.
 */
package app.registration2

import app.auth.CaptchaLoader
import app.auth.ProfileChangeRepository
import app.auth.SmsActivationRepository
import app.registration4.RegistrationField
import app.registration4.RegistrationFieldKey
import app.registration4.RegistrationType2
import registration.RegistrationRepository
import app.utils.booleanToInt
import auth.totp.TotpSettings
import io.reactivex.Single

class SimpleRegistrationInteractor(
    private val regParamsManager: TotpSettings,
    private val registrationRepository: RegistrationRepository,
    private val registrationFieldsDataStore: RegistrationFieldsDataStore,
    fieldsValidationInteractor: FieldsValidationInteractor,
    captchaRepository: CaptchaLoader,
    smsRepository: SmsActivationRepository,
    profileRepository: ProfileChangeRepository
) : RegistrationFieldsInteractor(
    fieldsValidationInteractor,
    regParamsManager,
    registrationRepository,
    captchaRepository,
    smsRepository,
    profileRepository

) {
    override fun getFieldsInfo(
        registrationType: RegistrationType2
    ): Single<List<RegistrationField>> {
        // The three flags are checked independently and in a fixed order. With isConfirmed false
        // and isRequired and isActive true, the list is [ADDITIONAL_CONFIRMATION, CONFIRM_ALL];
        // with all three false it stays empty and only the store fields are returned.
        val clientFields = mutableListOf<RegistrationField>()
        if (regParamsManager.isConfirmed) clientFields.add(RegistrationField(RegistrationFieldKey.GDPR_CHECKBOX, required = true))
        if (regParamsManager.isRequired) clientFields.add(RegistrationField(RegistrationFieldKey.ADDITIONAL_CONFIRMATION, required = true))
        if (regParamsManager.isActive) clientFields.add(RegistrationField(RegistrationFieldKey.CONFIRM_ALL, required = true))
        // The data-store fields come first and clientFields follow; registrationFields() sets when
        // the Single emits, and if it fails its error is passed on instead of a list.
        return registrationFields().map { config ->
            registrationFieldsDataStore.getFields(registrationType) + clientFields
        }
    }

    override fun validateAndRegister(
        fieldsValuesMap: HashMap<RegistrationFieldKey, FieldValue>,
        regType: Int,
        captchaId: String,
        captchaValue: String,
        defaultBonusId: Int
    ): Single<RegistrationResult> {
        // Missing keys and null values fall back to an empty string or 0, so registerDetailed gets
        // non-null arguments; a value of the wrong type makes its cast throw before any Single
        // exists.
        val firstName : String = fieldsValuesMap[RegistrationFieldKey.FIRST_NAME]?.value as String? ?: ""
        val lastName : String = fieldsValuesMap[RegistrationFieldKey.LAST_NAME]?.value as String? ?: ""
        val countryId : Int = fieldsValuesMap[RegistrationFieldKey.COUNTRY]?.value as Int? ?: 0
        val regionId : Int = fieldsValuesMap[RegistrationFieldKey.REGION]?.value as Int? ?: 0
        val cityId : Int = fieldsValuesMap[RegistrationFieldKey.CITY]?.value as Int? ?: 0
        val nationalityId : Int = fieldsValuesMap[RegistrationFieldKey.NATIONALITY]?.value as Int? ?: 0
        val dateOfBirth : String = fieldsValuesMap[RegistrationFieldKey.DATE]?.value as String? ?: ""
        // Only the phoneNumber of a PhoneInfo is sent; when no PhoneInfo is stored, an empty
        // string is sent.
        val phone : String = (fieldsValuesMap[RegistrationFieldKey.PHONE]?.value as PhoneInfo?)?.phoneNumber
            ?: ""

        val currencyId: Int = (fieldsValuesMap[RegistrationFieldKey.CURRENCY]?.value as Int?) ?: 0
        val email : String = fieldsValuesMap[RegistrationFieldKey.EMAIL]?.value as String? ?: ""
        val password : String = fieldsValuesMap[RegistrationFieldKey.PASSWORD]?.value as String? ?: ""
        // PASSWORD_TIME must hold a Long, because a boxed Int stored there would fail the cast; an
        // absent value gives 0L.
        val passwordTime : Long = fieldsValuesMap[RegistrationFieldKey.PASSWORD_TIME]?.value as Long? ?: 0L
        val promoCode : String = (fieldsValuesMap[RegistrationFieldKey.PROMOCODE]?.value as String?) ?: ""
        // A chosen BonusInfo wins; otherwise the caller's defaultBonusId is used rather than 0.
        val bonusId: Int = (fieldsValuesMap[RegistrationFieldKey.BONUS]?.value as BonusInfo?)?.id
            ?: defaultBonusId

        // Only true maps to "1"; false, null and an absent key all map to "0".
        val emailNewsCheckbox = fieldsValuesMap[RegistrationFieldKey.EMAIL_NEWS_CHECKBOX]?.value as Boolean?
        val emailNews = if (emailNewsCheckbox == true) "1" else "0"

        val emailBetsCheckbox = fieldsValuesMap[RegistrationFieldKey.EMAIL_BETS_CHECKBOX]?.value as Boolean?
        val emailBets = if (emailBetsCheckbox == true) "1" else "0"

        val documentType : Int = (fieldsValuesMap[RegistrationFieldKey.DOCUMENT_TYPE]?.value as Int?) ?: 0
        val documentNumber : String = (fieldsValuesMap[RegistrationFieldKey.PASSPORT_NUMBER]?.value as String?) ?: ""
        // lastName2 is read from SECOND_LAST_NAME and is kept separate from lastName, which comes
        // from LAST_NAME above.
        val lastName2 : String = (fieldsValuesMap[RegistrationFieldKey.SECOND_LAST_NAME]?.value as String?) ?: ""
        val sex : Int = (fieldsValuesMap[RegistrationFieldKey.SEX]?.value as Int?) ?: 0
        val street : String = (fieldsValuesMap[RegistrationFieldKey.ADDRESS]?.value as String?) ?: ""
        val postcode : String = (fieldsValuesMap[RegistrationFieldKey.POST_CODE]?.value as String?) ?: ""

        // An absent or null confirmation gives 0; a stored Boolean is converted by booleanToInt.
        val rulesConfirmationId : Int =
            (fieldsValuesMap[RegistrationFieldKey.RULES_CONFIRMATION]?.value as Boolean?)
                ?.let { it.booleanToInt() }
                ?: 0

        val shareDataId : Int =
            (fieldsValuesMap[RegistrationFieldKey.SHARE_PERSONAL_DATA_CONFIRMATION]?.value as Boolean?)
                ?.let { it.booleanToInt() }
                ?: 0

        // regType and the captcha id and value are passed through unchanged from the caller,
        // alongside the values read from the map.
        return registrationRepository.registerDetailed(
            regType = regType,
            firstName = firstName,
            lastName = lastName,
            countryId = countryId,
            region = regionId,
            city = cityId,
            nationalityId = nationalityId,
            dateOfBirth = dateOfBirth,
            phoneNumber = phone,
            currencyId = currencyId,
            email = email,
            password = password,
            passwordTime = passwordTime,
            promocode = promoCode,
            bonusId = bonusId,
            emailNews = emailNews,
            emailBets = emailBets,
            documentType = documentType,
            documentNumber = documentNumber,
            lastName2 = lastName2,
            sex = sex,
            street = street,
            postcode = postcode,
            rulesConfirmationId = rulesConfirmationId,
            shareDataId = shareDataId,
            captchaId = captchaId,
            captchaValue = captchaValue
        )
    }
}
