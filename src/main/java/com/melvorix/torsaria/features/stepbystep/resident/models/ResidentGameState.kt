/*
 * Game stages keyed by server codes 1 to 3. The mapper maps SAFES and DOORS to stages one and two.
 */
package com.melvorix.torsaria.features.stepbystep.resident.models

import com.google.gson.annotations.SerializedName

enum class ResidentGameState {
    @SerializedName("1")
    SAFES,

    @SerializedName("2")
    DOORS,

    @SerializedName("3")
    FINISHED
}
