/*
 * Extends the language base request with the wallet id under BAC.
 */
package games

import com.google.gson.annotations.SerializedName

open class WalletRequest(
    @SerializedName("BAC")
    private val walletId: Long,
    lng: String,
    whence: Int
) : BaseLangRequest(lng, whence)
