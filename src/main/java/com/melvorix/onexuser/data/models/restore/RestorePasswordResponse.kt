/*
 * Restore-password response typed as a BaseResponse with a Value payload and ServerError errors.
 * Value carries an optional temporary-token Auth object, which is null when the "Auth" key is
 * absent.
 */
package com.melvorix.onexuser.data.models.restore

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenResponse

@XsonTable
class RestorePasswordResponse : BaseResponse<RestorePasswordResponse.Value, ServerError>() {
    data class Value (
        @SerializedName("Auth")
        val auth: TemporaryTokenResponse? = null
    )

}
