/*
 * Gson model holding a callback identifier read from the JSON key Id.
 */
package callback

import com.google.gson.annotations.SerializedName

class CallbackData {
    @SerializedName("Id")
    private val callbackId: Long = 0
}
