/*
 * Gson body carrying a group id, a teams string, language, user id and the CfView value under
 * short JSON keys.
 */
package soldezo

import com.google.gson.annotations.SerializedName

class TeamsUpdateBody {

    @SerializedName("Gr")
    private var groupId: Int = 0

    @SerializedName("Teams")
    private var teams: String? = null

    @SerializedName("Lng")
    private var lng: String? = null

    @SerializedName("UserId")
    private var userId: Long = 0

    @SerializedName("CfView")
    private var cfView: Int = 0
}
