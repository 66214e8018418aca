package com.melvorix.onexregistration.managers

import app.registration4.RegistrationFieldKey
import app.registration4.RegistrationFieldKey.COUNTRY
import app.registration4.RegistrationFieldKey.EMAIL
import app.registration4.RegistrationFieldKey.FIRST_NAME
import app.registration4.RegistrationFieldKey.GDPR_CHECKBOX
import app.registration4.RegistrationFieldKey.PASSWORDS_COMPARE
import app.registration4.RegistrationFieldKey.PHONE
import app.registration4.RegistrationFieldKey.PHONE_CODE
import app.registration4.RegistrationFieldKey.PROMOCODE
import com.melvorix.onexregistration.exceptions.FormFieldsException
import com.melvorix.onexregistration.models.fields.RegistrationField
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult.CORRECT
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult.NOT_CHECKED
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult.WRONG
import com.melvorix.onexregistration.models.fields.validation.FieldValue
import com.melvorix.onexregistration.models.registration.PhoneInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** Registration: the form's fields are checked before the registration request is sent. */
class FieldsValidationInteractorTest {

    private fun value(key: RegistrationFieldKey, value: Any, required: Boolean = true) =
        key to FieldValue(RegistrationField(key, required = required), value)

    @Test
    fun filledFormPassesAndOptionalFieldsAreLeftOut() {
        val form = hashMapOf(
            value(FIRST_NAME, "Ann"),
            value(COUNTRY, 1),
            value(EMAIL, "ann@mail.com"),
            value(PHONE, PhoneInfo("12345678")),
            value(PHONE_CODE, "+7"),
            value(PASSWORDS_COMPARE, "secret" to "secret"),
            value(GDPR_CHECKBOX, true),
            value(PROMOCODE, "", required = false)
        )

        val result = FieldsValidationInteractor().validateFields(form).blockingGet()

        assertEquals(
            hashMapOf(
                FIRST_NAME to CORRECT, COUNTRY to CORRECT, EMAIL to CORRECT, PHONE to CORRECT,
                PHONE_CODE to CORRECT, PASSWORDS_COMPARE to CORRECT, GDPR_CHECKBOX to CORRECT
            ),
            result
        )
    }

    @Test
    fun wrongFieldsFailTheFormWithOneResultEach() {
        val form = hashMapOf(
            value(FIRST_NAME, "Ann"),
            value(EMAIL, "ann@"),
            value(PHONE, PhoneInfo("123")),
            value(PHONE_CODE, "+"),
            value(PASSWORDS_COMPARE, "secret" to "secret2"),
            value(GDPR_CHECKBOX, false)
        )

        try {
            FieldsValidationInteractor().validateFields(form).blockingGet()
            fail("a wrong form must not pass")
        } catch (e: FormFieldsException) {
            assertEquals(
                hashMapOf(
                    FIRST_NAME to CORRECT, EMAIL to WRONG, PHONE to WRONG, PHONE_CODE to WRONG,
                    PASSWORDS_COMPARE to WRONG, GDPR_CHECKBOX to NOT_CHECKED
                ),
                e.fieldsValidationMap
            )
        }
    }
}
