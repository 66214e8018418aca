/*
 * Models one translated content node with text, image, link and nested child nodes, read by Gson
 * through the annotated fields or built from a JsonObject; flatten turns the resulting tree into a
 * single list.
 */
package com.melvorix.onexnews.data.entity.translation

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.json.getMappedList
import app.json.getMappedObject
import app.json.getString
import app.json.getStringMap

data class Translation(
    @SerializedName("title") val title: String? = null,
    @SerializedName("descr") val textDescription: String? = null,
    @SerializedName("descr_loc") val textDescriptionLocalized: Map<String, String>? = null,
    @SerializedName("img") val image: String? = null,
    @SerializedName("style") private val style: String? = null,
    @SerializedName("href") val href: Href? = Href(),
    @SerializedName("info") val info: List<Translation>? = emptyList()
){
    /**
     * Builds the tree recursively, and every nested info entry and every Href receive the same
     * service value.
     */
    constructor(translation: JsonObject, service: String) : this(
        title = translation.getString("title"),
        textDescription = translation.getString("descr"),
        textDescriptionLocalized = translation.getStringMap("descr_loc"),
        image = translation.getString("img"),
        style = translation.getString("style"),
        href = translation.getMappedObject("href") { Href(it, service) },
        info = translation.getMappedList("info") { Translation(it, service) }
    )

    companion object {
        // Pre-order walk: the node comes first, then each child's subtree in list order, so a node
        // whose info is null yields a one-element list.
        fun flatten(info: Translation): List<Translation> =
            listOf(info) + (info.info?.map { flatten(it) }?.flatten() ?: listOf())
    }
}
