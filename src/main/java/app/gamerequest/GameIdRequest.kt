/*
 * Language request carrying a game type and a game id, serialized under "GT" and "GI".
 */
package app.gamerequest

import com.google.gson.annotations.SerializedName
import games.BaseLangRequest

class GameIdRequest(
    @SerializedName("GT") private val gameType: Int,
    @SerializedName("GI") private val gameId: Int,
    lng: String,
    extra: Int
) : BaseLangRequest(lng, extra)
