/*
 * Request body for changing a favorite: the game id under GI, plus language and site id given to
 * BaseRequest.
 */
package com.drarorix.gamesmodel.favorites.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest

class TorsaRiaChangeFavoritesRequest(
        @SerializedName("GI") private val gameId: Int,
        language: String,
        siteId: Int
) : BaseRequest(language, siteId)
