/*
 * Gson body that sends a list of events together with the user and bonus-account ids.
 */
package app.betting.request

import com.google.gson.annotations.SerializedName

data class AdvanceRequest(

    @SerializedName("Events")
    private var events: List<Any>,

    @SerializedName("UserIdBonus")
    private var userIdBonus: Long,

    @SerializedName("UserId")
    private var userId: Long

)
