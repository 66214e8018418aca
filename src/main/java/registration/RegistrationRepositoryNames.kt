package registration

import activation.ServerResponse
import io.reactivex.Observable
import io.reactivex.Single
import source.RegistrationDataSource
import stores.AdvertisingDataStore

/**
 * The data source calls of RegistrationRepository under the session repository's names. The
 * arguments keep their order (the two parameter lists match type for type).
 */
internal fun RegistrationDataSource.registerSocial2(
    sessionId: String,
    advertisingId: String,
    authCode: String,
    name: String,
    surname: String,
    email: String,
    countryId: Int,
    socialToken: String,
    socialTokenSecret: String,
    currencyId: Int,
    socialAppKey: String,
    sourceId: Long,
    groupId: Int,
    promoCode: String,
    subscriptionId: Int,
    captchaId: String,
    captchaValue: String,
    gender: Int,
    phoneCode: Int,
    phoneNumber: String,
    birthday: String,
    cityId: Int,
    passportNumber: String,
    surnameTwo: String,
    regionId: Int,
    address: String,
    postcode: String,
    sendEmailEvents: String,
    sendEmailBets: String
): Single<ServerResponse> = registerSocial(
    sessionId, advertisingId, authCode, name, surname, email, countryId,
    socialToken, socialTokenSecret, currencyId, socialAppKey, sourceId, groupId,
    promoCode, subscriptionId, captchaId, captchaValue, gender, phoneCode,
    phoneNumber, birthday, cityId, passportNumber, surnameTwo, regionId,
    address, postcode, sendEmailEvents, sendEmailBets
)

internal fun RegistrationDataSource.registerUniversal2(
    sessionId: String,
    advertisingId: String,
    type: Int,
    name: String,
    surname: String,
    countryId: Int,
    currencyId: Int,
    groupId: Int,
    subscriptionId: Int,
    date: String,
    phoneNumber: String,
    phoneCode: Int,
    email: String,
    encryptedPassword: String,
    sourceId: Long,
    promoCode: String,
    gender: Int,
    sendEmailEvents: String,
    sendEmailBets: String,
    cityId: Int,
    passportNumber: String,
    surnameTwo: String,
    regionId: Int,
    address: String,
    postcode: String,
    zoneId: Int,
    timeZoneId: Int,
    captchaId: String,
    captchaValue: String
): Single<ServerResponse> = registerUniversal(
    sessionId, advertisingId, type, name, surname, countryId, currencyId,
    groupId, subscriptionId, date, phoneNumber, phoneCode, email,
    encryptedPassword, sourceId, promoCode, gender, sendEmailEvents,
    sendEmailBets, cityId, passportNumber, surnameTwo, regionId, address,
    postcode, zoneId, timeZoneId, captchaId, captchaValue
)

internal fun RegistrationDataSource.checkPassword2(password: String, userId: Long): Observable<Boolean> =
    checkPassword(password, userId)

/**
 * The advertising id, read at call time.
 */
internal fun AdvertisingDataStore.advertisingId(): String = advertisingId
