/*
 * Wraps a nullable Errors list. The JsonObject constructor hands getMappedList the
 * FormErrorLoginResponse constructor reference to build each element.
 */
package com.melvorix.onexuser.data.models.profile.change.login

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.json.getMappedList

class FormLoginResponse (
    @SerializedName("Errors")
    val errors: List<FormErrorLoginResponse>?
) {
    constructor(data: JsonObject): this(data.getMappedList("Errors", ::FormErrorLoginResponse))
}
