/*
 * Gson model of one favorite entry, whose game id is settable only inside the class.
 */
package com.drarorix.gamesmodel.favorites.models

import com.google.gson.annotations.SerializedName

class FavoriteGame {

    @SerializedName("GID")
    var gameId = 0
        private set
    @SerializedName("GN")
    private var gameNotify: String? = null
}
