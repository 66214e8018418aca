/*
 * Response envelope whose Value holds per-type form groups read from the Forms key, with
 * ServerError as its error type.
 */
package com.melvorix.onexregistration.models.fields

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse

@XsonTable
class RegistrationFieldsResponse: BaseResponse<RegistrationFieldsResponse.Value, ServerError>() {

    /**
     * The RegistrationTypesFields secondary constructor treats a null regTypes as no types at all.
     */
    class Value(
            @SerializedName("Forms") val regTypes: List<RegistrationFieldsListResponse>? = emptyList()
    )

}
