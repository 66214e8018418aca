/*
 * Gson body for launching a game. Each private field is written under its SerializedName key.
 */
package game.request

import com.google.gson.annotations.SerializedName

/**
 * The fields stay properties so Gson sees them, and the warning that they could be plain
 * parameters is suppressed. The enumwhence key is lowercase, unlike the others.
 */
@Suppress("CanBeParameter")
open class GameLaunchRequest(
    @SerializedName("GameId")
    private val gameId: Long,
    @SerializedName("Whence")
    private val whence: Int,
    @SerializedName("enumwhence")
    private val enumWhence: Int,
    @SerializedName("Lang")
    private val lang: String,
    @SerializedName("RefId")
    private val refId: Int,
    @SerializedName("Test")
    private val test: Boolean,
    @SerializedName("Demo")
    private val demo: Boolean,
    @SerializedName("Domen")
    private val domen: String,
    @SerializedName("LobbyUrl")
    private val lobbyUrl: String,
)
