/*
 * Builds the field list for a registration form and submits a registration whose identity comes
 * from a SocialAuthData value stored under the SOCIAL key. getFieldsInfo merges the data-store
 * fields with client-side checkboxes chosen by regParamsManager flags. validateFields hands the
 * entered values to fieldsValidationInteractor. validateAndRegister reads each value from the map,
 * fills in defaults and passes everything in one call to registrationRepository.register, while
 * the captcha, SMS and profile repositories go only to the RegistrationFieldsInteractor
 * constructor.
 */
package app.registration2

import app.auth.CaptchaLoader
import app.auth.ProfileChangeRepository
import app.auth.SmsActivationRepository
import app.registration4.RegistrationField
import app.registration4.RegistrationFieldKey
import app.registration4.RegistrationType2
import registration.RegistrationRepository
import auth.totp.TotpSettings
import io.reactivex.Single
import user.social.SocialAuthData

class FullRegistrationInteractor(
    private val regParamsManager: TotpSettings,
    private val registrationRepository: RegistrationRepository,
    private val registrationFieldsDataStore: RegistrationFieldsDataStore,
    private val fieldsValidationInteractor: FieldsValidationInteractor,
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
        // CONFIRM_ALL is always added, and GDPR_CHECKBOX is put before it only when isConfirmed is
        // true, so the result is either [GDPR_CHECKBOX, CONFIRM_ALL] or [CONFIRM_ALL], with both
        // fields marked required.
        val clientFields =
            (if (regParamsManager.isConfirmed)
                listOf(
                    RegistrationField(
                        RegistrationFieldKey.GDPR_CHECKBOX,
                        required = true
                    )
                )
            else emptyList()) +
            listOf(RegistrationField(
                RegistrationFieldKey.CONFIRM_ALL,
                required = true
            ))
        // The emitted list is the data-store fields for this registrationType followed by
        // clientFields, so the store's order comes first; registrationFields() decides when the
        // Single emits, and if it fails its error is passed on instead of a list.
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
        // Integer division truncates to whole seconds, so 12_999 ms gives 12; the same value feeds
        // formatUserLabel and the time argument, so the two always agree.
        val currentTimeInSeconds = System.currentTimeMillis() / 1000
        // The SOCIAL entry must be present and hold a SocialAuthData; if it is missing, the cast
        // of null throws before any Single is returned, so the caller gets an exception rather
        // than an onError.
        val socialData = (fieldsValuesMap[RegistrationFieldKey.SOCIAL]?.value as SocialAuthData)
        val id: String = socialData.id
        val name: String = socialData.name
        val surname: String = socialData.surname
        val email: String? = socialData.email
        val countryId: Int = (
                fieldsValuesMap[RegistrationFieldKey.COUNTRY]?.value as Int? ?: 0 )
        // The login label is derived from the social token and the request time rather than taken
        // from a field the user entered.
        val login = regParamsManager.formatUserLabel(socialData.token, currentTimeInSeconds)
        val token: String? = socialData.tokenSecret
        val app_id: Int = socialData.appId
        val socialAppKey: String = socialData.socialAppKey

        // Each optional value below falls back to 0, an empty string or defaultBonusId when its
        // key is absent or maps to null; a value of another type makes its cast throw.
        val currencyId: Int = (fieldsValuesMap[RegistrationFieldKey.CURRENCY]?.value as Int?) ?: 0
        val promoCode: String = (fieldsValuesMap[RegistrationFieldKey.PROMOCODE]?.value as String?) ?: ""
        val bonusId: Int = (fieldsValuesMap[RegistrationFieldKey.BONUS]?.value as BonusInfo?)?.id
            ?: defaultBonusId
        val regionId: Int = (fieldsValuesMap[RegistrationFieldKey.REGION]?.value as Int?) ?: 0
        val cityId: Int = (fieldsValuesMap[RegistrationFieldKey.CITY]?.value as Int?) ?: 0
        val phone: String = (fieldsValuesMap[RegistrationFieldKey.PHONE]?.value as PhoneInfo?)?.phoneNumber
            ?: ""
        val dateOfBirth: String =(
                fieldsValuesMap[RegistrationFieldKey.DATE]?.value as String?) ?: ""

        val documentType = (fieldsValuesMap[RegistrationFieldKey.DOCUMENT_TYPE]?.value as Int?) ?: 0
        val documentNumber = (fieldsValuesMap[RegistrationFieldKey.PASSPORT_NUMBER]?.value as String?) ?: ""
        val lastName = (fieldsValuesMap[RegistrationFieldKey.SECOND_LAST_NAME]?.value as String?) ?: ""
        val sex = (fieldsValuesMap[RegistrationFieldKey.SEX]?.value as Int?) ?: 0
        val street = (fieldsValuesMap[RegistrationFieldKey.ADDRESS]?.value as String?) ?: ""
        val postcode = (fieldsValuesMap[RegistrationFieldKey.POST_CODE]?.value as String?) ?: ""

        // Only a stored true gives "1"; false, null or a missing key all give "0".
        val emailNewsCheckbox = fieldsValuesMap[RegistrationFieldKey.EMAIL_NEWS_CHECKBOX]?.value as Boolean?
        val emailNews = if (emailNewsCheckbox == true) "1" else "0"

        val emailBetsCheckbox = fieldsValuesMap[RegistrationFieldKey.EMAIL_BETS_CHECKBOX]?.value as Boolean?
        val emailBets = if (emailBetsCheckbox == true) "1" else "0"
        // email and token stay nullable, taken as they are from the social data, while every other
        // argument is non-null by this point.
        return registrationRepository.register(
            id = id,
            name = name,
            surname = surname,
            email = email,
            countryId = countryId,
            login = login,
            token = token,
            appId = app_id,
            socialAppKey = socialAppKey,
            time = currentTimeInSeconds,
            currency = currencyId,
            promocode = promoCode,
            bonusId = bonusId,
            captchaId = captchaId,
            captchaValue = captchaValue,
            region = regionId,
            city = cityId,
            phoneNumber = phone,
            dateOfBirth = dateOfBirth,
            documentsType = documentType,
            documentsNumber = documentNumber,
            lastName = lastName,
            sex = sex,
            address1 = street,
            postcode = postcode,
            emailNews = emailNews,
            emailBets = emailBets
        )
    }
    /**
     * Validation is delegated unchanged, and the result maps each checked key to its
     * FieldValidationResult.
     */
    fun validateFields(fieldsValuesMap: HashMap<RegistrationFieldKey, FieldValue>)
            : Single<HashMap<RegistrationFieldKey, FieldValidationResult>> =
        fieldsValidationInteractor.validateFields(fieldsValuesMap)

}
