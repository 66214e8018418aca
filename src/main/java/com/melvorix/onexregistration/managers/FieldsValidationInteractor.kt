/*
 * Validates a map of registration form values by sending each entry to a checker chosen by its
 * field key. It collects every result other than NOT_REQUIRED into a map that is emitted through a
 * Single. Each checker casts the stored value to the type it expects and returns one
 * FieldValidationResult, and most of them honour the field's required flag. The phone-code check
 * also reads the PHONE entry from the same map, so the two fields are judged together. Subscribers
 * receive the map when it holds no EMPTY, NOT_CHECKED or WRONG result, and otherwise get a
 * FormFieldsException that carries the whole map.
 */
package com.melvorix.onexregistration.managers

import com.melvorix.onexregistration.exceptions.FormFieldsException
import com.melvorix.onexregistration.models.fields.RegistrationFieldName
import app.registration4.RegistrationFieldKey.*
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult.EMPTY
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult.NOT_CHECKED
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult.NOT_REQUIRED
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult.WRONG
import com.melvorix.onexregistration.models.fields.validation.FieldValue
import com.melvorix.onexregistration.models.registration.PhoneInfo
import com.melvorix.onexregistration.models.social.SocialRegData
import io.reactivex.Single
import java.util.regex.Pattern

class FieldsValidationInteractor {

    /**
     * The value must hold an Int or the cast throws. A required field with id 0 counts as
     * unselected and gives EMPTY.
     */
    private fun validateId(value: FieldValue) = when {
        !value.field.required -> FieldValidationResult.NOT_REQUIRED
        value.value as Int != 0 -> FieldValidationResult.CORRECT
        else -> FieldValidationResult.EMPTY
    }

    /**
     * The value must hold a Boolean. An unticked required box gives NOT_CHECKED rather than EMPTY.
     */
    private fun validateCheckbox(value: FieldValue) = when {
        !value.field.required -> FieldValidationResult.NOT_REQUIRED
        value.value as Boolean -> FieldValidationResult.CORRECT
        else -> FieldValidationResult.NOT_CHECKED
    }

    /**
     * Only an exactly empty string gives EMPTY, so a string of spaces passes as CORRECT.
     */
    private fun validateNonEmptyText(value: FieldValue) = when {
        !value.field.required -> FieldValidationResult.NOT_REQUIRED
        value.value as String != "" -> FieldValidationResult.CORRECT
        else -> FieldValidationResult.EMPTY
    }

    /**
     * The required flag is not consulted. Either side that is not a String gives WRONG, and both
     * sides blank give EMPTY. Otherwise the strings are compared exactly, so ("abc", " ") gives
     * WRONG.
     */
    private fun validatePasswordsMatch(value: FieldValue): FieldValidationResult {
        val pair = value.value as Pair<Any?, Any?>
        val password: String = pair.first as? String ?: return FieldValidationResult.WRONG
        val repeatedPassword: String = pair.second as? String ?: return FieldValidationResult.WRONG

        if (password.isBlank() && repeatedPassword.isBlank()) return FieldValidationResult.EMPTY
        return if (password != repeatedPassword) {
            FieldValidationResult.WRONG
        } else {
            FieldValidationResult.CORRECT
        }
    }

    /**
     * An optional empty email returns CORRECT rather than NOT_REQUIRED, so it still appears in the
     * result map. A non-empty email must match emailPattern whether or not it is required.
     */
    private fun validateEmail(value: FieldValue): FieldValidationResult {
        val emailValue = value.value as String
        val required = value.field.required

        if (required && emailValue.isEmpty()) {
            return FieldValidationResult.EMPTY
        } else if (required && !emailPattern.matcher(emailValue).matches()) {
            return FieldValidationResult.WRONG
        } else if (!required && emailValue.isNotEmpty() && !emailPattern.matcher(emailValue)
                .matches()
        ) {
            return FieldValidationResult.WRONG
        }

        return FieldValidationResult.CORRECT
    }

    /**
     * The required flag is not consulted. A non-String value gives WRONG and a blank string gives
     * EMPTY.
     */
    private fun validatePassword(value: FieldValue): FieldValidationResult {
        val password: String = value.value as? String ?: return FieldValidationResult.WRONG
        return if (password.isNotBlank()) {
            FieldValidationResult.CORRECT
        } else {
            FieldValidationResult.EMPTY
        }
    }

    /**
     * The value must hold a PhoneInfo. Only the length of phoneNumber is checked, so "1234" passes
     * and "123" gives WRONG when it is required or non-empty.
     */
    private fun validatePhone(value: FieldValue): FieldValidationResult {
        val phone = value.value as PhoneInfo

        val phoneNumber = phone.phoneNumber
        val phoneNumberLength = phoneNumber.length
        val required = value.field.required

        if (required && phoneNumber.isEmpty()) return FieldValidationResult.EMPTY
        else if (required && !isPhoneLengthValid(phoneNumberLength)) return FieldValidationResult.WRONG
        else if (!required && phoneNumber.isNotEmpty() && !isPhoneLengthValid(phoneNumberLength)) {
            return FieldValidationResult.WRONG
        }
        return FieldValidationResult.CORRECT
    }

    /**
     * Requiredness comes from the PHONE entry, and a missing entry counts as not required.
     * Example: a required phone with code "+7" gives CORRECT, while "+" gives WRONG. An optional
     * phone with an empty number accepts any code.
     */
    private fun validatePhoneCode(value: FieldValue, phoneValue: FieldValue?): FieldValidationResult {
        val phoneCode = value.value as String
        val phoneNumber = (phoneValue?.value as PhoneInfo?)?.phoneNumber.orEmpty()
        val required = phoneValue?.field?.required ?: false


        when {
            required && phoneCode.hasPlusPrefix() -> return FieldValidationResult.CORRECT
            !required && phoneNumber.isEmpty() -> return FieldValidationResult.CORRECT
            !required && phoneCode.hasPlusPrefix() -> return FieldValidationResult.CORRECT
        }

        return FieldValidationResult.WRONG
    }

    /**
     * A lone "+" fails because at least one character must follow the plus.
     */
    private fun String.hasPlusPrefix(): Boolean {
        if (length < 2) return false

        return startsWith("+")
    }

    /**
     * Both bounds are inclusive, so 4 and 17 characters are accepted and 18 are rejected.
     */
    private fun isPhoneLengthValid(length: Int): Boolean = length in 4..17

    /**
     * A type of -1 means no social network was chosen. The required flag is not consulted.
     */
    private fun validateSocial(value: FieldValue): FieldValidationResult {
        val socialRegData = value.value as SocialRegData
        return when {
            socialRegData.type != -1 -> FieldValidationResult.CORRECT
            else -> FieldValidationResult.EMPTY
        }
    }

    /**
     * The checks run when this method is called. The returned Single only replays their outcome
     * and raises the error on subscription.
     */
    fun validateFields(
            fieldsValuesMap: HashMap<RegistrationFieldName, FieldValue>
    ): Single<HashMap<RegistrationFieldName, FieldValidationResult>> {
        val fieldsErrorsMap = HashMap<RegistrationFieldName, FieldValidationResult>()
        fieldsValuesMap.forEach { (fieldName, value) ->
            val fieldValidationResult = when (fieldName) {
                FIRST_NAME -> validateNonEmptyText(value)
                LAST_NAME -> validateNonEmptyText(value)
                COUNTRY -> validateId(value)
                REGION -> validateId(value)
                CITY -> validateId(value)
                NATIONALITY -> validateId(value)
                DATE -> validateNonEmptyText(value)
                PHONE -> validatePhone(value)
                // Looks up the phone entry in the same map so the code can be judged against the
                // phone's requiredness and number.
                PHONE_CODE -> validatePhoneCode(value, fieldsValuesMap[PHONE])
                CURRENCY -> validateId(value)
                EMAIL -> validateEmail(value)
                PASSWORD -> validatePassword(value)
                REPEAT_PASSWORD -> validatePassword(value)
                PASSWORDS_COMPARE -> validatePasswordsMatch(value)
                PROMOCODE -> validateNonEmptyText(value)
                EMAIL_NEWS_CHECKBOX -> validateCheckbox(value)
                EMAIL_BETS_CHECKBOX -> validateCheckbox(value)
                ADDITIONAL_CONFIRMATION -> validateCheckbox(value)
                GDPR_CHECKBOX -> validateCheckbox(value)
                CONFIRM_ALL -> validateCheckbox(value)
                SOCIAL -> validateSocial(value)
                COUNTRY_CODE -> NOT_REQUIRED
                else -> NOT_REQUIRED
            }
            if (fieldValidationResult != NOT_REQUIRED) {
                // The result is keyed by the field's own key, not by the map key the entry was
                // found under.
                fieldsErrorsMap[value.field.key] = fieldValidationResult
            }
        }
        // Throwing inside doOnSuccess turns the success into an error for subscribers, so
        // FormFieldsException reaches onError with the full result map.
        return Single.just(fieldsErrorsMap).doOnSuccess {
            if (it.values.contains(EMPTY)
                    || it.values.contains(NOT_CHECKED)
                    || it.values.contains(WRONG)
            ) {
                throw FormFieldsException(it)
            }
        }
    }

    private val emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    companion object
}
