/*
 * Adds a wallet id under key BAC to the LG and WH fields.
 */
package app.bonus5

import com.google.gson.annotations.SerializedName

open class WalletActionRequest(
    @SerializedName("BAC") private val walletId: Long,
    lng: String,
    whence: Int
) : ActionRequest(lng = lng, whence = whence)
