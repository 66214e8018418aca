/*
 * Extends a wallet request with the game id under the key GT.
 */
package games

import com.google.gson.annotations.SerializedName

open class GameIdRequest(
    @SerializedName("GT")
    private val gameId: Int,
    walletId: Long,
    language: String,
    whence: Int
) : WalletRequest(walletId, language, whence)
