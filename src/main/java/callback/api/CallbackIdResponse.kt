/*
 * Response holding a callback's string id and numeric publicId beside the inherited error fields;
 * the setters are private, so only Gson fills them.
 */
package callback.api

import com.google.gson.annotations.SerializedName

class CallbackIdResponse : ErrorResponse() {
    @SerializedName("id")
    var id: String? = null
        private set
    @SerializedName("publicId")
    var publicId: Long = 0
        private set
}
