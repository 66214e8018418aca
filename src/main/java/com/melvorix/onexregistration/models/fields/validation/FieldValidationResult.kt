/*
 * Possible outcomes of checking a single registration field's value.
 */
package com.melvorix.onexregistration.models.fields.validation

enum class FieldValidationResult {
    EMPTY,
    NOT_CHECKED,
    WRONG,
    NOT_REQUIRED,
    CORRECT;
}
