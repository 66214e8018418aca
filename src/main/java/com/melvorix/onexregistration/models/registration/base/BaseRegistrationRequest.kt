/*
 * Gson fields shared by registration bodies: a time zone plus nullable PostBack and ReferralLink,
 * open so subclasses add their own.
 */
package com.melvorix.onexregistration.models.registration.base

import com.google.gson.annotations.SerializedName

open class BaseRegistrationRequest
    (
        @SerializedName("TimeZone") private val timeZone: String,
        @SerializedName("PostBack") private val postBack: String?,
        @SerializedName("ReferralLink") private val refferal: String?
)
