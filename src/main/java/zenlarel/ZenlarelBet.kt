/*
 * Serializable Gson model of one bet, holding a chosen side that may be null and an amount.
 */
package zenlarel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZenlarelBet(

    @SerializedName("RESULT")
    val betState: ZenlarelSide?,

    @SerializedName("AMOUNT")
    val amount: Float
) : Serializable
