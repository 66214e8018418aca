/*
 * Gson reply model in which only the Data rows are readable from outside.
 */
package app.promocode2

import com.google.gson.annotations.SerializedName

class ObjectDataResponse {
    @SerializedName("Data")
    var objectData: List<List<Any>>? = null
        private set
    @SerializedName("Error")
    private var error: String? = null
    @SerializedName("Success")
    private var success = false
}
