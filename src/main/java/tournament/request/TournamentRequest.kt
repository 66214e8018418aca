/*
 * Request body for tournament calls. Gson writes each private field under its SerializedName key,
 * for example tournamentId as TournamentId and lang as Lng.
 */
package tournament.request

import com.google.gson.annotations.SerializedName

class TournamentRequest(
    @SerializedName("TournamentId") private val tournamentId: Long,
    @SerializedName("UserId") private val userId: Long,
    @SerializedName("Whence") private val whence: Int,
    @SerializedName("Lng") private val lang: String,
    @SerializedName("Cur") private val currency: String,
    @SerializedName("Country") private val country: String,
    @SerializedName("Ref") private val referral: Int
)
