/*
 * Private-field request body for Gson with the UI, AG, LG and WH keys, without VU or BAC.
 */
package com.melvorix.torsaria.features.santa.models

import com.google.gson.annotations.SerializedName

class SantaGetInfoRequest(
    @SerializedName("UI") private val userId: Long,
    @SerializedName("AG") private val appGuid: String,
    @SerializedName("LG") private val language: String,
    @SerializedName("WH") private val whence: Int
)
