package app.registration2

import io.reactivex.Single
import registration.RegistrationRepository

/**
 * The names the social and form registration interactors use unqualified, joined to the classes
 * RegistrationFieldsInteractor and FieldsValidationInteractor use.
 */
typealias FieldValue = app.fields.FieldValue

typealias RegistrationResult = registration.RegistrationResult

typealias FieldValidationResult = com.melvorix.onexregistration.models.fields.validation.FieldValidationResult

typealias PhoneInfo = com.melvorix.onexregistration.models.registration.PhoneInfo

typealias BonusInfo = com.melvorix.onexregistration.models.registration.BonusInfo

typealias RegistrationFieldsDataStore = stores.RegistrationFieldsDataStore

/**
 * The social registration as FullRegistrationInteractor names its values: passed to
 * RegistrationRepository.register in the same order (the two lists match type for type). A
 * missing e-mail or token secret is sent as "".
 */
internal fun RegistrationRepository.register(
    id: String,
    name: String,
    surname: String,
    email: String?,
    countryId: Int,
    login: String,
    token: String?,
    appId: Int,
    socialAppKey: String,
    time: Long,
    currency: Int,
    promocode: String,
    bonusId: Int,
    captchaId: String,
    captchaValue: String,
    region: Int,
    city: Int,
    phoneNumber: String,
    dateOfBirth: String,
    documentsType: Int,
    documentsNumber: String,
    lastName: String,
    sex: Int,
    address1: String,
    postcode: String,
    emailNews: String,
    emailBets: String
): Single<RegistrationResult> = register(
    id, name, surname, email.orEmpty(), countryId, login, token.orEmpty(), appId,
    socialAppKey, time, currency, promocode, bonusId, captchaId, captchaValue,
    region, city, phoneNumber, dateOfBirth, documentsType, documentsNumber,
    lastName, sex, address1, postcode, emailNews, emailBets
)

/**
 * The form registration as SimpleRegistrationInteractor names its values: passed to
 * RegistrationRepository.registerDetailed in the same order (the two lists match type for type).
 */
internal fun RegistrationRepository.registerDetailed(
    regType: Int,
    firstName: String,
    lastName: String,
    countryId: Int,
    region: Int,
    city: Int,
    nationalityId: Int,
    dateOfBirth: String,
    phoneNumber: String,
    currencyId: Int,
    email: String,
    password: String,
    passwordTime: Long,
    promocode: String,
    bonusId: Int,
    emailNews: String,
    emailBets: String,
    documentType: Int,
    documentNumber: String,
    lastName2: String,
    sex: Int,
    street: String,
    postcode: String,
    rulesConfirmationId: Int,
    shareDataId: Int,
    captchaId: String,
    captchaValue: String
): Single<RegistrationResult> = registerDetailed(
    regType, firstName, lastName, countryId, region, city, nationalityId,
    dateOfBirth, phoneNumber, currencyId, email, password, passwordTime,
    promocode, bonusId, emailNews, emailBets, documentType, documentNumber,
    lastName2, sex, street, postcode, rulesConfirmationId, shareDataId,
    captchaId, captchaValue
)
