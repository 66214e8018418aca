/*
 * Holds one registration form field after mapping: its key, required and hidden flags, and rules.
 */
package app.registration4

data class RegistrationField(
    val key: RegistrationFieldKey,
    val required: Boolean = true,
    val isHidden: Boolean = false,
    val rules: Rules? = null
)
