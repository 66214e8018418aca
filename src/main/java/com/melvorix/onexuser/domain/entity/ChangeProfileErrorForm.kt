package com.melvorix.onexuser.domain.entity

import com.google.gson.JsonObject

/**
 * The Form object of a ChangeUser reply: the form errors the server found, read as the profile
 * change response reads its Form (ErrorsResponse, items with Error and Key).
 */
class ChangeProfileErrorForm(json: JsonObject) {

    val errors: List<ErrorItem>? = ErrorsResponse(json).errorResponseList
}
