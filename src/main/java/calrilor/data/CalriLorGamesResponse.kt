/*
 * Gson wrapper for the list of game results under "Games"; it is null when absent.
 */
package calrilor.data

import com.google.gson.annotations.SerializedName

data class CalriLorGamesResponse(
    @SerializedName("Games")
    val games: List<CalriLorGameResult>? = null
)
