/*
 * Wraps the list of field errors in a login change form. ChangeLogin counts a null list as
 * success, so an empty list that is present still counts as failure.
 */
package com.melvorix.onexuser.data.models.profile.change.login

import app.json.getMappedList
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ChangeLoginErrors(
        @SerializedName("Errors")
        val errors: List<ChangeLoginFieldError>?
) {

    constructor(data: JsonObject) : this(
            data.getMappedList("Errors", ChangeLoginErrorMapper)
    )

    private object ChangeLoginErrorMapper : (JsonObject) -> ChangeLoginFieldError {

        override fun invoke(data: JsonObject): ChangeLoginFieldError =
                ChangeLoginFieldError(data)
    }
}
