/*
 * Gson model wrapping the CallbackData object found under the JSON key Data.
 */
package callback

import com.google.gson.annotations.SerializedName

class CallbackResponse {
    @SerializedName("Data")
    private val data: CallbackData? = null
}
