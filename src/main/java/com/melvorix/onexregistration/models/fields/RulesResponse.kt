/*
 * Gson model of a field's rules, read from the lowercase min key.
 */
package com.melvorix.onexregistration.models.fields

import com.google.gson.annotations.SerializedName

data class RulesResponse(
        @SerializedName("min") var min: Int? = null
)
