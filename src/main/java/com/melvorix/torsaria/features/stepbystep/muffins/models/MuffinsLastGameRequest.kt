/*
 * Request body for the last game: Gson writes currencyId under CI, and BaseRequest takes lng and
 * type.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest

class MuffinsLastGameRequest(
    @SerializedName("CI")
    private val currencyId: Long,
    lng: String,
    type: Int
) : BaseRequest(lng, type)
