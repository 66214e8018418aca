/*
 * Gson model of one round result holding availableRotation, newZenviTra, isGetZenviTra, the
 * element grid as rows of ints, and its win lines. Either list may be null.
 */
package app.welvenex

import com.google.gson.annotations.SerializedName

data class TelvoLorInnerMrResponse(
    @SerializedName("ACBG")
    val availableRotation: Int, // ACBG = availableRotation
    @SerializedName("DCBG")
    val newZenviTra: Int, // DCBG = newZenviTra
    @SerializedName("IsDBG")
    val isGetZenviTra: Boolean,
    @SerializedName("MAP")
    val elements: List<List<Int>>?,
    @SerializedName("WL")
    val winLines: List<TelvoLorInnerWLResponse>?
)
