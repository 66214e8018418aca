/*
 * Wraps one private integer read from new_betting_history_enabled; the JsonObject constructor
 * serves Config's manual parsing.
 */
package com.melvorix.onexnews.data.entity.translation

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.network.gson.parseInt

class FeatureToggles (
    @SerializedName("new_betting_history_enabled")
    private val newHistory: Int,
) {
    constructor(it: JsonObject) : this(
        it.parseInt("new_betting_history_enabled")
    )
}
