/*
 * Server response wrapper for registration forms, with RegistrationFormsResponse as payload and
 * ServerError as error type; RegistrationFieldsConfig reads its Forms list.
 */
package app.registration4

import app.response.BaseResponse
import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError

@DataTable
class RegistrationFormsSource : BaseResponse<RegistrationFormsSource.RegistrationFormsResponse, ServerError>() {

    class RegistrationFormsResponse(
        @SerializedName("Forms")
        val regTypes: List<RegistrationFieldsListResponse>? = emptyList()
    )
}
