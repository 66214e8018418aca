/*
 * Holds the extinguisher price that the mapper reports as the second-life price.
 */
package com.melvorix.torsaria.features.stepbystep.resident.models

import com.google.gson.annotations.SerializedName

class ResidentGameInfo {
    @SerializedName("BT")
    val extinguisherValue: Float = 0F
}
