package app.game

import com.google.gson.annotations.SerializedName

data class BaseWalletRequest(
    @SerializedName("BAC") val walletId: Long,
    @SerializedName("LG") val lng: String,
    @SerializedName("WH") val whence: Int,
)
