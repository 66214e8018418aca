/*
 * Gson request body whose private fields serialize under the keys AppGuid, Lng and UserId.
 */
package soldezo

import com.google.gson.annotations.SerializedName

class AppInfoRequest {
    @SerializedName("AppGuid")
    private var appGUID: String? = null

    @SerializedName("Lng")
    private var language: String? = null

    @SerializedName("UserId")
    private var userId: Long = 0
}
