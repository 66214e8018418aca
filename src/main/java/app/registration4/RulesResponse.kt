/*
 * Server form of a field's rules, read by Gson from the min key.
 */
package app.registration4

import com.google.gson.annotations.SerializedName

data class RulesResponse(
    @SerializedName("min") var min: Int? = null
)
