/*
 * Checks each registration field value against a rule chosen by its key and returns the outcomes
 * as one Rx result that fails if any field is unacceptable. validateFields walks the map and sends
 * each value to a private checker. Each checker casts the stored value to the type that key
 * carries: String, Int id, Boolean, PhoneInfo, a Pair of strings or SocialAuthData. Every outcome
 * except NOT_REQUIRED is kept. PHONE_CODE is judged together with the PHONE entry from the same
 * map. The only state is the compiled email pattern, so calls can repeat in any order.
 */
package app.registration2

import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult.*
import app.fields.FieldValue
import app.registration4.RegistrationFieldKey
import app.registration4.RegistrationFieldKey.*
import com.melvorix.onexregistration.exceptions.FormFieldsException
import com.melvorix.onexregistration.models.registration.PhoneInfo
import user.social.SocialAuthData
import io.reactivex.Single
import java.util.regex.Pattern

class FieldsValidationInteractor() {

    private val emailPattern =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    /**
     * A half that is not a String gives WRONG before blankness is looked at. Both blank gives
     * EMPTY. One blank half, as in ("", "abc"), falls through to the comparison and gives WRONG.
     * The required flag is never consulted.
     */
    private fun checkPasswordsMatch(fieldValue: FieldValue): FieldValidationResult {
        val pair = fieldValue.value as Pair<*, *>
        val first = pair.first as? String ?: return WRONG
        val second = pair.second as? String ?: return WRONG
        return if (first.isBlank().and(second.isBlank())) EMPTY
        else if (first == second) CORRECT else WRONG
    }

    /**
     * For a required field, empty is EMPTY and anything else must match. For an optional field,
     * empty passes as CORRECT and non-empty must match. NOT_REQUIRED is never returned, so an
     * email result is always kept.
     */
    private fun checkEmail(fieldValue: FieldValue): FieldValidationResult {
        val value = fieldValue.value as String
        val required = fieldValue.field.required
        return when {
            required && value.isEmpty() -> EMPTY
            required && !emailPattern.matcher(value).matches() -> WRONG
            !required && value.isNotEmpty() && !emailPattern.matcher(value).matches() -> WRONG
            else -> CORRECT
        }
    }

    /**
     * Zero stands for no selection. Optional fields return before the cast, so their value is
     * never read.
     */
    private fun checkRequiredId(fieldValue: FieldValue): FieldValidationResult {
        if (!fieldValue.field.required) return NOT_REQUIRED
        val id = fieldValue.value as Int
        return if (id != 0) CORRECT else EMPTY
    }

    /**
     * An unticked required box gives NOT_CHECKED rather than EMPTY, so callers can tell the two
     * apart.
     */
    private fun checkCheckbox(fieldValue: FieldValue): FieldValidationResult {
        if (!fieldValue.field.required) return NOT_REQUIRED
        return if (fieldValue.value as Boolean) CORRECT else NOT_CHECKED
    }

    /**
     * A non-String value gives WRONG and a whitespace-only string gives EMPTY. The required flag
     * is ignored here too.
     */
    private fun checkPassword(fieldValue: FieldValue): FieldValidationResult =
        ((fieldValue.value as? String)
            ?.let {
                return@let if (!it.isBlank()) CORRECT else EMPTY
            }) ?: WRONG

    /**
     * Same required/optional split as checkEmail, but only the length is tested: "123" is WRONG
     * and "1234" is CORRECT.
     */
    private fun checkPhone(fieldValue: FieldValue): FieldValidationResult {
        val value = (fieldValue.value as PhoneInfo).phoneNumber
        val required = fieldValue.field.required
        return when {
            required && value.isEmpty() -> EMPTY
            required && !checkPhoneLength(value.length) -> WRONG
            !required && value.isNotEmpty() && !checkPhoneLength(value.length) -> WRONG
            else -> CORRECT
        }
    }

    /**
     * If the phone is required, the code must be "+" plus at least one more char: "+7" passes,
     * while "+" or "7" give WRONG. Otherwise an empty phone number lets any code through. A
     * missing PHONE entry counts as optional with an empty number, so it gives CORRECT.
     */
    private fun checkPhoneCode(
        fieldValue: FieldValue,
        phoneFieldValue: FieldValue?
    ): FieldValidationResult {
        val phoneCodeValue = fieldValue.value as String
        val phoneValue = (phoneFieldValue?.value as PhoneInfo?)?.phoneNumber ?: ""
        val phoneRequired = phoneFieldValue?.field?.required ?: false
        when {
            phoneRequired -> when {
                startsWithPlus(phoneCodeValue) -> {
                }
                else -> return WRONG
            }
            else -> when {
                phoneValue.isEmpty() -> {
                }
                startsWithPlus(phoneCodeValue) -> {
                }
                else -> return WRONG
            }
        }
        return CORRECT
    }

    /**
     * An appId of -1 means no social account was chosen; the required flag is not checked.
     */
    private fun checkSocial(fieldValue: FieldValue) =
        if ((fieldValue.value as SocialAuthData).appId != -1) CORRECT else EMPTY

    /**
     * Only emptiness is tested, so a required value of " " still passes.
     */
    private fun checkNonEmpty(fieldValue: FieldValue): FieldValidationResult {
        if (!fieldValue.field.required) return NOT_REQUIRED
        return if ((fieldValue.value as String).isNotEmpty()) CORRECT else EMPTY
    }

    /**
     * The result map is filled synchronously, before the Single exists. Entries are stored under
     * value.field.key rather than the map key. COUNTRY_CODE and unlisted keys become NOT_REQUIRED
     * and are dropped.
     */
    fun validateFields(fieldsValuesMap: HashMap<RegistrationFieldKey, FieldValue>): Single<HashMap<RegistrationFieldKey, FieldValidationResult>> {
        val resultMap = HashMap<RegistrationFieldKey, FieldValidationResult>()
        fieldsValuesMap.entries.forEach {
            val key = it.key
            val value = it.value
            val result = when (key) {
                FIRST_NAME -> checkNonEmpty(value)
                LAST_NAME -> checkNonEmpty(value)
                COUNTRY -> checkRequiredId(value)
                REGION -> checkRequiredId(value)
                CITY -> checkRequiredId(value)
                NATIONALITY -> checkRequiredId(value)
                DATE -> checkNonEmpty(value)
                PHONE -> checkPhone(value)
                PHONE_CODE ->
                    checkPhoneCode(value, fieldsValuesMap[PHONE])
                CURRENCY -> checkRequiredId(value)
                EMAIL -> checkEmail(value)
                PASSWORD -> checkPassword(value)
                REPEAT_PASSWORD -> checkPassword(value)
                PASSWORDS_COMPARE -> checkPasswordsMatch(value)
                PROMOCODE -> checkNonEmpty(value)
                EMAIL_NEWS_CHECKBOX -> checkCheckbox(value)
                EMAIL_BETS_CHECKBOX -> checkCheckbox(value)
                ADDITIONAL_CONFIRMATION -> checkCheckbox(value)
                GDPR_CHECKBOX -> checkCheckbox(value)
                CONFIRM_ALL -> checkCheckbox(value)
                RULES_CONFIRMATION -> checkCheckbox(value)
                SHARE_PERSONAL_DATA_CONFIRMATION -> checkCheckbox(value)
                SOCIAL -> checkSocial(value)
                DOCUMENT_TYPE -> checkRequiredId(value)
                PASSPORT_NUMBER -> checkNonEmpty(value)
                SECOND_LAST_NAME -> checkNonEmpty(value)
                SEX -> checkRequiredId(value)
                ADDRESS -> checkNonEmpty(value)
                POST_CODE -> checkNonEmpty(value)
                COUNTRY_CODE -> NOT_REQUIRED
                else -> NOT_REQUIRED
            }
            // Fields that are not required are left out of the result
            if (result != NOT_REQUIRED) resultMap[value.field.key] = result
        }
        // Throwing inside doOnSuccess turns the Single into an error carrying the whole result
        // map, CORRECT entries included. Success is emitted only when no kept result is EMPTY,
        // NOT_CHECKED or WRONG.
        return Single.just(resultMap)
            .doOnSuccess {
                if (
                    listOf(
                        EMPTY,
                        NOT_CHECKED,
                        WRONG
                    )
                        .any { space ->
                            it.values.contains(
                                space
                            )
                        }
                ) throw FormFieldsException(it)
            }
    }

    /**
     * "+" alone fails through the length test.
     */
    private fun startsWithPlus(phoneCode: String) = phoneCode.startsWith("+") && phoneCode.length >= 2

    /**
     * until excludes 18, so lengths 4 to 17 pass.
     */
    private fun checkPhoneLength(length: Int) = length in 4 until 18
}
