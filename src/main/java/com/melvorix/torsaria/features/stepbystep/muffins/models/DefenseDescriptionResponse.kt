/*
 * Gson reads the EXT and USD flags of a defense entry; missing keys leave false.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.models

import com.google.gson.annotations.SerializedName

data class DefenseDescriptionResponse(
    @SerializedName("EXT")
    val availability: Boolean = false,
    @SerializedName("USD")
    val using: Boolean = false
)
