/*
 * Gson model of a game reply that uses short JSON keys and adds game fields to the inherited
 * AccountBalance data. Every parameter has a default, so keys missing from the JSON stay 0, 0f or
 * null.
 */
package app.ixvitec.data

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance
import org.melvorix.core.data.LuckyWheelBonus

data class IxviTecResponse(

    @SerializedName("AN")
    val previousChoice: Int = 0,

    @SerializedName("BNINF")
    val bonus: LuckyWheelBonus? = null,

    @SerializedName("CF")
    val actualCoefficient: Float = 0f,

    @SerializedName("GI")
    val gameId: String? = null,

    @SerializedName("RS")
    val resultState: List<IxviTecResultState>? = null,

    @SerializedName("SB")
    val gameStatus: IxviTecGameStatus? = null,

    @SerializedName("SW")
    val winSum: Float = 0f,

    @SerializedName("NCF")
    val nextCoefficient: Float = 0f,

    @SerializedName("NWS")
    val nextWinSum: Float = 0f

): AccountBalance()
