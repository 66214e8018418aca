/*
 * Gson shape of the coefficients reply: a nullable list of events, each a coefficient with a type
 * id.
 */
package com.melvorix.torsaria.features.talritec.models

import com.google.gson.annotations.SerializedName

data class TalriTecFactorsResponse(
    @SerializedName("Events") val events: List<Event>?
) {
    data class Event(
        @SerializedName("Cf") val cf: Float,
        @SerializedName("TypeId") val typeId: Int
    )
}
