/*
 * Gson model of one callback entry; nullable fields stay null when their key is absent, while
 * publicId falls back to 0.
 */
package callback.api

import com.google.gson.annotations.SerializedName

class CallbackInfo {
    @SerializedName("createDateUtc")
    var createDateUtc: Long? = null
        private set
    @SerializedName("id")
    var id: String? = null
        private set
    @SerializedName("lastCallDateTimeUtc")
    var lastCallDateTimeUtc: Long? = null
        private set
    @SerializedName("lastCallResultType")
    var lastCallResultType: Int? = null
        private set
    @SerializedName("publicId")
    var publicId: Long = 0
        private set
    /**
     * Raw status code; CallStatus.fromValue turns it into a constant and maps unlisted codes to
     * CALL_UNKNOWN.
     */
    @SerializedName("status")
    var status: Int? = null
        private set
    @SerializedName("userPhoneNo")
    var userPhoneNo: String? = null
        private set
}
