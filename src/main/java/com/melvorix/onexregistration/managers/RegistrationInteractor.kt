/*
 * Runs user registration as one RxJava chain that subclasses complete by supplying the field lists
 * and the final register call. makeRegistration validates the entered values, then checks and
 * rewrites the password. It then loads a captcha proof of work, checks the phone, and hands the
 * rewritten map with the proof to registerUser. The caller's HashMap is shared mutable state:
 * steps write into it in place, so later steps and registerUser see the prepared password, the
 * password time and the rebuilt phone.
 */
package com.melvorix.onexregistration.managers

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexregistration.domain.IRegParamsManager
import com.melvorix.onexregistration.models.fields.RegistrationField
import com.melvorix.onexregistration.models.fields.RegistrationFieldName
import com.melvorix.onexregistration.models.fields.RegistrationType
import com.melvorix.onexregistration.models.fields.RegistrationTypesFields
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult
import com.melvorix.onexregistration.models.fields.validation.FieldValue
import com.melvorix.onexregistration.models.registration.PhoneInfo
import com.melvorix.onexregistration.models.registration.base.BaseRegistrationResult
import com.melvorix.onexregistration.repositories.RegistrationRepository
import com.melvorix.onexuser.data.models.captcha.PowWrapper
import com.melvorix.onexuser.data.models.exceptions.PhoneWasActivatedException
import com.melvorix.onexuser.data.models.exceptions.UserAlreadyExistException
import com.melvorix.onexuser.domain.repositories.CaptchaRepository
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository
import com.melvorix.onexuser.domain.repositories.SmsRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException
import java.io.IOException

/**
 * Subclasses decide how fields are listed and how the user is finally registered; the shared chain
 * stays here.
 */
abstract class RegistrationInteractor(
    private val fieldsValidationInteractor: FieldsValidationInteractor,
    private val regParamsManager: IRegParamsManager,
    private val registrationRepository: RegistrationRepository,
    private val captchaRepository: CaptchaRepository,
    private val smsRepository: SmsRepository,
    profileRepository: ChangeProfileRepository
) {

    private val countryUpdated = PublishSubject.create<Any>()

    /**
     * The act type falls back to an empty string when omitted, as in the call from
     * makeRegistration.
     */
    private fun loadCaptchaPow(
        refId: String,
        actType: String = ""
    ): Single<PowWrapper> {
        return captchaRepository.loadCaptchaPow(refId, actType)
    }

    /**
     * Passes isNewFlow straight to the repository; callers get the server's per-type field sets
     * without filtering.
     */
    fun registrationFields(
        isNewFlow: Boolean = true
    ): Single<RegistrationTypesFields> {
        return registrationRepository.getRegistrationFields(isNewFlow)
    }

    /**
     * fromCallable defers reading the ref id (the partner id that regParamsManager gives as
     * countryId) until subscription.
     */
    fun getRefId(): Single<Int> = Single.fromCallable { regParamsManager.countryId }

    abstract fun getRegistrationFields(regType: RegistrationType): Single<List<RegistrationField>>

    /**
     * Called last in makeRegistration with the mutated map, so it receives the prepared password,
     * PASSWORD_TIME and the captcha id and value rather than raw input.
     */
    abstract fun registerUser(
        fieldsValuesMap: HashMap<RegistrationFieldName, FieldValue>,
        regTypeCode: Int,
        powId: String,
        powResult: String,
        countryId: Int
    ): Single<BaseRegistrationResult>

    private fun checkPassword(
        pass: String,
        timeStamp: Long
    ): Observable<Boolean> {
        // Network and HTTP failures count as acceptance, so an unreachable check never blocks
        // registration; any other error still fails the chain.
        return registrationRepository.checkPassword(pass, timeStamp)
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is HttpException || throwable is IOException) Observable.just(true) else Observable.error<Boolean>(throwable)
            }
    }

    /**
     * Mutates fieldsValuesMap in place, so callers that reuse the map after this call see
     * rewritten values.
     */
    fun makeRegistration(
            regType: RegistrationType,
            fieldsValuesMap: HashMap<RegistrationFieldName, FieldValue>,
            countryId: Int
    ): Single<BaseRegistrationResult> {
        //валидация полей в соответствии со сгенерированными правилами
        return fieldsValidationInteractor.validateFields(fieldsValuesMap)
                .flatMap { validationResult: HashMap<RegistrationFieldName, FieldValidationResult> ->
                    if (fieldsValuesMap.containsKey(RegistrationFieldName.PASSWORD)) {
                        //проверим пароль на сложность и получим подготовленное значение
                        val timeStamp = System.currentTimeMillis() / 1000
                        // The raw password is transformed with a seconds timestamp, for example
                        // 12_345_678 ms becomes 12_345; a missing or non-string value becomes an
                        // empty string before the transform.
                        val password = regParamsManager.getParam(fieldsValuesMap[RegistrationFieldName.PASSWORD]?.value as String?
                                ?: "", timeStamp)
                        // Only the first emission decides acceptance; an empty stream ends in an
                        // error from firstOrError.
                        return@flatMap checkPassword(password, timeStamp).firstOrError().flatMap { accepted ->
                            if (!accepted) return@flatMap Single.error<HashMap<RegistrationFieldName, FieldValidationResult>>(
                                IllegalArgumentException("Password is not acceptable")
                            )
                            fieldsValuesMap[RegistrationFieldName.PASSWORD] = FieldValue(RegistrationField(RegistrationFieldName.PASSWORD), password)
                            // Stores the same seconds value used to prepare the password, so both
                            // fields stay consistent.
                            fieldsValuesMap[RegistrationFieldName.PASSWORD_TIME] = FieldValue(RegistrationField(RegistrationFieldName.PASSWORD_TIME), timeStamp)
                            return@flatMap Single.just(validationResult)
                        }
                    } else {
                        return@flatMap Single.just(validationResult)
                    }
                }
                .flatMap {
                    //проверим телефон, если такой есть
                    val phoneInfo = (fieldsValuesMap[RegistrationFieldName.PHONE]?.value as PhoneInfo?)
                    // Without a PHONE value the phone stays empty, and the code and SMS check are
                    // skipped below.
                    val phone = phoneInfo?.phoneNumber ?: ""
                    // The phone code is read only when a number exists, so a stray code alone is
                    // never sent.
                    val phoneCode = if (phone.isNotEmpty()) fieldsValuesMap[RegistrationFieldName.PHONE_CODE]?.value as String?
                            ?: "" else ""
                    // The captcha is loaded for every registration, with or without a phone, and
                    // travels alongside the map in a Pair.
                    return@flatMap loadCaptchaPow("Registration").flatMap { pow ->
                        if (phone.isNotBlank()) {
                            // Code and number are joined without a separator, e.g. code 375 and
                            // number 291234567 give 375291234567.
                            smsRepository.validatePhoneNumberSingle(phoneCode + phone, regParamsManager.language)
                                    .map {
                                        // An empty number in the reply leaves the map as entered
                                        // while registration still proceeds.
                                        if (it.phoneNumber.isNotEmpty()) {
                                            //в случае успеха
                                            if (fieldsValuesMap.containsKey(RegistrationFieldName.PHONE)) {
                                                // Replaces the entry with a PhoneInfo built from the
                                                // bare number alone, without the code.
                                                fieldsValuesMap[RegistrationFieldName.PHONE] = FieldValue(RegistrationField(RegistrationFieldName.PHONE), PhoneInfo(phone))
                                            }
                                        }
                                        return@map Pair(fieldsValuesMap, pow)
                                    }
                        } else {
                            Single.just(Pair(fieldsValuesMap, pow))
                        }
                    }
                            .flatMap { (map, powWrapper) ->
                                registerUser(map, regType.code, powWrapper.captchaId, powWrapper.captchaValue, countryId)
                            }
                            .onErrorResumeNext { throwable: Throwable ->
                                if (throwable is ServerException) {
                                    when (throwable.error) {
                                        // Attaches the phone so the caller can show which number
                                        // is already activated.
                                        ServerError.PhoneWasActivated -> Single.error<BaseRegistrationResult>(PhoneWasActivatedException(phone))
                                        // Carries both phone and email, with an empty email when
                                        // none was entered, so either can be reported.
                                        ServerError.UserAlreadyExist -> Single.error<BaseRegistrationResult>(
                                            UserAlreadyExistException(phone, fieldsValuesMap[RegistrationFieldName.EMAIL]?.value as String? ?: "")
                                        )
                                        else -> Single.error<BaseRegistrationResult>(throwable)
                                    }
                                } else {
                                    Single.error<BaseRegistrationResult>(throwable)
                                }
                            }
                }
    }

    companion object
}
