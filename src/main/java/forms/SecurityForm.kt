package forms

import com.google.gson.annotations.SerializedName

/**
 * The form a security check asks the user to fill in before access is restored.
 */
class SecurityForm(
    @SerializedName("Fields")
    val fields: List<SecurityFormField>? = null
)

/**
 * One form field: its key, the label shown above it, and the flag the server sends with it.
 */
class SecurityFormField(
    @SerializedName("Key")
    val key: FormFieldKey? = null,
    @SerializedName("Label")
    val label: String? = null,
    @SerializedName("Flag")
    val flag: Boolean = false
)
