/*
 * Registration types as the server numbers them; Gson reads them from the strings 1 to 5.
 */
package app.registration4

import com.google.gson.annotations.SerializedName

enum class RegistrationType2 {
    @SerializedName("1")
    FULL,
    @SerializedName("2")
    QUICK,
    @SerializedName("3")
    ONE_CLICK,
    @SerializedName("4")
    SOCIAL,
    @SerializedName("5")
    ULTRA;

    /**
     * Gives the same number as an Int, for example QUICK.code is 2.
     */
    val code: Int get() = when (this) {
        FULL -> 1
        QUICK -> 2
        ONE_CLICK -> 3
        SOCIAL -> 4
        ULTRA  -> 5
    }

    companion object
}
