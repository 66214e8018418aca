/*
 * Service request that adds an integer sent as "DbServer" and passes all other fields straight to
 * BaseServiceRequest.
 */
package serverinfo

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.data.models.base.BaseServiceRequest

class ServerInfoRequest(
    appId: Long,
    userId: Long,
    appGUID: String,
    language: String,
    params: List<Any>,
    @SerializedName("DbServer") private val allInfo: Int
) : BaseServiceRequest(
    appId, userId, appGUID, language, params
)
