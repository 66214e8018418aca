/*
 * Extends a wallet request with the bet amount under the key BS.
 */
package games

import com.google.gson.annotations.SerializedName

open class BetRequest(
    @SerializedName("BS")
    private val bet: Float,
    walletId: Long,
    lng: String,
    whence: Int
) : WalletRequest(walletId, lng, whence)
