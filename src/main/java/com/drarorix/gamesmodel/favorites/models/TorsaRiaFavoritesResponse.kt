/*
 * Gson response whose value holds the favorite games under FG, which may be null, and an integer
 * UI, inside the shared games base response.
 */
package com.drarorix.gamesmodel.favorites.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse

class TorsaRiaFavoritesResponse : GamesBaseResponse<TorsaRiaFavoritesResponse.ValueResponse>() {
    data class ValueResponse(
            @SerializedName("FG") val favoriteGames: List<FavoriteGame>?,
            @SerializedName("UI") val ui: Int
    )
}
