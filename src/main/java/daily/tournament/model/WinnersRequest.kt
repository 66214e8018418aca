package daily.tournament.model

import app.bonus5.ActionRequest
import com.google.gson.annotations.SerializedName

/**
 * The daily tournament winners request: the partner under "PR" (as the games twin
 * com.drarorix.gamesmodel.daily.model.DailyWinnerRequest sends it), with language and whence.
 */
class WinnersRequest(
    @SerializedName("PR") private val partnerId: Int,
    lng: String,
    whence: Int
) : ActionRequest(lng, whence)
