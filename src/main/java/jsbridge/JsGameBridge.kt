/*
 * Gives JavaScript in a WebView methods it can call through @JavascriptInterface. Each method
 * returns early on a null string and parses the JSON with the one shared Gson instance. It then
 * passes the parsed object to the callback that was given to the constructor. Android calls these
 * methods on a WebView background thread, so the callbacks also run there rather than on the main
 * thread.
 */
package jsbridge

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class JsGameBridge(
    private val onBalanceChanged: (JsBalanceUpdated) -> Unit,
    private val onGameStateChanged: (JsGameStateUpdated) -> Unit,
    private val onBonusChanged: (JsBonusUpdated) -> Unit,
    private val onGameRedirectRequested: (Int) -> Unit,
    private val onGameIsLoadedEvent: (JsPageIsLoaded) -> Unit,
) {

    private val gson = Gson()

    @JavascriptInterface
    fun updateBalance(json: String?) {
        json ?: return
        // Malformed JSON makes Gson throw JsonSyntaxException, and the exception leaves the method
        // without calling the callback.
        onBalanceChanged(gson.fromJson(json, JsBalanceUpdated::class.java))
    }

    @JavascriptInterface
    fun updateGameState(json: String?) {
        json ?: return
        onGameStateChanged(gson.fromJson(json, JsGameStateUpdated::class.java))
    }

    @JavascriptInterface
    fun updateBonuses(json: String?) {
        json ?: return
        onBonusChanged(gson.fromJson(json, JsBonusUpdated::class.java))
    }

    @JavascriptInterface
    fun redirectToGame(json: String?) {
        json ?: return
        // A missing or null idGame becomes 0. For example, "{}" calls the callback with 0.
        onGameRedirectRequested(gson.fromJson(json, JsRedirectToGame::class.java).idGame ?: 0)
    }

    @JavascriptInterface
    fun pageIsLoadedEvent(json: String?) {
        json ?: return
        onGameIsLoadedEvent(gson.fromJson(json, JsPageIsLoaded::class.java))
    }

    data class JsBalanceUpdated(
        @SerializedName("newBalance") var value: Double,
        @SerializedName("userId") var userId: String
    )

    data class JsGameStateUpdated(@SerializedName("isActive") var isActive: Boolean)

    data class JsBonusUpdated(
        @SerializedName("bonusCode") var bonusCode: String,
        @SerializedName("bonusId") var bonusId: String
    )

    data class JsRedirectToGame(@SerializedName("idGame") var idGame: Int?)

    /**
     * The JSON key gameIsActive fills the property isActive.
     */
    data class JsPageIsLoaded(@SerializedName("gameIsActive") var isActive: Boolean)

    companion object
}
