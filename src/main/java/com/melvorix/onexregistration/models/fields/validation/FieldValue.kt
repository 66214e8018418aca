/*
 * Pairs a registration field with its entered value, which cannot be null.
 */
package com.melvorix.onexregistration.models.fields.validation

import com.melvorix.onexregistration.models.fields.RegistrationField

class FieldValue(val field: RegistrationField, val value: Any)
