/*
 * Gson body for group settings. Each private field is written under the JSON key in its
 * SerializedName annotation. Numbers default to 0 and the flag to false. With Gson's default
 * settings, the null strings are left out of the output.
 */
package soldezo

import com.google.gson.annotations.SerializedName

class GroupSettingsRequest {
    @SerializedName("Gr")
    private var groupId: Int = 0

    @SerializedName("GrMode")
    private var grMode: Int = 0

    @SerializedName("Games")
    private var games: String? = null

    @SerializedName("Champs")
    private var champs: String? = null

    @SerializedName("Lng")
    private var lng: String? = null

    /**
     * Sent under the key Partner, not under the name refId.
     */
    @SerializedName("Partner")
    private var refId: Int = 0

    @SerializedName("UserId")
    private var userId: Long = 0

    @SerializedName("GroupEvents")
    private var groupEvents: Boolean = false

    @SerializedName("CfView")
    private var cfView: Int = 0
}
