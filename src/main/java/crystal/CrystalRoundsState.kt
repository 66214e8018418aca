/*
 * Wraps the list of rounds that CrystalResponse receives under its RS key.
 */
package crystal

import com.google.gson.annotations.SerializedName

data class CrystalRoundsState(
    @SerializedName("ST")
    val rounds: List<CrystalRoundResponse>
)
