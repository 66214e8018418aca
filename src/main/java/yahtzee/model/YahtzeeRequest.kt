/*
 * Holds the fields of a yahtzee bet, serialized under the short keys BN, BC, BS, BAC, LG and WH.
 */
package yahtzee.model

import com.google.gson.annotations.SerializedName

import org.melvorix.core.data.BonusTypeResponse

/**
 * All properties are private, so they are reached only through serialization and the generated
 * equals, hashCode, copy and toString.
 */
data class YahtzeeRequest(
        @SerializedName("BN") private val bonus: Long,
        @SerializedName("BC") private val bonusType: BonusTypeResponse,
        @SerializedName("BS") private val betSum: Float,
        @SerializedName("BAC") private val accountId: Long,
        @SerializedName("LG") private val lng: String,
        @SerializedName("WH") private val whence: Int
)
