/*
 * Gson model pairing a crystal type key with its coefficient list.
 */
package crystal3

import com.google.gson.annotations.SerializedName

data class CrystalCoeffsResponse(
    @SerializedName("Key") val crystalType: String?,
    @SerializedName("Value") val coeffs: List<Float>?
)
