/*
 * Gson request body written under the SerializedName keys. Every field is private with no setter
 * here, so only reflection, as Gson uses, fills them.
 */
package app.request

import com.google.gson.annotations.SerializedName

class ServiceRequest {

    @SerializedName("AppGuid")
    private var appGUID: String? = null

    @SerializedName("Language")
    private var language: String? = null

    @SerializedName("Params")
    private var params: List<Any>? = null

    @SerializedName("UserId")
    private var userId: Long = 0
}
