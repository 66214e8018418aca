package org.melvorix.slots.casino.base.model.requests

import com.google.gson.annotations.SerializedName

/**
 * Body of Aggregator/AddFavorites and Aggregator/RemoveFavorites: the game, the player and the
 * player's country, under the keys of the other aggregator player requests (PlayerNickRequest).
 */
class AddRemoveFavoritesRequest(
    @SerializedName("GameId")
    private val gameId: Long,
    @SerializedName("PlayerId")
    private val playerId: Long,
    @SerializedName("Lang")
    private val country: String
)
