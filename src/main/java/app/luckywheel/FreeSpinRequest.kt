/*
 * Wallet request that adds the free-spin value under the Gson name WF.
 */
package app.luckywheel

import com.google.gson.annotations.SerializedName
import games.WalletRequest

class FreeSpinRequest(
    @SerializedName("WF") private val freeSpin: Int,
    walletId: Long,
    language: String,
    walletType: Int,
): WalletRequest(
    walletId,
    language,
    walletType,
)
