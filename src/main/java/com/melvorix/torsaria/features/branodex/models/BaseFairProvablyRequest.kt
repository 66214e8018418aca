/*
 * Base JSON request body: subclasses pass both values up, and Gson writes them under the keys Lang
 * and AppGuid.
 */
package com.melvorix.torsaria.features.branodex.models

import com.google.gson.annotations.SerializedName

open class BaseFairProvablyRequest(
    @SerializedName("Lang")
    private val language: String,
    @SerializedName("AppGuid")
    private val appGuid: String
)
