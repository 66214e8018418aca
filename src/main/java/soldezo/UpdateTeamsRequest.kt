/*
 * Gson request built on a BaseRequest whose constructor receives two zeros and three nulls; it
 * adds an update type and a teams string.
 */
package soldezo

import com.google.gson.annotations.SerializedName
import request.BaseRequest

class UpdateTeamsRequest protected constructor() : BaseRequest(0L, 0L, null, null, null) {

    @SerializedName("UpdateType")
    private var type: UpdateType? = null

    @SerializedName("Teams")
    private var teams: String? = null
}
