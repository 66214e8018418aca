/*
 * Request body that adds a single Double amount, under Summa, to the base Lang and AppGuid keys.
 */
package com.melvorix.torsaria.features.branodex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayInOutRequest(
    language: String,
    appGuid: String,
    @Expose @SerializedName("Summa")
    private val sum: Double
) : BaseFairProvablyRequest(language, appGuid)
