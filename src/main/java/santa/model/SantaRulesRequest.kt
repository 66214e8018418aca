/*
 * Gson request body sending a language and a list of string ids.
 */
package santa.model

import com.google.gson.annotations.SerializedName

data class SantaRulesRequest(
    @SerializedName("Language") private var language: String,
    @SerializedName("Ids") private var ids: List<String>
)
