/*
 * Gson model for a domain string plus a success flag that defaults to false.
 */
package com.melvorix.onexnews.data.entity.info

import com.google.gson.annotations.SerializedName

class ActualDomain {
    @SerializedName("domain")
    val domain: String? = null
    @SerializedName("success")
    val success = false
}
