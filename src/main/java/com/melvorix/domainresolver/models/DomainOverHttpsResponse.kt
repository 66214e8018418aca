package com.melvorix.domainresolver.models

import com.google.gson.annotations.SerializedName

/**
 * The capitalized "Answer" key must match the JSON, and the field may be null.
 */
class DomainOverHttpsResponse(
    @SerializedName("Answer")
    val answer: List<DomainOverHttpsAnswer>? = listOf(),
)
