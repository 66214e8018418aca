/*
 * Gson reads the res flag into a private field, exposed read-only as result.
 */
package app.game.identification

import com.google.gson.annotations.SerializedName

class IdentificationResponse {

    @SerializedName("res")
    private val isResult: Boolean = false

    val result: Boolean
        get() = isResult

}
