/*
 * Gson reply holding a domain and a success flag, which default to null and false.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

class DomainCheckResponse {
    @SerializedName("domain")
    var domain: String? = null
        private set

    @SerializedName("success")
    var success: Boolean = false
        private set
}
