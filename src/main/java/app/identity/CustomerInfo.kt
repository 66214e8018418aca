/*
 * Maps a customer summary from JSON through Gson. Each field is private and nullable, except
 * customer, a Long that stays 0 when its key is absent.
 */
package app.identity

import com.google.gson.annotations.SerializedName

class CustomerInfo {
    @SerializedName("birthdate")
    private var birthdate: String? = null

    @SerializedName("code")
    private var code: String? = null

    @SerializedName("customer")
    private var customer: Long = 0L

    @SerializedName("email")
    private var email: String? = null

    @SerializedName("merchant")
    private var merchant: String? = null

    @SerializedName("title")
    private var title: String? = null
}
