/*
 * A form field key with its required and hidden flags and optional rules; required defaults to
 * true, unlike the server model.
 */
package com.melvorix.onexregistration.models.fields

data class RegistrationField(
        val key: RegistrationFieldName,
        val required: Boolean = true,
        val isHidden: Boolean = false,
        val rules: Rules? = null
)
