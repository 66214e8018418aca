package account.request

import com.google.gson.annotations.SerializedName
import forms.FormFieldKey
import requests.BaseRequest
import session.AccessToken

/**
 * Serializes as Form.Fields, a list of Key/Value/IsEmpty objects. Gson reads the private fields by
 * reflection.
 */
class FormSubmitRequest(token: AccessToken, data: FormBody) : BaseRequest<FormBody>(data, token) {
    class FormBody(@SerializedName("Form") private val form: FormFields)

    class FormFields(@SerializedName("Fields") private val fieldsList: List<FormField>)

    class FormField(
        @SerializedName("Key") private val key: FormFieldKey,
        @SerializedName("Value") private val value: String,
        @SerializedName("IsEmpty") private val isEmpty: Boolean
    )
}
