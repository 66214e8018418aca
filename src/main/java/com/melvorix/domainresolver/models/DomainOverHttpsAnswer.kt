package com.melvorix.domainresolver.models

import com.google.gson.annotations.SerializedName

/**
 * Gson can still set either field to null despite the defaults.
 */
class DomainOverHttpsAnswer(
    @SerializedName("name")
    private val name: String? = "",
    @SerializedName("data")
    val data: String? = ""
)
