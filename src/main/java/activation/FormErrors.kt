/*
 * Reads per-field validation errors from the Form block of a reply; errors exposes the parsed
 * list, or null when the Errors key is absent.
 */
package activation

import app.registration4.RegistrationFieldKey
import com.google.gson.annotations.SerializedName

class FormErrors {

    @SerializedName("Errors")
    private val fieldsErrorsList: List<FieldError>? = null

    val errors: List<FieldError>?
        get() = fieldsErrorsList

    /**
     * One field error; only key is readable from outside, so callers can tell which registration
     * field failed.
     */
    class FieldError {

        @SerializedName("Error")
        private val error: String? = null

        @SerializedName("Value")
        private val value: String? = null

        @SerializedName("Key")
        val key: RegistrationFieldKey? = null
    }
}
