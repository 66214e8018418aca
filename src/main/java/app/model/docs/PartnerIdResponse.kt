/*
 * Gson maps the JSON key "PartnerId" into a private Int whose initial value is 0.
 */
package app.model.docs

import com.google.gson.annotations.SerializedName

class PartnerIdResponse {
    @SerializedName("PartnerId")
    private var partnerId = 0
}
