/*
 * Holds one serializable rule line: a bold flag marking headers, its text and an Href link, read
 * from the Gson keys bold, text and href.
 */
package com.melvorix.onexnews.data.entity

import com.google.gson.annotations.SerializedName
import com.melvorix.onexnews.data.entity.translation.Href
import java.io.Serializable

data class Rule(
    @SerializedName("bold")
    val header: Boolean = false,
    @SerializedName("text")
    val rulePoint: String = "",
    @SerializedName("href")
    val href: Href = Href(),
): Serializable
