/*
 * Gson model for a round reply that adds a coefficient to MiteToResponse; it is read from JSON key
 * "CF" and is 0 when the key is absent.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.slots.onerow.common.models.MiteToResponse

class GalroLorResponse(
    @SerializedName("CF")
    private val coefficient: Int = 0
) : MiteToResponse()
