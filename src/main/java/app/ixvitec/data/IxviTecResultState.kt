/*
 * Gson model of one result entry: an optional card plus preCoefficient and preWinSum values, both
 * defaulting to 0f.
 */
package app.ixvitec.data

import app.casino.cards.TableCard
import com.google.gson.annotations.SerializedName

data class IxviTecResultState(

    @SerializedName("CD")
    val card: TableCard? = null,

    @SerializedName("PCF")
    val preCoefficient: Float = 0f,

    @SerializedName("PWS")
    val preWinSum: Float = 0f
)
