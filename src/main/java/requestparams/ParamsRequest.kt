/*
 * A Gson request body that carries an app GUID, a language, a user id and a params list under
 * capitalized JSON names. userId defaults to 0.
 */
package requestparams

import com.google.gson.annotations.SerializedName

class ParamsRequest {
    @SerializedName("AppGuid")
    private var appGUID: String? = null

    @SerializedName("Language")
    private var language: String? = null

    @SerializedName("UserId")
    private var userId = 0L

    @SerializedName("Params")
    private var params: List<Any>? = null
}
