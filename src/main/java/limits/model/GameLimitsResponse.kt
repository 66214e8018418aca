/*
 * Gson model that reads the JSON "limits" array into a nullable list.
 */
package limits.model

import com.google.gson.annotations.SerializedName

class GameLimitsResponse {

    @SerializedName("limits")
    private val limits: List<Any>? = null
}
