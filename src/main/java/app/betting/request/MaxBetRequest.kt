/*
 * Gson body that carries the user and bonus-account ids plus the bet events, each under its
 * @SerializedName key.
 */
package app.betting.request

import com.google.gson.annotations.SerializedName

data class MaxBetRequest(

    @SerializedName("UserId")
    private var userId: Long,

    @SerializedName("UserIdBonus")
    private var userIdBonus: Long,

    @SerializedName("Events")
    private var betEvents: List<Any>,

)
