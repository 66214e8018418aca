/*
 * Request body for the account check form: field requests are nested as Form.Fields inside the
 * data handed to BaseTemporaryRequest together with the temporary token. Through Gson names, the
 * data part serializes like {"Form":{"Fields":[{"Key":...,"Value":"7","IsEmpty":false}]}}.
 */
package org.melvorix.slots.authentication.security.restore.password.additional.models

import com.google.gson.annotations.SerializedName
import forms.FormFieldKey as FieldName
import com.melvorix.onexuser.data.models.base.BaseTemporaryRequest
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenRequest

class CheckFormRequest(
    token: TemporaryTokenRequest,
    data: DataRequest,
) : BaseTemporaryRequest<CheckFormRequest.DataRequest>(data, token) {

    class DataRequest(
        @SerializedName(value = "Form")
        private val form: FormRequest
    )

    class FormRequest(
        @SerializedName(value = "Fields")
        private val fieldsList: List<FieldRequest>
    )

    /**
     * Value holds the text sent for the field, and IsEmpty says whether the user left it blank.
     */
    class FieldRequest(
        @SerializedName(value = "Key")
        private val key: FieldName,
        @SerializedName(value = "Value")
        private val value: String,
        @SerializedName(value = "IsEmpty")
        private val isEmpty: Boolean,
    )
}
