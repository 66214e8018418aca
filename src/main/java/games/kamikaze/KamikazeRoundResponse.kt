/*
 * One round entry of a Kamikaze response, filled by Gson from short JSON keys. Value equality over
 * all four fields lets KamikazeResponse compare its round lists element by element, and hashCode
 * folds the same fields to stay consistent with it.
 */
package games.kamikaze

import com.google.gson.annotations.SerializedName

class KamikazeRoundResponse {
    @SerializedName("US")
    val userAction = 0

    @SerializedName("SS")
    val action = 0

    /**
     * Private with no accessor here, so it is visible only through equals, hashCode and toString.
     */
    @SerializedName("PCF")
    private val coef = 0.0

    @SerializedName("PWS")
    val winSum = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KamikazeRoundResponse) return false

        if (userAction != other.userAction) return false
        if (action != other.action) return false
        // Double.equals treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Double.hashCode.
        if (!coef.equals(other.coef)) return false
        if (!winSum.equals(other.winSum)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userAction
        result = 31 * result + action
        result = 31 * result + coef.hashCode()
        result = 31 * result + winSum.hashCode()
        return result
    }

    override fun toString(): String {
        return "KamikazeRoundResponse(userAction=$userAction, action=$action, coef=$coef, winSum=$winSum)"
    }


}
