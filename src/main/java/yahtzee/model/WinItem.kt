/*
 * Holds one win entry read from JSON: an int under SN and an int list under WIs, both null when
 * the key is absent.
 */
package yahtzee.model

import com.google.gson.annotations.SerializedName

class WinItem {
    @SerializedName("SN")
    var winCombination: Int? = null
        private set

    @SerializedName("WIs")
    var winCombinations: List<Int>? = null
        private set
}
