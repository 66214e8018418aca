/*
 * Outgoing request body that Gson writes under short keys; every property is private, so callers
 * only build it and never read it back.
 */
package com.melvorix.torsaria.features.santa.models

import com.google.gson.annotations.SerializedName

class SantaBuyPlayRequest(
    @SerializedName("VU") private val buyCountOrPlayIndex: List<Long>,
    @SerializedName("BAC") private val accountId: Long,
    @SerializedName("UI") private val userId: Long,
    @SerializedName("AG") private val appGuid: String,
    @SerializedName("LG") private val language: String,
    @SerializedName("WH") private val whence: Int
)
