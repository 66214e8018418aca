/*
 * Server form description, holding its FieldResponse entries under the JSON key Fields.
 */
package com.melvorix.onexuser.data.models.accountchange.password

import com.google.gson.annotations.SerializedName

data class FormResponse(
    @SerializedName("Fields")
    val fieldsList: List<FieldResponse> = emptyList()
)
