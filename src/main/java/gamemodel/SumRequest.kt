/*
 * Request body that adds a Summa amount. Its @Expose only matters when Gson filters fields by that
 * annotation.
 */
package gamemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SumRequest(
    language: String,
    appGuid: String,
    @SerializedName("Summa") @Expose private val sum: Double
) : BaseRequest(language, appGuid)
