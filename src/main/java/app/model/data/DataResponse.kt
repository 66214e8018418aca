/*
 * Gson maps the JSON key "Data" into the private, untyped, nullable field data.
 */
package app.model.data

import com.google.gson.annotations.SerializedName

class DataResponse {
    @SerializedName("Data")
    private var data: Any? = null
}
