/*
 * Gson model of one winning combination: coefficient, crystal type, win sum and the coordinates of
 * its crystals as int lists.
 */
package crystal3

import com.google.gson.annotations.SerializedName

data class CrystalWinComboResponse(
    @SerializedName("CF") val coeff: Float,
    @SerializedName("CL") val crystalType: Int,
    @SerializedName("SW") val winSum: Float,
    @SerializedName("IN") val winCrystalCoordinates: List<List<Int>>?
)
