/*
 * Bonus launch body. It adds PlayerId, PlayerBonusId and AppGuid to the nine launch fields passed
 * up to GameLaunchRequest.
 */
package game.request

import com.google.gson.annotations.SerializedName

/**
 * Gson also writes superclass fields, so these keys must not repeat any GameLaunchRequest key, or
 * serialization fails.
 */
@Suppress("CanBeParameter")
class GameLaunchBonusRequest(
    @SerializedName("PlayerId")
    private val playerId: Long,
    @SerializedName("PlayerBonusId")
    private val playerBonusId: Long,
    @SerializedName("AppGuid")
    private val appGuid: String,
    gameId: Long,
    whence: Int,
    enumWhence: Int,
    lang: String,
    refId: Int,
    test: Boolean,
    demo: Boolean,
    domen: String,
    lobbyUrl: String,
) : GameLaunchRequest(
    gameId = gameId,
    whence = whence,
    enumWhence = enumWhence,
    lang = lang,
    refId = refId,
    test = test,
    demo = demo,
    domen = domen,
    lobbyUrl = lobbyUrl
)
