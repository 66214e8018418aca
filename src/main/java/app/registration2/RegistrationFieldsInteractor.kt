/*
 * Runs a registration: it validates fields locally, screens the password with the server, checks
 * the phone number and fetches a captcha proof. It then hands the completed map to the subclass's
 * validateAndRegister. validateRegistration chains these steps in one Single and mutates the
 * caller's fieldsValuesMap along the way. The map a subclass receives therefore holds the
 * formatted password, a PASSWORD_TIME entry and a rebuilt PHONE entry. Server errors for an
 * existing user or an already activated phone become typed exceptions. Subclasses supply the
 * actual register call and the field list for each registration type.
 */
package app.registration2

import app.auth.CaptchaLoader
import app.auth.ProfileChangeRepository
import app.auth.SmsActivationRepository
import com.melvorix.onexuser.data.models.exceptions.PhoneWasActivatedException
import com.melvorix.onexuser.data.models.exceptions.UserAlreadyExistException
import app.fields.FieldValue
import app.registration4.RegistrationField
import app.registration4.RegistrationFieldKey
import app.registration4.RegistrationFieldsConfig
import app.registration4.RegistrationType2
import registration.RegistrationRepository
import registration.RegistrationResult
import auth.totp.TotpSettings
import captcha2.CaptchaCheckParams
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexregistration.models.registration.PhoneInfo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import retrofit2.HttpException

abstract class RegistrationFieldsInteractor(
    private val fieldsValidationInteractor: FieldsValidationInteractor,
    private val regParamsManager: TotpSettings,
    private val registrationRepository: RegistrationRepository,
    private val captchaRepository: CaptchaLoader,
    private val smsRepository: SmsActivationRepository,
    private val profileRepository: ProfileChangeRepository
) {


    private val subject = PublishSubject.create<String>()

    /**
     * Receives the rewritten map, regType.code as type, and the captcha id and found hash as
     * captchaId and captchaCode.
     */
    abstract fun validateAndRegister(
        fieldsValuesMap: HashMap<RegistrationFieldKey, FieldValue>,
        type: Int,
        captchaId: String,
        captchaCode: String,
        refId: Int
    ): Single<RegistrationResult>

    abstract fun getFieldsInfo(registrationType: RegistrationType2): Single<List<RegistrationField>>

    // Network failures do not block registration, the password counts as accepted
    private fun checkPasswordRemotely(password: String, userId: Long): Observable<Boolean> {
        // Errors other than HTTP or IO errors are passed on and fail the whole registration chain.
        return registrationRepository.checkPassword(password, userId)
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is HttpException || throwable is IOException) Observable.just(true)
                else Observable.error(throwable)
            }
    }

    /**
     * Order matters here. Local validation runs first, so a FormFieldsException stops the chain
     * before any network call. The password step runs only when the map contains PASSWORD.
     */
    fun validateRegistration(
        regType: RegistrationType2,
        fieldsValuesMap: HashMap<RegistrationFieldKey, FieldValue>,
        refId: Int
    ): Single<RegistrationResult> {
        return fieldsValidationInteractor.validateFields(fieldsValuesMap)
        .flatMap { keyFieldValidationResultMap ->
            if (fieldsValuesMap.containsKey(RegistrationFieldKey.PASSWORD)) {
                // Time in seconds; the password is sent encrypted together with it
                val userId = System.currentTimeMillis() / 1000
                // A missing or null password becomes "". The output of formatUserLabel, not the
                // raw password, is what gets checked and stored.
                val password = regParamsManager.formatUserLabel(
                    fieldsValuesMap[RegistrationFieldKey.PASSWORD]?.value as String? ?: "", userId
                )
                // Only the first emission counts; an empty Observable fails with
                // NoSuchElementException. An answer of false fails with IllegalArgumentException.
                checkPasswordRemotely(password, userId)
                    .firstOrError()
                    .flatMap { accepted ->
                        if (!accepted) return@flatMap Single.error<Map<RegistrationFieldKey, Any>>(
                            IllegalArgumentException("Password is not acceptable")
                        )
                        // The map is overwritten only after acceptance, so a rejected password
                        // leaves the caller's map unchanged.
                        fieldsValuesMap[RegistrationFieldKey.PASSWORD] =
                            FieldValue(RegistrationField(RegistrationFieldKey.PASSWORD), password)
                        fieldsValuesMap[RegistrationFieldKey.PASSWORD_TIME] =
                            FieldValue(
                                RegistrationField(RegistrationFieldKey.PASSWORD_TIME),
                                userId
                            )
                        // The validation results are passed on as they are; the next step does not
                        // read them.
                        Single.just(keyFieldValidationResultMap)
                    }
            } else Single.just(keyFieldValidationResultMap)
        }
        .flatMap {
            // A missing PHONE entry yields an empty number, which skips the SMS check below and
            // drops the phone code.
            val phoneValue = (fieldsValuesMap[RegistrationFieldKey.PHONE]?.value as PhoneInfo?)?.phoneNumber ?: ""
            // The flag is true only when EMAIL holds a non-empty string.
            registrationRepository.setEmailFilled(
                !(fieldsValuesMap[RegistrationFieldKey.EMAIL]?.value as String?).isNullOrEmpty()
            )
            // The code is dropped when there is no number; with a number but no code it becomes
            // "".
            val phoneCodeValue =  if(phoneValue.isEmpty()) "" else  (fieldsValuesMap[RegistrationFieldKey.PHONE_CODE]?.value as String?) ?:""
            loadCaptchaPow("Registration")
                .flatMap { powWrapper ->
                    if (phoneValue.isNotBlank()) {
                        // The full number is the code plus the local number, e.g. "+7" and
                        // "9001234567" give "+79001234567".
                        smsRepository.validatePhoneNumber(phoneCodeValue + phoneValue)
                            .map { phoneCheck ->
                                if (phoneCheck.phoneNumber.isNotEmpty()) {
                                    // When the check returns a non-empty number, PHONE is replaced
                                    // with a PhoneInfo rebuilt from the local number alone;
                                    // otherwise the entry is left as it was.
                                    if (fieldsValuesMap.containsKey(RegistrationFieldKey.PHONE))
                                        fieldsValuesMap[RegistrationFieldKey.PHONE] =
                                            FieldValue(RegistrationField(RegistrationFieldKey.PHONE),
                                                PhoneInfo(phoneValue)
                                            )

                                }
                                Pair(fieldsValuesMap, powWrapper)
                            }
                    } else {
                        Single.just(Pair(fieldsValuesMap, powWrapper))
                    }
                }
            .flatMap { (hashMap, powWrapper: CaptchaCheckParams) ->
                validateAndRegister(hashMap, regType.code, powWrapper.captchaId, powWrapper.foundedHash,
                refId)
            }
            .onErrorResumeNext {
                if (it is ServerException) {
                    when (it.error) {
                        ServerError.UserAlreadyExist -> {
                            // The exception carries the local phone number without its code, and
                            // the email, or "" when the email is absent.
                            return@onErrorResumeNext Single.error(
                                UserAlreadyExistException(
                                    phoneValue,
                                    (fieldsValuesMap[RegistrationFieldKey.EMAIL]?.value as String?) ?: ""
                                )
                            )
                        }
                        ServerError.PhoneWasActivated -> {
                            return@onErrorResumeNext Single.error(PhoneWasActivatedException(phoneValue))
                        }
                        else -> {
                            return@onErrorResumeNext Single.error(it)
                        }
                    }
                } else Single.error(it)
            }
        }
    }

    /**
     * Registration calls use the default empty phone code.
     */
    private fun loadCaptchaPow(type: String, phoneCode: String = ""): Single<CaptchaCheckParams> =
        captchaRepository.loadCaptcha2(type, phoneCode)

    /**
     * By default refresh is true, which is passed straight to the repository.
     */
    fun registrationFields(refresh: Boolean = true): Single<RegistrationFieldsConfig> =
        registrationRepository.getRegistrationFields(
            refresh
        )

    fun getRegParamsString(): String = regParamsManager.issuer


    // The ref id is the settings' sport id, which these settings hand out as codeLength.
    fun refIdObservable(): Single<Int> = Single.fromCallable { regParamsManager.codeLength }
}
