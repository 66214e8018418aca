/*
 * Builds a temporary-token request whose body nests a form: FormBody holds FormFields, which holds
 * a list of FormField entries, each a key, a string value and an emptiness flag. Gson serializes
 * these under the JSON names Form, Fields, Key, Value and IsEmpty.
 */
package account.request

import com.google.gson.annotations.SerializedName
import forms.FormFieldKey
import com.melvorix.onexuser.data.models.base.BaseTemporaryRequest
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenRequest

class FormSubmitRequest(token: TemporaryTokenRequest, data: FormBody) : BaseTemporaryRequest<FormSubmitRequest.FormBody>(data, token) {
    class FormBody(@SerializedName("Form") private val form: FormFields)

    class FormFields(@SerializedName("Fields") private val fieldsList: List<FormField>)

    class FormField(
        @SerializedName("Key") private val key: FormFieldKey,
        @SerializedName("Value") private val value: String,
        @SerializedName("IsEmpty") private val isEmpty: Boolean
    )
}
