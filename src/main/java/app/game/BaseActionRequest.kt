package app.game

import com.google.gson.annotations.SerializedName

data class BaseActionRequest(
    @SerializedName("VU") val userChoice: List<Int> = listOf(0),
    @SerializedName("AN") val actionStep: Int = 0,
    @SerializedName("CE") val choicePosition: Int = 0,
    @SerializedName("GI") val gameId: String? = "0",
    @SerializedName("LG") val lng: String,
    @SerializedName("WH") val whence: Int,
)
