/*
 * Response wrapping a list of CallbackInfo entries with the inherited error fields; items is null,
 * not empty, when the key is missing.
 */
package callback.api

import com.google.gson.annotations.SerializedName

class CallbackListResponse : ErrorResponse() {
    @SerializedName("items")
    var items: List<CallbackInfo>? = null
        private set

    @SerializedName("totalCount")
    private var totalCount: Long = 0
}
