/*
 * Holds one server error text and its key, read through Gson.
 */
package com.melvorix.onexuser.domain.entity

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.json.getString

class ErrorItem(
    @SerializedName("Error")
    val message: String?,

    @SerializedName("Key")
    val key: String?
) {

    /**
     * Builds the item from a raw JsonObject by reading the same two fields by name.
     */
    constructor(json: JsonObject) : this(json.getString("Error"), json.getString("Key"))
}
