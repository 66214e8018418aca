/*
 * Ties a currency id to a map of named integer values, readable by Gson or from a JsonObject
 * through parseLong and getIntMap.
 */
package com.melvorix.onexnews.data.entity.translation

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.json.getIntMap
import com.melvorix.onexcore.data.network.gson.parseLong

data class Currency(
    @SerializedName("curId")
    val currencyId: Long = 0,
    @SerializedName("vars")
    val vars: Map<String, Int>? = emptyMap()
) {
    constructor(it: JsonObject) : this(
        it.parseLong("curId"),
        it.getIntMap("vars")
    )
}
