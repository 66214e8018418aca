/*
 * Request body adding the game id under "GT" to the language and wallet id of BaseLangRequest.
 */
package app.treasure

import com.google.gson.annotations.SerializedName
import games.BaseLangRequest

class GameIdRequest(
        @SerializedName("GT")
        private val gameId: Long,
        lang: String,
        walletId: Int) : BaseLangRequest(lang, walletId)
