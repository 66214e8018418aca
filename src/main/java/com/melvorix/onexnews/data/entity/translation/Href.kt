/*
 * Serializable link data with a URL, deep link, title and image, built by Gson or from a
 * JsonObject whose image path may be prefixed.
 */
package com.melvorix.onexnews.data.entity.translation

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.network.gson.parseString
import java.io.Serializable

data class Href(
    @SerializedName("link")
    val link: String = "",
    @SerializedName("deeplink")
    val deeplink: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("img")
    val img: String = ""
) : Serializable {

    /**
     * True only when all four strings are empty, so an Href with just an image still counts as
     * present.
     */
    fun isEmpty(): Boolean {
        return link.isEmpty() && deeplink.isEmpty() && title.isEmpty() && img.isEmpty()
    }

    /**
     * A non-empty img not starting with http gets service prepended with no separator: service "S"
     * and img "pic.png" give "Spic.png"; an empty img or one starting with http is kept as is.
     */
    constructor(it: JsonObject, service: String, img: String = it.parseString("img")) : this(
        it.parseString("link"),
        it.parseString("deeplink"),
        it.parseString("title"),
        if (!img.startsWith("http") && img.isNotEmpty()) "${service}${img}" else img
    )
}
