/*
 * Gson request body for a wallet pay-in or pay-out. Gson writes its private fields under the
 * listed JSON names.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.model

import com.google.gson.annotations.SerializedName

class WalletMoneyRequest(
    @SerializedName("AppGuid")
    private val guid: String,
    @SerializedName("PlayerId")
    private val playerId: Long,
    @SerializedName("Amount")
    private val amount: String,
    @SerializedName("Whence")
    private val whence: Int,
    @SerializedName("Lang")
    private val lng: String,
    @SerializedName("ProductId")
    private val productId: Long
)
