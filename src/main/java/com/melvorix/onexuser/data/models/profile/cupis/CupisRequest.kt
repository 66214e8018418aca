/*
 * Describes a request body as six private fields that Gson writes under the lowercase JSON keys
 * given in each SerializedName.
 */
package com.melvorix.onexuser.data.models.profile.cupis

import com.google.gson.annotations.SerializedName

class CupisRequest {
    @SerializedName("birthdate")
    private var birthdate: String? = null

    @SerializedName("code")
    private var code: String? = null

    @SerializedName("customer")
    private var customer: Long = 0

    @SerializedName("email")
    private var email: String? = null

    @SerializedName("merchant")
    private var merchant: String? = null

    @SerializedName("title")
    private var title: String? = null
}
