/*
 * Gson request body with a Language string and an Ids list, both private.
 */
package com.melvorix.onexnews.data.entity

import com.google.gson.annotations.SerializedName

data class RulesRequest(
    @SerializedName("Language")
    private val language: String,
    @SerializedName("Ids")
    private val ids: List<String>
)
