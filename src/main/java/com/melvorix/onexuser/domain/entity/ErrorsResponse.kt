/*
 * Holds the server's list of error items and builds them from raw JSON.
 */
package com.melvorix.onexuser.domain.entity

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.json.getMappedList

class ErrorsResponse(
    @SerializedName("Errors")
    val errorResponseList: List<ErrorItem>?
) {

    /**
     * Reads the "Errors" array and maps each element through the ErrorItem JsonObject constructor.
     */
    constructor(json: JsonObject) : this(json.getMappedList("Errors", ::ErrorItem))
}
