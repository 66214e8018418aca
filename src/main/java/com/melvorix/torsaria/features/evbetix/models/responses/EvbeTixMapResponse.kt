/*
 * Gson target for one map: a nullable flat list of integers and a nullable list of cells.
 */
package com.melvorix.torsaria.features.evbetix.models.responses

import com.google.gson.annotations.SerializedName

data class EvbeTixMapResponse(
    @SerializedName("FLD") val fieldCoords: List<Int>?,
    @SerializedName("PMAP") val prizeCellsCoords: List<CellInfoResponse>?
)
