package onex.games.request

import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Body of /XGamesPreview/GetGamesPreviewByGameIds: the ids of the games to list, with the language
 * and whence that every games request carries.
 */
class OneXGamesByGameIdsRequest(
    @SerializedName("GI") private val gameIds: List<Int>,
    language: String,
    whence: Int
) : BaseRequest(language, whence)
