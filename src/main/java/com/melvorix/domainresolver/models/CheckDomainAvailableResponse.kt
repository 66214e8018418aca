package com.melvorix.domainresolver.models

import com.google.gson.annotations.SerializedName

/**
 * Reads as false when "available" is missing from the JSON.
 */
class CheckDomainAvailableResponse(
    @SerializedName("available")
    val isAvailable: Boolean = false
)
